package app.tordatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.main.SdkApplication;
import vch.qqf.luck.R;

/** Of 30 cells the chosen number hide bombs; each bomb found lowers the count and shows a tip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SdkApplication.class, qualifiers = "w400dp-h1400dp")
public class BombGameTest {

    /** The board is dealt off the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bombsFoundCountDownFromTheChosenNumber() throws Exception {
        vch.qqf.luck.SdkStart.enableDebouncedClicks();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TordaTraFragment()).commitNow();
        RecyclerView grid = host.findViewById(R.id.rv_bomb);
        settle();
        TextView remaining = host.findViewById(R.id.tv_bomb_num);
        assertEquals("剩余炸弹：9", remaining.getText().toString());

        host.findViewById(R.id.tv_edit_bomb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView numbers = picker.findViewById(R.id.rv_bomb_num);
        numbers.findViewHolderForAdapterPosition(2).itemView.performClick();
        picker.findViewById(R.id.btn_positive).performClick();
        assertEquals("剩余炸弹：3", remaining.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        int bombs = 0;
        for (int i = 0; i < 30; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            cell.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (cell.findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE) {
                bombs++;
                assertEquals("剩余炸弹：" + (3 - bombs), remaining.getText().toString());
                Dialog tip = ShadowDialog.getLatestDialog();
                String said = ((TextView) tip.findViewById(R.id.tv_bomb_tips)).getText().toString();
                assertEquals(true, said.length() > 0);
                tip.dismiss();
            }
        }
        assertEquals(3, bombs);
    }
}
