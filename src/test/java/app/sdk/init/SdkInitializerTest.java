package app.sdk.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adload.AdRequest;
import app.wallet.WithdrawHandle;
import vch.qqf.luck.SdkStart;

/** The withdraw SDK's start: once its background init has run, the global blacklist it set stops a device's requests. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void startArmsTheBlacklist() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo blacklisted = new PackageInfo();
        blacklisted.packageName = "com.xunmeng.amiibo";
        shadowOf(app.getPackageManager()).installPackage(blacklisted);
        WithdrawHandle handle = new WithdrawHandle(new AdRequest(new AdSlot2("withdraw"), new InitSource()), null);
        assertFalse(handle.run());

        SdkInitializer.initSdk(app, " app-7 ", " secret ");
        SdkStart.idleUntil(handle::run);
        assertTrue(handle.run());
    }
}
