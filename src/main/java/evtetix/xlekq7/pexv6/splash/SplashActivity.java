package evtetix.xlekq7.pexv6.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class SplashActivity extends app.sdk.core.splash.activity.SplashActivity {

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
    }
}
