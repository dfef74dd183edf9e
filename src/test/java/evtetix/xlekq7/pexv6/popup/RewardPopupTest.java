package evtetix.xlekq7.pexv6.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.RewardDialogInfo;
import vch.qqf.luck.R;

/** The reward popup's double button hands its data (the video's cue) to the opener's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardPopupTest {

    private final List<String> results = new ArrayList<>();

    private RewardPopupActivity open(RewardDialogInfo info) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        RewardPopupActivity.launchWithCallback(opener, info, "popup-test", results::add);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        return Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get();
    }

    @Test
    public void theDoubleButtonSendsItsDataToTheCallback() {
        RewardPopupActivity popup = open(new RewardDialogInfo().setTitle("新人奖励").setRewardCount(3000)
                .setMultipleCount(1).setVideo(true).setTopButtonData("double_video"));
        assertEquals("+3000金币", ((TextView) popup.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("X2倍", ((TextView) popup.findViewById(R.id.tv_multi)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.iv_video).getVisibility());
        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("double_video"), results);
        assertTrue(popup.isFinishing());
    }

    @Test
    public void withoutADoubleButtonTheButtonCountsDownThenSendsTheCloseData() {
        RewardPopupActivity popup = open(new RewardDialogInfo().setTitle("签到").setRewardCount(100).setTime(2)
                .setButtonData("closed"));
        TextView text = popup.findViewById(R.id.tv_positive_text);
        assertEquals("奖励到账中 (2s)", text.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.iv_close).getVisibility());
        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("closed"), results);
    }
}
