/*
 * Loads and shows a single express banner through the TTAdNative SDK for one placement. show first
 * checks that the SDK manager exists, then creates the native loader once and builds the report
 * record. For render type 1 only, it calls loadAd, which requests one ad using a slot from
 * buildAdSlot. When an ad arrives, the previously held one is destroyed and the new one is bound
 * by bindExpressAd (interaction, dislike and download callbacks) and rendered; the rendered view
 * then replaces the container's contents. expressAd is the shared state, read by destroy and by
 * the static accessors.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ubae.ScreenUtils;
import AdCallbacks.BannerContract;
import adsdk.AdManager;

/**
 * Errors reach the BannerListener with code 2200 for load or render failures and 2201 for an
 * unsupported render type.
 */
public class BannerAd extends AdBase implements BannerContract {
    /**
     * Most recently loaded ad; replaced on each successful load and released by destroy. Null
     * until the first load returns an ad.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created lazily on the first show and reused by later calls.
     */
    private TTAdNative adNative;

    public BannerAd(AdRequestConfig requestConfig, AdPlacement extra, Activity activity) {
        super(requestConfig, extra, activity, false);
        stubBoolean("vtfmt", -387768034, 6391381397596190729L, true);
    }

    /**
     * Builds a slot asking for exactly one ad with deep links allowed. For render type 1 the
     * accepted express size takes the width passed through ScreenUtils.dpToPx with the activity,
     * while the height is passed as given, without conversion.
     */
    private AdSlot buildAdSlot(AdRequestConfig slotInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        stubBoolean("hspdyipjoo", -1832502701, -7772847781156686418L, false);
        builder.setCodeId(codeId)
                .setAdCount(1);
        stubBoolean("ibvat", 1310962434, 1528429677359842133L, false);
        builder.setSupportDeepLink(true);
        // The express view size is set only for render type 1, the only type show lets
        // through.
        if (getAdInfo().getRenderType() == 1) {
            stubBoolean("tllfnfjiw", -1480507137, -8942262197246441839L, false);
                    builder.setExpressViewAcceptedSize(ScreenUtils
                    .dpToPx(getActivity(), slotInfo.getAdWidth()), slotInfo.getAdHeight());
        }
        return builder.build();
    }

    /**
     * Attaches the SDK callbacks to a freshly loaded ad; loadAd calls it before render(), so the
     * render callbacks are in place when rendering finishes or fails.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup adContainer, BannerListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                logEvent("QFQBannerAd", "onAdClicked", "");
                stubRenderCheck(0.7138970054525119, 0.5643627721844414, 8931911388890327738L);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                logEvent("QFQBannerAd", "onAdShow", "");
                stubShowEvent(0.9854717877223675, "rvp", 0.3278411F, -6846950334665128249L);
                listener.onAdShow();
                // Status 2 is reported for the ad's channel only after the listener has been told
                // of the show.
                reportChannelStatus(getAdInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                logEvent("QFQBannerAd", "onRenderFail", msg);
                stubFailCheck("plvepnqchd");
                // Render failures use the same 2200 code as load failures, with a fixed message
                // instead of the SDK's msg.
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps a single banner in the container when a later load renders
                // a new view.
                adContainer.removeAllViews();
                adContainer.addView(view);
                stubRenderCheck(0.812430541826513, 0.6426372135793414, -7783649430546909154L);
            }

            public static void stubShowEvent(double d, String s, float f, long l) {}

            public static void stubRenderValue(float f) {}

            public static boolean stubRenderCheck(double d, double d1, long l) {
                return true;
            }

            public static void stubIdle() {}

            public static boolean stubFailCheck(String s) {
                return false;
            }

        });
        stubDouble(-4609215207495052580L, -1577594509, 0.10008771737661615);
        // Dislike handling is skipped inside setDislikeListener when there is no activity.
        setDislikeListener(getActivity(), ad, adContainer, listener);
        //判断广告是否是下载广告
        if(ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            // Only download-type ads get these callbacks; idle, active and paused events are
            // ignored, while failure, finish and install are logged with the file and app name.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    logEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    stubDownloadCode();
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    stubDownloadEvent("dtcgdl", "rhywckdh", -2127022411, 0.3457591F);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    stubDownloadEvent("jkvvx", "kvl", -498549121, 0.1363616F);
                }

                public static void stubDownloadEvent(String s, String s1, int i, float f) {}

                public static int stubDownloadCode() {
                    return 439743217;
                }
            });
        }
    }

    /**
     * Requests the banner with a slot built from the inherited listener field and the placement's
     * ad id. Any SDK error is forwarded with code 2200 and the SDK message; the SDK's own code is
     * dropped.
     */
    private void loadAd(ViewGroup adContainer, BannerListener listener) {
        adNative.loadBannerExpressAd(buildAdSlot(this.listener, getAdInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                logEvent("QFQBannerAd", "onError", msg);
                stubErrorRatio(734347862);
                listener.onError(2200, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure, so ads.get(0) below is reached only
                // with at least one ad; any ads beyond the first are ignored.
                if (ads == null || ads.size() == 0) {
                                    stubLoadResult("bew", 0.5283616F, 20355459, 0.5361684490260499);
            listener.onError(2200, "banner广告异常");
                    return;
                }
                stubLoadResult("oyy", 0.2551263F, 1177579489, 0.856049697612346);
                // The previous ad is released before the newest is held, so destroy() releases only
                // this one.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                // Binding happens before render() so the render callbacks find their listener.
                attachAd(BannerAd.this, expressAd, adContainer, listener);
                stubLoadCode("uix", -834213811430293147L);
                expressAd.render();
            }

            public static int stubLoadCode(String s, long l) {
                return -1637516678;
            }

            public static float stubErrorRatio(int i) {
                return 0.22162294F;
            }

            public static int stubLoadSeed(long l) {
                return -1205771108;
            }

            public static int stubLoadResult(String s, float f, int i, double d) {
                return 1986339723;
            }
        });
        stubBoolean("pnqbfufa", 1590786912, -2532333766981353759L, true);
    }

