package luck.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import vch.qqf.common_library.review.checkered.EditCheckeredActivity;
import vch.qqf.luck.R;

/** The cards show the played list face down, a tap turns one over, and the list edited in the editor is played next. */
@RunWith(RobolectricTestRunner.class)
public class LuckCardTest {

    private static void settle(RecyclerView cards) throws InterruptedException {
        for (int i = 0; i < 100 && (cards.getAdapter().getItemCount() == 0 || cards.getChildCount() == 0); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 1920);
        }
    }

    private static List<String> names(RecyclerView cards) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            names.add(((TextView) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_food)).getText().toString());
        }
        return names;
    }

    @Test
    public void cardsTurnOverAndFollowTheEditedList() throws Exception {
        vch.qqf.luck.SdkStart.enableDebouncedClicks();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LuckCardFragment page = new LuckCardFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView cards = host.findViewById(R.id.rv_card);
        settle(cards);
        assertEquals("今天吃什么", ((TextView) host.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals(9, cards.getAdapter().getItemCount());
        assertTrue(names(cards).contains("火锅"));

        View card = cards.findViewHolderForAdapterPosition(4).itemView;
        card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_food).getVisibility());

        host.findViewById(R.id.btn_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(host).getNextStartedActivityForResult();
        EditCheckeredActivity editor = Robolectric.buildActivity(EditCheckeredActivity.class, edit.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_list_title)).setText("周末去哪");
        RecyclerView items = editor.findViewById(R.id.rv_items);
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        for (int i = 8; i >= 2; i--) {
            items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            items.layout(0, 0, 1080, 1920);
        }
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_title)).setText("公园");
        ((EditText) items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_title)).setText("书店");
        editor.findViewById(R.id.tv_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        shadowOf(host).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        settle(cards);
        for (int i = 0; i < 100 && cards.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cards.layout(0, 0, 1080, 1920);
        assertEquals("周末去哪", ((TextView) host.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals(2, cards.getAdapter().getItemCount());
    }
}
