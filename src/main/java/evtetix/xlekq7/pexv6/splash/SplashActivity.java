package evtetix.xlekq7.pexv6.splash;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.permission.PermissionTipCallback;

public class SplashActivity extends app.sdk.core.splash.activity.SplashActivity {

    /** Leads on to the main screen once the splash ad is done, whatever its result. */
    private final PermissionTipCallback toMain = new PermissionTipCallback() {
        @Override
        public void onTipRequested(String title, String dialogText, String buttonText) {
        }

        @Override
        public void onStateChanged(int state) {
            startActivity(new Intent().setClassName(SplashActivity.this, "vch.qqf.luck.MainActivity"));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void finishLogin() {
        startSplashFlow(true);
    }

    @Override
    public void onSplashResult(boolean canLogin) {
    }

    @Override
    public void proceedToMain() {
        // Opened from the launcher, this splash has no main screen beneath it to return to; opened by
        // SplashManager.startSplash (its intent carries the ad "code"), it only finishes.
        if (isTaskRoot() && !getIntent().hasExtra("code")) {
            SplashManager.getInstance().addListener(toMain);
        }
    }
}
