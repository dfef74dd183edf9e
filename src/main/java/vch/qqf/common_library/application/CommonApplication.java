package vch.qqf.common_library.application;

import app.core.main.SdkApplication;
import app.sdk.core.session.lifecycle.SessionTracker;
import client.sdk.core.login.LoginManager;
import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import evtetix.xlekq7.pexv6.splash.SplashManager;
import stat.StatConfig;
import tracking.sensor.SensorTracker;
import user.UserInfo;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;

/**
 * The app's Application base: the subclass gives its statistics settings and its app config, and
 * this starts the framework with them (MMKV is opened before, by InitProvider): login manager and
 * statistics, splash manager, the session tracker, and, once the user has agreed to the privacy
 * policy, the visit tracker.
 */
public abstract class CommonApplication extends SdkApplication {

    public abstract StatConfig getStatConfig();

    public abstract UserInfo getAppConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        LoginManager.getInstance().init(this, getAppConfig());
        if (!getStatConfig().isEnabled()) {
            QfqStatistics.init(null);
        }
        SplashManager.getInstance().init(this);
        SessionTracker.getInstance().initialize(this);
        if (PrivacyActivity.hasShownPrivacy(this)) {
            SensorTracker.init(this);
        } else {
            QfqBaseInitializer.onPrivacyConfirmed(() -> SensorTracker.init(this));
        }
    }
}
