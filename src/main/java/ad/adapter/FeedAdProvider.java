/*
 * Requests one feed ad from the bytedance open ad SDK, places it in a caller's container and
 * reports to an AdViewListener. requestAd picks the path by the ad info's render type. Type 0
 * loads a native feed ad, which this class inflates into a layout chosen by image mode and binds
 * for clicks. Type 1 loads an express ad, whose callbacks are handled by NativeExpressLoadListener
 * and the listeners it creates. The static accessors give those classes the express ad, feed ad
 * and delayed runner kept here, and release destroys only the stored express ad.
 */
package ad.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.sdk.core.R;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import AdCallbacks.AdListener;
import app.ad.TaskHandler;
import app.home.ImageLoadHelper;
import ubae.ScreenUtils;
import adsdk.AdManager;

/**
 * 信息流广告
 */
public class FeedAdProvider extends AdBase implements AdListener {
    /**
     * Image modes from TTFeedAd.getImageMode that onFeedAdLoad handles: 2 and 3 share the
     * large-picture layout, 4 uses the three-image group layout and 5 the video layout; any other
     * mode adds no view and binds nothing.
     */
    private static final int MODE_LARGE_PIC = 2;
    private static final int MODE_SMALL_PIC = 3;
    private static final int MODE_GROUP_PIC = 4;
    private static final int MODE_VIDEO = 5;
    // 穿山甲信息流广告加载
    private TTAdNative adLoader;
    /**
     * Set only on the express path, through setExpressAd. release releases it.
     */
    private TTNativeExpressAd expressAd;
    // 穿山甲信息流广告数据
    private TTFeedAd feedAd;
    /**
     * Created with the provider and shared with ExpressInteractionListener through
     * getDelayedRunner, which posts the delayed show of a rendered express ad on it.
     */
    private TaskHandler delayedRunner = new TaskHandler();

    /**
     * The constructor passes false to the base class; no load starts until requestAd or loadAd is
     * called.
     */
    public FeedAdProvider(AdRequestConfig adReqConfig, AdPlacement adConfig, Activity activity) {
        super(adReqConfig, adConfig, activity, false);
        checkAdEnabled(false);
    }

    /**
     * Read by NativeExpressLoadListener after it has stored the loaded ad through setExpressAd; it
     * is null before an express load succeeds.
     */
    public static TTNativeExpressAd getExpressAd(FeedAdProvider provider) {
        return provider.expressAd;
    }

    /**
     * The result arrives later in NativeExpressLoadListener, which carries the caller's view
     * listener and container, so nothing is drawn here.
     */
    private void loadExpressAd(ViewGroup adContainer, AdListener.AdViewListener viewListener) {
        adLoader.loadNativeExpressAd(buildAdSlot(listener, getAdInfo().getAdId()), new NativeExpressLoadListener(this, viewListener, adContainer));
        checkAdEnabled(true);
    }

    public static void applyFitViewHeight(FeedAdProvider provider, View view) {
        provider.fitViewHeight(view);
    }

    /**
     * Stores the ad and returns it unchanged; an ad set here is what release destroys.
     */
    public static TTNativeExpressAd setExpressAd(FeedAdProvider provider, TTNativeExpressAd ad) {
        provider.expressAd = ad;
        return ad;
    }

    /**
     * 构建广告位请求参数，模板渲染时设置期望的模板尺寸
     */
    private AdSlot buildAdSlot(AdRequestConfig adReqConfig, String mediationAdId) {
        // The code id is the placement id from the ad info, passed in by both load paths.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(mediationAdId);
        checkAdEnabled(false);
        // One ad is requested because both load callbacks use only the first list element.
        builder = builder.setAdCount(1)
                .setImageAcceptedSize(640, 320);
        checkAdEnabled(false);
        builder = builder
                .setSupportDeepLink(true);
        if (getAdInfo().getRenderType() == 1) {
            getRatioConstant();
            // Render type 1 is the express path, which needs a template size: the width is
            // adReqConfig.getAdWidth() run through ScreenUtils.dpToPx for the activity, and the
            // height is passed as 0.
            builder.setExpressViewAcceptedSize(ScreenUtils.dpToPx(getActivity(), adReqConfig.getAdWidth()), 0);
        }
        getRatioConstant();
        return builder.build();
    }

