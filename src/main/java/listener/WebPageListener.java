package listener;

import android.app.Activity;

import ad.listener.AdHostContext;

/**
 * The page that hosts the ad bridges (app.jsbridge.AdJsBridge "QFQ" and JsBridge "QFQ2019"): what the bridges
 * ask of it. BrowserActivity and com.sdk.core.ads.ui.WebViewActivity implement it.
 */
public interface WebPageListener extends AdHostContext {
    /** The page's toolbar/status-bar config (ActionBarConfig JSON). */
    void setPageConfig(String pageConfig);

    /** The page says it is ready. */
    void onReady();

    /** A coin (1) or gift (2) tip is shown before the video the dialog info names. */
    void onVideoPullRequested(int type, String dialogInfo);

    /** A rewarded video closed with its transaction id and code. */
    void onRewardResult(String transId, String code);

    /** The video could not load. */
    void onLoadFailed();

    /** Ads are turned off for this user. */
    void onAdTurnedOff();

    Activity getHostActivity();
}