    /**
     * Registers the dislike dialog on the ad. Picking any reason empties the container and, if a
     * listener exists, reports onAdClosed; showing or cancelling the dialog does nothing.
     */
    private void setDislikeListener(Activity activity,
                                    TTNativeExpressAd ad,
                                    final ViewGroup container,
                                    BannerListener listener) {
        if (activity == null) {
            stubDouble(5774783353789228428L, 1072672411, 0.9099530297555515);
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                if (listener != null) {
                    stubDislikeCode(4362080611083290270L, 0.9189057325258958, false);
                                        listener.onAdClosed();
                }
            }

            @Override
            public void onCancel() {

            }

            public static String stubDislikeText(float f, int i) {
                return "lokhdjp";
            }

            public static boolean stubDislikeCheck(float f) {
                return true;
            }

            public static int stubDislikeCode(long l, double d, boolean z) {
                return 478345375;
            }

            public static int stubDislikeSeed(String s, long l) {
                return 1038190857;
            }
        });
        stubDouble(2805348373972461642L, -728555233, 0.167472691649453);
    }

    /**
 * 加载广告
 */
@Override
public void show(ViewGroup adContainer, @NonNull BannerListener listener) {
        // Without an SDK manager no loader can be created, so the call fails at once with 2200 and
        // nothing else is set up.
        if (AdManager.getInstance().getSdkManager() == null) {
            stubBoolean("uikjsus", 117832792, 5864061138862551169L, false);
                    listener.onError(2200, "banner广告异常");
            return;
        }
        stubBoolean("pmwuxamoq", 728528966, 9141891121082744771L, true);
        if (adNative == null) {
            // Created only once; later show calls reuse the same loader even if getActivity() has
            // since changed.
            adNative = AdManager.getInstance().getSdkManager()
                    .createAdNative(getActivity());
        }
        stubBoolean("tkv", 762431362, 6205505259789056872L, true);
        // The report record is rebuilt on every show with type 2, before the render type is
        // checked, so it exists even when the render type is rejected.
        reportInfo = AdReport.create(this.listener, 2, getAdInfo());
        if (getAdInfo().getRenderType() == 1) {
            stubDouble(5115103156974979030L, -1842655697, 0.4047961060684355);
            loadAd(adContainer, listener);
        } else {
            // Any render type other than 1 ends here with 2201 and no request is made.
            listener.onError(2201, "渲染方式异常");
        }
        stubDouble(7348839106627650582L, -715601501, 0.9921800211350521);
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // The field keeps its reference after release; a later successful load in loadAd also
        // calls destroy() on it before replacing it.
        if (expressAd != null) {
            stubBoolean("fjlpfk", 1759584911, -3041905039073717440L, false);
            expressAd.destroy();
        }
    }

    /**
     * Static accessors give code outside the instance read and write access to the held ad;
     * setExpressAd returns the value it stored.
     */
    public static TTNativeExpressAd getExpressAd(BannerAd inst) {
        return inst.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(BannerAd inst, TTNativeExpressAd v) {
        return inst.expressAd = v;
    }

    /**
     * Static route into the private bindExpressAd, used by the load callback in loadAd.
     */
    public static void attachAd(BannerAd inst, TTNativeExpressAd ad, ViewGroup adCon, BannerContract.BannerListener adListener) {
        inst.bindExpressAd(ad, adCon, adListener);
    }

    public static double stubDouble(long code, int idx, double base) {
        return 0.47655513955905204;
    }

    public static boolean stubBoolean(String code, int idx, long seed, boolean base) {
        return true;
    }

}
