/*
 * Decides, after check-in settings are fetched, whether to load the newcomer feed and start the
 * reward screen or open the check-in packet screen, and remembers that choice for later visits.
 * The parsed CheckinConfig is cached in checkinSetting, so loadCheckinSetting only goes to the
 * network while the cache is empty. requestCheckinSetting always refetches, and it writes two MMKV
 * flags that checkAndShowFeed later reads. lastCheckinTime is set only when the reward screen
 * starts, and it keeps that screen from starting again within 600000 ms (ten minutes). When
 * hasTurn() is false, nothing is shown.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.lib.core.common.HttpRequest;
import com.velnelin.app.activity.CheckinPacketActivity;
import com.velnelin.app.activity.NewcomerRewardDialog;
import app.task.data.model.CheckinConfig;

import org.json.JSONObject;

import app.ad2.HttpClient;
import app.ad2.Services;

import ubae.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {
    /**
     * Wall-clock milliseconds when requestCheckinSetting last started the reward screen. It starts
     * at 0, so the first ten-minute check passes.
     */
    private long lastCheckinTime;
    /**
     * Holds the config from the last successful fetch; a non-null value lets loadCheckinSetting
     * skip the request. It is written with setValue, which LiveData allows only on the main
     * thread.
     */
    public MutableLiveData<CheckinConfig> checkinSetting = new MutableLiveData<>();
    private final String feedType = "np_feed";
    private boolean pendingFirstCheck = true;

    public static float trackEvent(double d, double d2, String str) {
        return 0.8066028f;
    }

    public static double refreshTimestamp() {
        return 0.9032137702040766d;
    }

    public static int logFeedEvent(float f, float f2, float f3, float f4) {
        return 1930023112;
    }

    public static boolean shouldShowFeed() {
        return true;
    }

    public CheckinFeedManager() {
        refreshTimestamp();
    }

    /**
     * Picks at most one screen. The newcomer feed is loaded when firstStatus is 1 and more than
     * 600000 ms have passed since lastCheckinTime. Otherwise the packet screen opens when check-in
     * is open and checkinRemain is above 0. For example, firstStatus 1 with the last start five
     * minutes ago falls through to the packet test. Unlike requestCheckinSetting, this path writes
     * neither lastCheckinTime nor the MMKV flags.
     */
    private void handleCheckinStatus(Activity activity, CheckinConfig checkinStatus) {
        if (checkinStatus.getFirstStatus() == 1 && System.currentTimeMillis() - this.lastCheckinTime > 600000) {
            shouldShowFeed();
            launchFeed(activity);
        } else if (checkinStatus.isCheckinIsOpen() && checkinStatus.getCheckinRemain() > 0) {
            CheckinPacketActivity.open(activity);
        }
        trackEvent(0.48908031566612353d, 0.7461912523478055d, "fncxj");
    }

    private void launchFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "np_feed");
        refreshTimestamp();
    }

    /**
     * Uses the cached config when there is one, and otherwise posts the request. The parsed model
     * is stored in checkinSetting before it is handled, so later calls reuse it. A null model is
     * ignored and leaves the cache empty, so the next call requests again.
     */
    public void loadCheckinSetting(Activity activity) {
        if (Services.getHttpClient().hasTurn()) {
            showLoading(true, true, 519823447);
            if (this.checkinSetting.getValue() != null) {
                handleCheckinStatus(activity, this.checkinSetting.getValue());
            } else {
                HttpRequest.postWithUrl(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onModel(CheckinConfig checkinStatus) {
                        if (checkinStatus != null) {
                            isEnabledFlag(true, -7299841662522997874L);
                            CheckinFeedManager.this.checkinSetting.setValue(checkinStatus);
                            dispatchCheckinStatus(CheckinFeedManager.this, activity, checkinStatus);
                        }
                    }

                    public static int computeCode(String str, long j, String str2, double d) {
                        return 401470512;
                    }

                    public static boolean isEnabledFlag(boolean z, long j) {
                        return true;
                    }

                    public static String getLabel(int i, long j) {
                        return "noqepfq";
                    }
                });
            }
        }
        logFeedEvent(0.033519864f, 0.76994973f, 0.92363816f, 0.8959531f);
    }

    /**
     * Static bridge that lets the anonymous callback reach the private handleCheckinStatus.
     */
    public static void dispatchCheckinStatus(CheckinFeedManager checkinFeedManager, Activity activity, CheckinConfig checkinStatus) {
        checkinFeedManager.handleCheckinStatus(activity, checkinStatus);
    }

    public void resetFirstCheck() {
        this.pendingFirstCheck = false;
        shouldShowFeed();
    }

    /**
     * Activity started as the reward screen; when it is null, requestCheckinSetting falls back to
     * NewcomerRewardDialog.
     */
    private Class<? extends Activity> targetActivityClass;

    public void setTargetActivityClass(Class<? extends Activity> cls) {
        this.targetActivityClass = cls;
        logFeedEvent(0.044508874f, 0.37111044f, 0.32034045f, 0.22628564f);
    }

    /**
     * Always fetches fresh settings and caches them. At most one screen is started, with i as the
     * request code so the caller's onActivityResult can recognise the result. With no turn, or on
     * an error response, it only sets loggedInLiveData to TRUE.
     */
    public void requestCheckinSetting(Activity activity, int i) {
        if (!Services.getHttpClient().hasTurn()) {
            UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE);
        } else {
            trackEvent(0.5248042474134578d, 0.47893750395106494d, "cfqp");
            Services.getHttpClient().sendRequest(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting", null, new HttpClient.ResponseCallback() {
                @Override
                public void onErrorResponse(String str) {
                    Log.e("QfqHomeSetting", "error:" + str);
                    logFailure(false, "ofmspsl");
                    UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE);
                }

                @Override
                public void onResponse(JSONObject response) {
                    logStep("nscqkjkuqa");
                    // The model is read only when status is 0. A missing status counts as -1, so
                    // it is treated as a failure.
                    JSONObject model = (response == null || response.optInt("status", -1) != 0) ? null : response.optJSONObject("model");
                    if (response != null) {
                        response.toString();
                    }
                    // true once the newcomer screen has been started
                    boolean launched = false;
                    if (model != null) {
                        // If parsing yields null, launched stays false, so loggedInLiveData is
                        // still set at the end.
                        CheckinConfig checkinStatus = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                        noop();
                        if (checkinStatus != null) {
                            CheckinFeedManager.this.checkinSetting.setValue(checkinStatus);
                            Activity host = activity;
                            // A null or finishing host skips every launch and flag write, although
                            // the config has already been cached above.
                            if (host != null && !host.isFinishing()) {
                                logStep("tkbj");
                                // For a newcomer, the newcomer flag ends up true, so
                                // checkAndShowFeed loads the feed later. The feed load below runs
                                // whether or not the ten-minute gate passes.
                                if (checkinStatus.getFirstStatus() == 1) {
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    noop();
                                    CheckinFeedManager.openFeed(CheckinFeedManager.this, activity);
                                    // Ten-minute gate. With lastCheckinTime 0 the first call
                                    // passes; a second call 300000 ms later fails, and launched
                                    // stays false.
                                    if (System.currentTimeMillis() - CheckinFeedManager.getLastCheckinTime(CheckinFeedManager.this) > 600000) {
                                        Intent intent = new Intent(activity, CheckinFeedManager.getTargetActivityClass(CheckinFeedManager.this) == null ? NewcomerRewardDialog.class : CheckinFeedManager.getTargetActivityClass(CheckinFeedManager.this));
                                        noop();
                                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the
                                        // screen opens without a transition.
                                        intent.addFlags(65536);
                                        activity.startActivityForResult(intent, i);
                                        // Recording this time arms the gate for later calls here
                                        // and in handleCheckinStatus.
                                        CheckinFeedManager.setLastCheckinTime(CheckinFeedManager.this, System.currentTimeMillis());
                                        noop();
                                        launched = true;
                                    }
                                } else {
                                    // Non-newcomers clear the flag, so checkAndShowFeed moves on
                                    // to the check-in flag.
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }
                                noop();
                                // The check-in flag records whether check-in is open with count
                                // left, whether or not a screen opens now.
                                if (checkinStatus.isCheckinIsOpen() && checkinStatus.getCheckinRemain() > 0) {
                                    // open() is skipped when the reward screen was just started.
                                    // It is also skipped when autoEjectWindow is true and the
                                    // countdown is 0, because the branch below opens the packet
                                    // screen in that case.
                                    if (!launched && !(checkinStatus.isAutoEjectWindow() && checkinStatus.getCheckinCountdown() == 0)) {
                                        CheckinPacketActivity.open(activity);
                                    }
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                } else {
                                    logFailure(true, "gsrmiwkpn");
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }
                                // Auto-eject runs only at countdown 0 with count left and no
                                // reward screen started. Its conditions exclude the open() call
                                // above, so the two never both fire.
                                if (checkinStatus.isAutoEjectWindow() && checkinStatus.isCheckinIsOpen() && checkinStatus.getCheckinCountdown() == 0 && checkinStatus.getCheckinRemain() > 0 && !launched) {
                                    noop();
                                    Intent intent = new Intent(activity, CheckinPacketActivity.class);
                                    // Passes isLatestData=true to CheckinPacketActivity, a value the
                                    // open() call above does not pass.
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(65536);
                                    activity.startActivityForResult(intent, i);
                                }
                            }
                        }
                    }
                    logStep("tfrleohjf");
                    // Also reached when only the packet screen opened, when the host was
                    // finishing, or when parsing failed, because launched tracks only the reward
                    // screen.
                    if (!launched) {
                        UserCenterViewModel.getInstance().loggedInLiveData.setValue(Boolean.TRUE);
                    }
                }

                public static void noop() {
                }

                public static int logFailure(boolean z, String str) {
                    return 1551237402;
                }

                public static int logStep(String str) {
                    return 753659827;
                }
            });
        }
    }

    /**
     * Static bridge to the private launchFeed for the callback.
     */
    public static void openFeed(CheckinFeedManager checkinFeedManager, Activity activity) {
        checkinFeedManager.launchFeed(activity);
    }

    /**
     * Replays the last decision from the MMKV flags without a request; the newcomer flag is
     * checked before the check-in flag. Both default to true, so before requestCheckinSetting has
     * written them, the newcomer feed is loaded.
     */
    public void checkAndShowFeed(Activity activity) {
        if (Services.getHttpClient().hasTurn()) {
            logFeedEvent(0.6941274f, 0.10071218f, 0.31900662f, 0.43424165f);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                launchFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                logFeedEvent(0.13185859f, 0.7159063f, 0.2753985f, 0.27719945f);
                CheckinPacketActivity.open(activity);
            }
        }
    }

    /**
     * Static accessors give the anonymous callback access to private state; setLastCheckinTime
     * returns the value it stored.
     */
    public static long getLastCheckinTime(CheckinFeedManager checkinFeedManager) {
        return checkinFeedManager.lastCheckinTime;
    }

    public static long setLastCheckinTime(CheckinFeedManager checkinFeedManager, long j) {
        checkinFeedManager.lastCheckinTime = j;
        return j;
    }

    public static Class getTargetActivityClass(CheckinFeedManager checkinFeedManager) {
        return checkinFeedManager.targetActivityClass;
    }

    public static int showLoading(boolean z, boolean z2, int i) {
        return -1981003367;
    }
}
