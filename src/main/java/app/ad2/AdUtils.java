package app.ad2;

import android.app.Activity;

import ad.adapter.AdTokenManager;
import ad.adapter.FullScreenVideoLoader;
import ad.api.LoadListener;
import adloader.AdLoaderFactory;
import adloader.NotificationSetup;
import adsdk.AdManager;
import app.ads.AppRouter;

/**
 * The app's short ways into the ad SDK: who the member is, the dialogs and pop windows that carry
 * ads, and the pages that show them.
 */
public class AdUtils {

    /**
     * The logged-in member's id, which every ad request carries as its user id.
     */
    public static String getMemberId() {
        return AdManager.getInstance().getUserId();
    }

    /**
     * A dialog that plays a video ad after showing its text.
     */
    public static LoadListener createSettings() {
        return new FullScreenVideoLoader();
    }

    /**
     * A reward pop window, followed by a token of its own.
     */
    public static NotificationSetup createAdProvider() {
        return new AdTokenManager();
    }

    /**
     * Opens the pop window of the given style with the dialog's JSON; its events come back under
     * the token.
     */
    public static void showRewardAd(int style, String token, Activity activity, String dialogJson) {
        AppRouter.openPopWindowByType(style, token, activity, dialogJson);
    }

    /**
     * A button of the pop window of this token was pressed: the pop window is closed.
     */
    public static void reportImpression(String token) {
        AppRouter.closeNotification(token);
    }

    /**
     * Shows the ad of the code on its own page over the activity.
     */
    public static void openDetail(Activity activity, int type, String adCode) {
        AdLoaderFactory.getPageLauncher().launchVideoActivity(activity, adCode, true);
    }
}
