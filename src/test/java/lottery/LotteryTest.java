package lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.web.JsBridge;
import app.web.JsWebFragment;
import server.Backend;
import vch.qqf.luck.HomeStart;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.R;
import vch.qqf.luck.reward.LotteryCodeDialog;
import vch.qqf.luck.reward.LotteryLoadingDialog;
import vch.qqf.luck.reward.LotteryTipDialog;

/** The web tab's chips open the first blind box, from the tip through the rewarded video to a drawn 7-digit code; once a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class)
public class LotteryTest {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        backend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String className(Intent intent) {
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The next screen of that class that from opens (the rewards tab also opens the charging welcome). */
    private static Intent awaitStarted(Activity from, Class<?> type) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && (next == null || !type.getName().equals(className(next))); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void blindBoxDrawsACodeOnceADay() throws Exception {
        // The web tab's page asks for its chips.
        MainActivity host = HomeStart.onTab(7);
        WebView page = (WebView) ((JsWebFragment) host.getCurrentModule().getFragment()).getWebView().getView();
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("DRQFQ");
        bridge.showChips();
        Intent tipIntent = awaitStarted(host, LotteryTipDialog.class);
        assertEquals(LotteryTipDialog.class.getName(), tipIntent.getComponent().getClassName());
        ActivityController<LotteryTipDialog> tipScreen = Robolectric.buildActivity(LotteryTipDialog.class, tipIntent).setup();
        LotteryTipDialog tip = tipScreen.get();
        assertEquals("已有0人\n通过抽奖码抽中免费商品", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());

        tip.findViewById(R.id.ll_try).performClick();
        Intent loadingIntent = shadowOf(tip).getNextStartedActivity();
        assertEquals(LotteryLoadingDialog.class.getName(), loadingIntent.getComponent().getClassName());
        tipScreen.pause().stop().destroy();
        LotteryLoadingDialog loading = Robolectric.buildActivity(LotteryLoadingDialog.class, loadingIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent codeIntent = awaitStarted(loading, LotteryCodeDialog.class);
        LotteryCodeDialog code = Robolectric.buildActivity(LotteryCodeDialog.class, codeIntent).setup().get();
        assertEquals(tipIntent.getStringExtra("PRODUCT_NAME"), ((TextView) code.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) code.findViewById(R.id.tv_code)).getText().toString().matches("\\d{7}"));

        // The tip is shown once a day: asked again today, nothing opens.
        bridge.showChips();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            assertNotEquals(LotteryTipDialog.class.getName(), className(next));
        }
    }
}
