package app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.reward.SignedInTest;
import update.UpdateDialog;
import update.VersionChecker;
import vch.qqf.luck.R;

/** The update check offers a newer release (the charging welcome through the home: ChargeWelcomeTest). */
public class ChargeHelperTest extends SignedInTest {

    @Test
    public void theUpdateCheckOffersANewerReleaseAndSaysWhenCurrent() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VersionChecker.getInstance().checkVersion(home, true);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("当前已是最新版本"));

        backend.latestRelease = new JSONObject().put("version", "99.0").put("apk", "https://live5.example/luck.apk")
                .put("content", "修复问题").put("must", 0);
        VersionChecker.getInstance().checkVersion(home, false);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 99.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