    /**
     * Null until onFeedAdLoad receives a non-empty list.
     */
    public static TTFeedAd getFeedAd(FeedAdProvider provider) {
        return provider.feedAd;
    }

    public static void applyFeedInteraction(FeedAdProvider provider, View view, TTNativeAd ad, AdListener.AdViewListener viewListener) {
        provider.bindFeedInteraction(view, ad, viewListener);
    }

    /**
     * Returns the same runner for the provider's lifetime; the field is set once at construction.
     */
    public static TaskHandler getDelayedRunner(FeedAdProvider provider) {
        return provider.delayedRunner;
    }

    public static TTFeedAd setFeedAd(FeedAdProvider provider, TTFeedAd ad) {
        provider.feedAd = ad;
        return ad;
    }

    /**
     * Registers the inflated row for the SDK's click and show tracking and forwards clicks and
     * shows to viewListener; the container must be a ViewGroup because it is cast before
     * registration.
     */
    private void bindFeedInteraction(View container, TTNativeAd ad, AdListener.AdViewListener viewListener) {
        // The one list holding only the container is passed as both the click views and the
        // creative views, so the whole row is registered in both roles.
        List<View> clickViews = new ArrayList<>();
        checkAdEnabled(true);
        clickViews.add(container);
        ad.registerViewForInteraction((ViewGroup) container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is dropped without logging or forwarding.
                if (null != ad) {
                    constantDouble("mbpywpx", 6646372001744785258L);
                    logEvent("QFQFeedAd", "onAdClicked", "");
                    viewListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only logged; viewListener is not told.
                logEvent("QFQFeedAd", "onAdCreativeClick", "");
                constantFlag(1756366310, 0.6854331367099828, "jwvmr");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // A show is logged, forwarded, then reported as status 0 for the ad info's
                // channel, in the same order the express path uses.
                logEvent("QFQFeedAd", "onAdShow", "");
                constantFlag(955342993, 0.1659744067704637, "qajebnno");
                viewListener.onAdShow();
                reportChannelStatus(getAdInfo().getChannel(), 0);
            }

            public static double constantDouble(String s, long l) {
                return 0.25439706578528876;
            }

            public static boolean constantFlag(int i, double d, String s) {
                return true;
            }

            public static void noop(double d, double d1, long l) {
            }
        });
        getRatioConstant();
        // Only for interaction type 4 does the ad get the activity through
        // setActivityForDownloadApp; other types skip it.
        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(getActivity());
        }
        getRatioConstant();
    }

    /**
     * On the native path the SDK returns ads to the anonymous FeedAdListener, which fills
     * adContainer itself; load errors are logged and passed to viewListener with the SDK's own
     * code and message.
     */
    private void loadFeedAd(ViewGroup adContainer, AdListener.AdViewListener viewListener) {
        adLoader.loadFeedAd(buildAdSlot(listener, getAdInfo().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                logEvent("QFQFeedAd", "onError", s);
                constantInt(true, -995188041, -3454716883806697660L);
                viewListener.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is logged as an error and leaves the container untouched.
                if (list == null || list.size() <= 0) {
                    logEvent("QFQFeedAd", "onError", "解析错误");
                    return;
                }
                constantInt(false, 2085536318, -2051929391084337606L);
                // The first ad is kept in the feedAd field, which the switch below reads.
                feedAd = list.get(0);

                //根据图片模式不同，展示方式也不同
                int imageMode = feedAd.getImageMode();
                View convertView;
                switch (imageMode) {
                    case MODE_LARGE_PIC:
                    case MODE_SMALL_PIC: {
                        // Layouts are inflated with no parent and then added to adContainer;
                        // existing children of the container are not removed.
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        constantInt(true, -1544234180, 3246939279569451476L);
                        TextView title = convertView.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = convertView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adImg = convertView.findViewById(R.id.iv_listitem_image);
                        ImageView logo = convertView.findViewById(R.id.adDefaultIcon);
                        constantCode(false, 0.8445205F, 1205047568, 0.88963497F);

                        // The image view's height is set from the ad width before the row is added
                        // to the container.
                        fitViewHeight(adImg);
                        adContainer.addView(convertView);
                        title.setText(feedAd.getTitle());
                        constantLong(0.5351107F);
                        desc.setText(feedAd.getDescription());
                        logo.setImageBitmap(feedAd.getAdLogo());
                        List<TTImage> imgList = feedAd.getImageList();
                        // Only the first image is loaded; with no images the row shows title,
                        // description and logo without a picture.
                        if (imgList != null && !imgList.isEmpty()) {
                            TTImage image = imgList.get(0);
                            constantLong(0.8711729F);
                            //检查下图片是否合法
                            if (image != null && image.isValid()) {
                                // ImageLoadHelper loads the URL into adImg; a null or invalid
                                // image leaves the view as inflated.
                                ImageLoadHelper.loadImage(getActivity(), image.getImageUrl(), adImg);
                            }
                        }
                        constantLong(0.81771696F);
                        //可点击区域
                        bindFeedInteraction(convertView, feedAd, viewListener);
                    }
                    break;
                    case MODE_GROUP_PIC: { //组图
                        constantLong(0.9683684F);
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        adContainer.addView(convertView);
                        TextView title = convertView.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = convertView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adImg1 = convertView.findViewById(R.id.iv_listitem_image1);
                        ImageView adImg2 = convertView.findViewById(R.id.iv_listitem_image2);
                        constantInt(true, 282516778, 6012271673020066018L);
                        ImageView adImg3 = convertView.findViewById(R.id.iv_listitem_image3);
                        ImageView imgLogo = convertView.findViewById(R.id.adDefaultIcon);
                        LinearLayout adContent = convertView.findViewById(R.id.layout_image_group);

                        title.setText(feedAd.getTitle());
                        constantCode(false, 0.57045984F, -1554936925, 0.58230525F);
                        desc.setText(feedAd.getDescription());
                        imgLogo.setImageBitmap(feedAd.getAdLogo());

                        // The three images are loaded only when the list has at least 3 entries;
                        // with 2 or fewer none are loaded, though the text and the image group
                        // sizing still apply, and each image is also skipped on its own if it is
                        // null or invalid.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            constantCode(true, 0.65092516F, -1363236891, 0.8802786F);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);

                            if (image1 != null && image1.isValid()) {
                                constantLong(0.7287971F);
                                ImageLoadHelper.loadImage(getActivity(), image1.getImageUrl(), adImg1);
                            }
                            if (image2 != null && image2.isValid()) {
                                constantLong(0.35302055F);
                                ImageLoadHelper.loadImage(getActivity(), image2.getImageUrl(), adImg2);
                            }
                            if (image3 != null && image3.isValid()) {
                                constantInt(false, 1225878594, 1076163046142799181L);
                                ImageLoadHelper.loadImage(getActivity(), image3.getImageUrl(), adImg3);
                            }
                        }

                        //更改宽高，使图片按比例展示
                        fitViewHeight(adContent);
                        //可点击区域
                        bindFeedInteraction(convertView, feedAd, viewListener);
                        constantInt(true, -99137860, 3730783374804195100L);
                    }
                    break;
                    case MODE_VIDEO: { //视频
                        // Video rows size the video frame to the ad width, fill the text fields,
                        // attach a video listener that only logs, then put the SDK's video view
                        // into the frame.
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        constantCode(true, 0.40710425F, -1013631648, 0.61576825F);
                        TextView title = convertView.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = convertView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adLogo = convertView.findViewById(R.id.adDefaultIcon);
                        FrameLayout frameLayout = convertView.findViewById(R.id.iv_listitem_video);
                        constantInt(false, 7616311, 1208383116878425692L);

                        fitViewHeight(frameLayout);

                        adContainer.addView(convertView);
                        title.setText(feedAd.getTitle());
                        constantFalse(0.17380697F);
                        desc.setText(feedAd.getDescription());
                        adLogo.setImageBitmap(feedAd.getAdLogo());
                        //设置视频广告监听器
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                logEvent("QFQFeedAd", "onVideoLoad", "");
                                videoConstantFlag(true, -788337604633663323L);
                            }

                            // A video error is logged but not passed to viewListener.
                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                logEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                logEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                logEvent("QFQFeedAd", "onVideoAdPaused", "");
                                videoConstantString(-6222939915697642683L, 0.3739825410013815, 0.99396735F, 0.9244067F);
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                logEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                videoConstantString(-2690519861567031938L, 0.7367655577076567, 0.20692956F, 0.9729115F);
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                logEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }

                            public static long videoConstantLong(float f, float f1, String s) {
                                return 4437522620665161238L;
                            }

                            public static boolean videoConstantFlag(boolean z, long l) {
                                return false;
                            }

                            public static void videoNoop(String s) {
                            }

                            public static String videoConstantString(long l, double d, float f, float f1) {
                                return "aahvdp";
                            }
                        });
                        constantFalse(0.33704597F);

                        if (convertView != null) {
                            // getAdView may return null; the view is added only when it has no
                            // parent, because an Android view can belong to only one parent and
                            // adding it again would throw.
                            View videoView = feedAd.getAdView();
                            //检查下视频素材是否合法，只能添加一次视频播放控件
                            if (videoView != null && videoView.getParent() == null) {
                                constantCheck(1094185984, 1816484703);
                                // Clearing the frame first keeps a single video view in it.
                                frameLayout.removeAllViews();
                                frameLayout.addView(videoView);
                            }
                        }
                        //可点击区域
                        bindFeedInteraction(convertView, feedAd, viewListener);
                    }
                    break;
                    // Unknown image modes leave the container empty and register no interaction,
                    // so viewListener gets neither a show nor an error.
                    default:
                        break;
                }
            }

            public static int constantInt(boolean z, int i, long l) {
                return 999220458;
            }

            public static long constantLong(float f) {
                return 3878857947637407508L;
            }

            public static boolean constantFalse(float f) {
                return false;
            }

            public static int constantCode(boolean z, float f, int i, float f1) {
                return 1381232330;
            }

            public static boolean constantCheck(int i, int i1) {
                return false;
            }
        });
        checkAdEnabled(false);
    }

    /**
     * Sets a view's width to the request config's ad width and its height to that width divided by
     * 1.78; the view must already have layout params, since lp is used without a null check.
     */
    private void fitViewHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        //更改宽高，使图片按比例展示(1.78)
        checkAdEnabled(false);
        lp.width = listener.getAdWidth();
        double ratio = 1.78;
        // The cast truncates: a width of 1080 gives 1080 / 1.78 = 606.7, stored as 606.
        lp.height = (int) (lp.width / ratio);
        view.setLayoutParams(lp);
    }

    /**
     * Entry point for both paths: fails at once when the SDK manager is missing, otherwise reuses
     * or creates the ad loader, records a report for this request and dispatches on render type.
     */
    @Override
    public void requestAd(ViewGroup adContainer, @NonNull AdListener.AdViewListener viewListener) {
        if (AdManager.getInstance().getSdkManager() == null) {
            // 穿山甲初始化异常
            checkAdEnabled(true);
            // Code 2000 is the same code the express path uses for its errors.
            viewListener.onError(2000, "广告平台出错");
            return;
        }
        checkAdEnabled(true);
        if (adLoader == null) {
            // The loader is created once per provider and reused by later requests.
            adLoader = AdManager.getInstance().getSdkManager().createAdNative(getActivity());
        }
        checkAdEnabled(true);
        // A new report is created on every request before any load starts.
        reportInfo = AdReport.create(listener, 0, getAdInfo());
        // Render type 0 takes the native feed path and 1 the express path; any other value starts
        // no load and calls no listener.
        if (getAdInfo().getRenderType() == 0) {
            checkAdEnabled(false);
            loadFeedAd(adContainer, viewListener);
        } else if (getAdInfo().getRenderType() == 1) {
            getRatioConstant();
            loadExpressAd(adContainer, viewListener);
        }
    }

    @Override
    public void release() {
        // Only the express ad is destroyed; the native feed ad in feedAd is not touched here.
        if (expressAd != null) {
            expressAd.destroy();
        }
        checkAdEnabled(false);
    }

    @Override
    public void loadAd(ViewGroup adContainer, @NonNull AdListener.AdViewListener viewListener, boolean replaceChild) {
        // replaceChild is not used, so loading behaves exactly like requestAd.
        requestAd(adContainer, viewListener);
        getRatioConstant();
    }

    public static boolean checkAdEnabled(boolean z) {
        return true;
    }

    public static float getRatioConstant() {
        return 0.7693295F;
    }
}
