package app.weight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import vch.qqf.common_library.R;
import vch.qqf.common_library.review.weight.EditInfoActivity;

/** Height and weight entered in the editor give the BMI and its band. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    private FragmentActivity host;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private View open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WeightFragment()).commitNow();
        return host.findViewById(android.R.id.content);
    }

    /** Taps the view, types the value into the editor it opens and confirms. */
    private void enter(View page, int id, String value) {
        page.findViewById(id).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, asked.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_value)).setText(value);
        editor.findViewById(R.id.tv_confirm).performClick();
        shadowOf(host).receiveResult(asked.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void heightAndWeightGiveTheBmiBand() {
        View page = open();
        enter(page, R.id.tv_add_height, "170");
        enter(page, R.id.tv_edit_weight, "130");
        assertEquals("你当前的BMI数值: 22.5", text(page, R.id.tv_bmi));
        assertEquals("状态: 正常", text(page, R.id.tv_status));
        assertEquals("当前 130 斤", text(page, R.id.tv_cur_weight));
    }

    @Test
    public void bmiBandsSplitAt18Point5And24And28() {
        MMKV.defaultMMKV().encode("BMI_HEIGHT", 200);
        String[][] cases = {{"147", "偏瘦"}, {"148", "正常"}, {"191", "正常"}, {"192", "过重"}, {"223", "过重"}, {"224", "肥胖"}};
        View page = open();
        for (String[] c : cases) {
            enter(page, R.id.tv_edit_weight, c[0]);
            assertEquals(c[0] + " 斤", "状态: " + c[1], text(page, R.id.tv_status));
        }
    }
}
