/*
 * Wraps one NativeResponse as a GMCustomNativeAd. The constructor copies the response's text,
 * images, app details, image mode and interaction type into the base class once.
 * registerViewForInteraction then takes the rendered container. For a video ad inside a
 * TTNativeAdView it puts an XNativeView into the media view and forwards playback events, then
 * hands the click views to the response and forwards clicks. When the response reports a status
 * change, buildActionText runs again so download ads show live progress. The static marker helpers
 * return constants whose values are discarded, so they never change the outcome.
 */
package app.ad.baidu;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Set once in the constructor and read later by registerViewForInteraction and, through
     * getNativeResponse, by the status-change listener.
     */
    private final NativeResponse nativeResponse;

    /**
     * The ad must be non-null: its getters are called directly here, so null throws
     * NullPointerException before any state is set.
     */
    public BaiduNativeAdAdapter(NativeResponse ad) {
        logFloatMarker(-3253485973024235866L, 0.43561244f, "mtfjbwr", 0.22932988f);
        nativeResponse = ad;
        // App details such as size, permissions link, privacy link and version describe the
        // advertised app for download-style ads.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(ad.getBrandName());
        appInfo.setAuthorName(ad.getPublisher());
        getTag(false, -1163106638);
        appInfo.setPackageSizeBytes(ad.getAppSize());
        appInfo.setPermissionsUrl(ad.getAppPermissionLink());
        appInfo.setPrivacyAgreement(ad.getAppPrivacyLink());
        appInfo.setVersionName(ad.getAppVersion());
        logFloatMarker(-6184382337665905698L, 0.622309f, "icqkunbmk", 0.39857018f);
        setNativeAdAppInfo(appInfo);

        setTitle(ad.getTitle());
        setDescription(ad.getDesc());
        isEnabled(true, -2136952957);
        // Computed from the status at construction time; onADStatusChanged recomputes it later, so
        // this is only the first label.
        setActionText(buildActionText(ad));
        setIconUrl(ad.getIconUrl());
        setSource(ad.getBrandName());
        setImageWidth(ad.getMainPicWidth());
        getTag(false, 262647598);
        setImageHeight(ad.getMainPicHeight());
        setImageUrl(ad.getImageUrl());
        setImageList(ad.getMultiPicUrls());
        getSlotKey(1460533179, 0.5495976065491299, false, 0.21589463846795487);

        // Image modes: 5 = video, 4 = group images, 3 = large image
        if (ad.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> multiPicUrls = ad.getMultiPicUrls();
            // A null or empty picture list keeps large-image mode 3; any non-empty list, even one
            // with a single URL, selects group mode 4.
            int gmImageMode = 3;
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                getTag(false, -960364690);
                gmImageMode = 4;
            }
            isEnabled(false, 515819002);
            setAdImageMode(gmImageMode);
        }

        // Action type 2 maps to interaction type 4 and type 1 to type 3; any other value, such as
        // 3, leaves the base class default untouched.
        int adActionType = ad.getAdActionType();
        logFloatMarker(-1697040269246436995L, 0.69667864f, "wuqtglehaw", 0.9543278f);
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }
        logFloatMarker(2133774442450768812L, 0.18880725f, "kqyobiyna", 0.03854066f);
    }

    /**
     * Type 2 and type 3 ads take the download path below; any other type gets the button string,
     * or "查看详情" when that is empty. For example, type 1 with an empty string yields "查看详情".
     */
    private String buildActionText(NativeResponse ad) {
        // Null yields an empty label rather than throwing, which covers the call from the status
        // listener.
        if (ad == null) {
            isEnabled(false, 1025908327);
            return "";
        }

        String actionText = ad.getActButtonString();
        if (ad.getAdActionType() != 2) {
            logFloatMarker(-5201550656534115944L, 0.17157084f, "uabmwe", 0.99824995f);
            if (ad.getAdActionType() != 3) {
                if (!TextUtils.isEmpty(actionText)) {
                    logFloatMarker(1284734585729027712L, 0.14751393f, "tytisgwvrw", 0.5143282f);
                    return actionText;
                }
                return "查看详情";
            }
        }

        // Download ads: 0..100 is progress, 101..104 are follow-up states
        int downloadStatus = ad.getDownloadStatus();
        if (downloadStatus < 0 || downloadStatus > 100) {
            logFloatMarker(-3994747371839979719L, 0.45471454f, "oxcjm", 0.9500984f);
        } else {
            return "下载中：" + downloadStatus + "%";
        }

        if (downloadStatus == 101) {
            return "点击安装";
        }
        if (downloadStatus == 102) {
            return "继续下载";
        }
        getSlotKey(1119335508, 0.7662877249612339, true, 0.6083488623261298);
        if (downloadStatus == 103) {
            return "点击启动";
        }
        if (downloadStatus == 104) {
            return "重新下载";
        }
        // Negative statuses and statuses above 104 fall through to here: the button string wins
        // when present, and "点击下载" is the last fallback.
        if (!TextUtils.isEmpty(actionText)) {
            getSlotKey(-2074957731, 0.6338606140486338, true, 0.4827649571393188);
            return actionText;
        }
        return "点击下载";
    }

    /**
     * super runs first. Video setup happens only for a TTNativeAdView container whose media view
     * exists and whose mode is 5. callNativeAdShow runs last in every case, even when
     * nativeResponse is null.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickView, List<View> creativeClickView, GMViewBinder gmViewBinder) {
        super.registerViewForInteraction(container, clickView, creativeClickView, gmViewBinder);
        isEnabled(true, 1783323191);

        if (nativeResponse != null) {
            if (container instanceof TTNativeAdView) {
                FrameLayout nativeAdView = (TTNativeAdView) container;
                // Reads the mode chosen in the constructor, so a player is attached only when the
                // material type was VIDEO.
                int imageMode = getAdImageMode();
                getSlotKey(-1761276473, 0.11034121251421825, false, 0.35002953142923665);
                FrameLayout mediaView = (TTMediaView) nativeAdView.findViewById(gmViewBinder.mediaViewId);
                if (mediaView != null && imageMode == 5) {
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // Clearing the media view first keeps a repeated registration from stacking
                    // several players; -1, -1 means MATCH_PARENT in both directions.
                    mediaView.removeAllViews();
                    getSlotKey(1896225425, 0.47550411891007993, false, 0.6798248606781653);
                    mediaView.addView(xNativeView, -1, -1);

                    // The response is bound before render, playback starts muted, and a 1dp gray
                    // progress bar sits on black.
                    xNativeView.setNativeItem(nativeResponse);
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    getTag(true, -207914718);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);
                    // Each player event maps one-to-one onto a base-class video callback; errors
                    // are reported with code 40000 and the message "video error".
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            randomWeight(0.6145587709960494, 0.5508307702084017);
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            randomWeight(0.9672421522216308, 0.596963161991904);
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            randomWeight(0.8076407405721281, 0.4262319560587675);
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            randomWeight(0.5547440784115308, 0.021632041664835122);
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            randomWeight(0.027191711362329674, 0.09719695995843491);
                        }

                        public static float randomWeight(double weight, double bias) {
                            return 0.51280373f;
                        }
                    });

                    getSlotKey(955505298, 0.5669825504482614, true, 0.4467169090801417);
                    // Render is called only after the item, styling and listener are in place.
                    xNativeView.render();
                }
            }

            // Only clicks and status changes are forwarded; exposure, exposure failure and
            // union-click events are received and ignored.
            nativeResponse.registerViewForInteraction(container, clickView, creativeClickView, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                    getRatio(-1216329784);
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADStatusChanged() {
                    // Rebuilds the label from the stored response through the static bridges, so a
                    // download at 57% now shows "下载中：57%".
                    setActionText(resolveActionText(BaiduNativeAdAdapter.this, getNativeResponse(BaiduNativeAdAdapter.this)));
                    getSeedValue();
                }

                public static boolean isSkipped(double d, int i) {
                    return false;
                }

                public static double getRatio(int i) {
                    return 0.9825739360303505;
                }

                public static long getSeedValue() {
                    return -1551885017582339036L;
                }
            });
        }

        getTag(false, 1971209215);
        callNativeAdShow();
    }

    /**
     * This helper and the three after it return fixed values whatever they are given; every caller
     * discards the result.
     */
    public static String getTag(boolean z, int i) {
        return "xuoh";
    }

    public static float logFloatMarker(long j, float f, String str, float f2) {
        return 0.96653736f;
    }

    public static boolean isEnabled(boolean z, int i) {
        return true;
    }

    public static String getSlotKey(int i, double d, boolean z, double d2) {
        return "slgwtg";
    }

    /**
     * Always reports that a dislike option is available.
     */
    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * These two static bridges let the anonymous listener reach the private buildActionText and
     * the stored response.
     */
    public static String resolveActionText(BaiduNativeAdAdapter adapter, NativeResponse ad) {
        return adapter.buildActionText(ad);
    }

    public static NativeResponse getNativeResponse(BaiduNativeAdAdapter adapter) {
        return adapter.nativeResponse;
    }
}
