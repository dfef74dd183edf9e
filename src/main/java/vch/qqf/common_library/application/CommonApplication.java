package vch.qqf.common_library.application;

import android.app.Activity;

import java.util.List;

import app.core.main.SdkApplication;
import app.sdk.core.session.lifecycle.SessionTracker;
import client.sdk.core.login.LoginManager;
import evtetix.xlekq7.pexv6.splash.SplashManager;
import stat.StatConfig;
import tracking.sensor.SensorTracker;
import user.UserInfo;
import vch.qqf.common.QfqStatistics;

/**
 * The app's Application base: the subclass gives its statistics settings and its app config, and
 * this starts the framework with them (MMKV is opened before, by InitProvider): login manager and
 * statistics, splash manager, the session tracker, and, once the SDK has logged in (after the
 * privacy consent), the visit tracker.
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
        // The visit tracker sends through the SDK, so it starts once the SDK has started and logged in,
        // which waits for the privacy consent.
        LoginManager.getInstance().addCallback(success -> {
            if (success) {
                SensorTracker.init(this);
            }
        });
    }

    /** The newest page that is open (the session tracker's list), or null when none is. */
    public Activity getTopActivity() {
        List<?> activities = SessionTracker.getActivities(SessionTracker.getInstance());
        return activities.isEmpty() ? null : (Activity) activities.get(activities.size() - 1);
    }
}
