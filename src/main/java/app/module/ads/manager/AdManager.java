/*
 * Builds ad requests from slot configs or bare ad codes and hands them to loaders from
 * AdLoaderFactory for feed, full-screen video, rewarded video, interaction, banner, splash and
 * pop-up dialog formats, plus a Baidu CpuAdView content view. Each entry point wraps the loader's
 * callbacks in an anonymous adapter that turns them into the caller's listener calls, mostly a
 * ResponseCallback result or feed callback. The feed and full-screen paths retry once by clearing
 * the config's showCloseButton flag and reloading, and the rewarded path does so when the error
 * carries template data, so that flag works as a one-shot retry token. Pop-up dialogs share three
 * static maps: cached providers, pending callbacks and activity classes that already have a
 * destroy observer. Banner, pop-up and the AdSlotConfig feed loads release their resources from a
 * ComponentActivity ON_DESTROY observer.
 */
package app.module.ads.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.ads.core.network.model.AdRequestConfig;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import AdCallbacks.AdListener;
import adloader.AdLoaderFactory;
import AdCallbacks.BannerContract;
import ad.api.LoadListener;
import AdCallbacks.ExpressAdContract;
import AdCallbacks.InteractionContract;
import AdCallbacks.InterstitialContract;
import AdCallbacks.NativeContract;
import adloader.NotificationSetup;
import AdCallbacks.RewardAd;
import AdCallbacks.SplashContract;

import app.ad2.AdUtils;
import app.home.UserCenterViewModel;

import ads.AbstractAdEventListener;
import ads.AdLoadCallback;
import ads.AdSlotConfig;
import ads.BaseAdListener;
import ads.BaseFeedAdListener;
import ads.BaseVideoAdListener;
import adcallback.FeedRouter;
import ads.ForwardingAdListener;
import adcallback.FullInteractionCallback;
import ads.MessageCallback;
import ads.ResponseCallback;
import ads.RewardDialogInfo;
import ads.VideoAdCallback;
import ads.VideoResponseCallback;

import ubae.ScreenStateGate;
import ubae.ScreenUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理器
 * 统一管理所有广告类型的加载和展示
 */
public class AdManager {

    /**
     * Used as the log tag for the warnings and errors logged below.
     */
    private static final String TAG = "nttwpia8";
    /**
     * Caches one pop-up provider per key of activity class name followed by ad code, so later
     * calls with the same activity class and code reuse it. Entries are dismissed and removed only
     * by that class's ON_DESTROY observer.
     */
    private static Map<String, NotificationSetup> popLoaders = new HashMap<>();
    /**
     * Holds at most one pending pop-up callback per key of ad code plus flag hash. An entry leaves
     * the map when its dialog reports a button click or a close, whichever comes first.
     */
    private static Map<String, AdLoadCallback> pendingCallbacks = new HashMap<>();
    /**
     * Used as a set of activity class names whose values are always the empty string. It records
     * classes that already have a destroy observer, so repeated pop-up calls register one observer
     * per class name.
     */
    private static Map<String, String> activeActivities = new HashMap<>();

    /**
     * Returns the live static map, not a copy, so changes made by the caller affect the
     * bookkeeping in loadPopWindow.
     */
    public static Map getActivityRegistry() {
        return activeActivities;
    }

    public static Map getPopLoaders() {
        return popLoaders;
    }

    public static Map getPendingCallbacks() {
        return pendingCallbacks;
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * 加载Feed信息流广告
     *
     * @param activity 告Activity
     * @param config   广告配置
     * @param listener 广告监听器
     */
    public static void loadFeedAd(Activity activity, AdSlotConfig config,
                                  AbstractAdEventListener listener) {
        // The container is read before validation so that a null config yields a null container
        // and takes the early return below.
        final ViewGroup container = config == null ? null : config.getContainer();
        // 参数校验
        if (activity == null || activity.isFinishing() || container == null) {
            // Returns silently, so the listener gets no error in this case.
            return;
        }

        String title = config.getTitle();
        // Falls back to the activity's simple class name as the ad code when the config has no
        // title.
        String simpleName = TextUtils.isEmpty(title) ? activity.getClass().getSimpleName() : title;

        // Width is the screen width minus 76dp and height is 0. For example, if the screen is 1080
        // px and 76dp converts to 228 px, the accepted width is 852 px.
        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(simpleName)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F), 0)
                .userId(AdUtils.getMemberId())
                .build();

        // 创建对应的Feed广告加载器
        AdListener feedListener;
        // The content loader is chosen only when both image URL and content are non-empty. The
        // retry below sets both to "backup", so a second attempt always goes through
        // createFeedLoaderWithContent.
        if (TextUtils.isEmpty(config.getImageUrl()) || TextUtils.isEmpty(config.getContent())) {
            feedListener = AdLoaderFactory.getInstance().createFeedLoader(request, activity);
        } else {
            feedListener = AdLoaderFactory.getInstance().createFeedLoaderWithContent(request, activity);
        }
        // Wraps the caller's listener, and each override calls super before adding its own
        // handling.
        ForwardingAdListener finalListener = new ForwardingAdListener(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A clickable slot clears its container after the click, which removes the ad
                // view.
                if (config.isClickable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // One-shot retry: clearing showCloseButton before reloading makes a second failure
                // skip this branch. The retry reuses the original listener and config, so the
                // caller sees the first error and then the retry's events, and each attempt
                // registers its own destroy observer.
                if (config.isShowCloseButton()) {
                    config.setShowCloseButton(false);
                    config.setImageUrl("backup");
                    config.setContent("backup");
                    loadFeedAd(activity, config, listener);
                }
            }
        };
        if (feedListener == null) {
            // Routing the null-loader case through finalListener means it also triggers the
            // one-shot retry when showCloseButton is set.
            finalListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // Passes the config's cache flag to the loader, then calls ScreenStateGate.resetView on
        // the container right after the load is started.
        feedListener.loadAd(container, finalListener, config.isCacheEnabled());
        ScreenStateGate.resetView(container);
        // Only a ComponentActivity exposes a Lifecycle. For other activities the feed loader's
        // release is never called from here.
        if (activity instanceof ComponentActivity) {
            // 注册Activity销毁监听，自动释放资源
            ComponentActivity ctx = (ComponentActivity) activity;
            ctx.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycle, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer first keeps it from holding the loader after
                        // destroy. release() then frees the feed loader.
                        lifecycle.getLifecycle().removeObserver(this);
                        feedListener.release();
                    }
                }
            });
        }
    }

    /**
     * 简化版本的Feed广告加载方法
     *
     * @param activity  Activity上下文
     * @param container 广告容器
     * @param title     广告代码
     * @param listener  Feed广告事件回调
     */
    public static void loadFeedAdForCode(Activity activity, ViewGroup container, String title,
                                         AbstractAdEventListener listener) {
        // 创建默认配置并调用主方法
        AdSlotConfig config = new AdSlotConfig();
        // Uses a fresh AdSlotConfig with only container and title set, so the retry and
        // click-clearing flags keep their defaults.
        loadFeedAd(activity,
                config.setContainer(container).setTitle(title),
                listener);
    }

    /**
     * 打开广告页面
     *
     * @param activity Activity上下文
     * @param adCode   广告代码
     * @param flag     未使用，始终按true处理
     */
    public static void openAdPage(Activity activity, String adCode, boolean flag) {
        // The flag argument is ignored and true is always passed to the page launcher.
        AdLoaderFactory.getPageLauncher().launchVideoActivity(activity, adCode, true);
    }

    /**
     * 加载全屏插屏广告
     *
     * @param activity Activity上下文
     * @param config   广告配置
     * @param callback 回调，参数为广告是否正常关闭
     */
    public static void loadFullInteraction(Activity activity, AdSlotConfig config,
                                           FullInteractionCallback callback) {
        // Both activity and config must be non-null. Otherwise the code falls through to the final
        // onComplete(false).
        if (activity != null && config != null) {
            String adCode = config.getTitle();
            // Full-screen interaction requests always ask for a fixed 1080x1920 size.
            AdRequestConfig request = new AdRequestConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdUtils.getMemberId())
                    .build();
            // Reports false at once when the factory returns no loader, and nothing is shown.
            ExpressAdContract interactionLoader = AdLoaderFactory.getInstance().createFullInteractionLoader(request, activity);
            if (interactionLoader == null) {
                if (callback != null) {
                    callback.onComplete(false);
                }
                return;
            }
            // onComplete(true) is sent only on dismiss, and onComplete(false) on any error. A
            // shown ad therefore ends with exactly one completion call from this adapter.
            interactionLoader.showInView(config.getContainer(), new ExpressAdContract.FullscreenCallback() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.onComplete(true);
                    }
                }

                @Override
                public void onError(int code, String msg, String detail, String extra) {
                    if (callback != null) {
                        callback.onComplete(false);
                    }
                }

                // Clicks are ignored and not forwarded to the callback.
                @Override
                public void onAdClicked() {
                }
            });
            return;
        }
        // Reached only when activity or config is null.
        if (callback != null) {
            callback.onComplete(false);
        }
    }

    /**
     * 按广告代码加载全屏视频广告
     *
     * @param activity Activity上下文
     * @param title    广告代码
     * @param listener 广告加载监听回调
     */

    public static void loadFullScreenVideoByCode(Activity activity,
                                                 String title,
                                                 ResponseCallback listener) {
        // Wraps the code in a default config, so the retry flag and image/content stay at their
        // defaults and the plain full-screen loader is chosen.
        AdSlotConfig config = new AdSlotConfig().setTitle(title);
        loadFullScreenVideo(activity, config, listener);

    }

    /**
     * 展示带弹窗的视频广告
     *
     * @param activity   Activity上下文
     * @param dialogType 弹窗类型，1带文字信息，2带两行文案
     * @param listener   结果回调
     */

    private static void loadVideoWithDialog(Activity activity,
                                            int dialogType,
                                            int time,
                                            String title,
                                            String flag1,
                                            int points,
                                            String unit,
                                            String flag3,
                                            String amount,
                                            ResponseCallback listener) {
        // A null activity reports failure at once and builds no dialog.
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // The payload has the shape {"adConfig":{"time":3,"adType":time,"adCode":title}, ...}. The
        // time argument is written as adType, and the time property is always 3.
        JsonObject jsonObject = new JsonObject();
        JsonObject adConfigObject = new JsonObject();
        adConfigObject.addProperty("time", 3);
        adConfigObject.addProperty("adType", time);
        adConfigObject.addProperty("adCode", title);
        jsonObject.add("adConfig", adConfigObject);

        // Type 1 adds a textInfo object and type 2 adds top-level text1/text2 strings. Any other
        // value adds neither.
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", flag1);
            textInfo.addProperty("number", points);
            textInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", textInfo);
        }
        if (dialogType == 2) {
            jsonObject.addProperty("text1", flag3);
            jsonObject.addProperty("text2", amount);
        }

        JsonObject accountInfo = new JsonObject();
        int coin = UserCenterViewModel.getInstance().getCoin();
        // Shows the coin balance with its value at 10000 coins per yuan, to one decimal place. For
        // example, 12345 coins gives "12345≈1.2元". Locale.ENGLISH keeps the decimal point a dot.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, (float) coin / 10000f));
        jsonObject.add("accountInfo", accountInfo);
        // The provider is released before the listener is notified on both close and failure.
        // Closing the dialog counts as success (true).
        LoadListener provider = AdUtils.createSettings();
        provider.loadAd(activity, dialogType, jsonObject.toString(), new LoadListener.Callback() {

            @Override
            public void onDialogClose() {
                provider.release();
                if (listener != null) {
                    listener.onResponse(true, null);
                }

            }

            @Override
            public void onFail(String msg) {
                Log.w(TAG, "onDialogError:[msg=" + msg + "]");
                provider.release();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    public static void showVideoByFlagOne(Activity activity,
                                          int stepFlag,
                                          String adCode,
                                          ResponseCallback listener) {
        // A step flag of 5 selects the full-screen video. Any other value uses the rewarded video.
        boolean isFullScreen = stepFlag == 5;
        showVideoByFlag(activity, isFullScreen, adCode, listener);
    }

    /**
     * 根据StepFlag自动判断显示全屏广告
     *
     * @param activity     Activity上下文
     * @param isFullScreen 是否使用全屏激励
     * @param adCode       原有的 codeId 参数
     * @param listener     广告展示监听器
     */

    public static void showVideoByFlag(Activity activity, boolean isFullScreen, String adCode, ResponseCallback listener) {
        // Both branches build a default config from the ad code, so neither uses the image/content
        // loader variants.
        if (isFullScreen) {
            loadFullScreenVideoByCode(activity, adCode, listener);
        } else {
            loadRewardedVideoByCode(activity, adCode, listener);
        }
    }

    /**
     * 简化版本的视频广告加载方法
     *
     * @param activity Activity上下文
     * @param title    原有的 codeId 参数
     * @param listener 视频广告事件监听器
     */
    public static void loadRewardedVideoByCode(Activity activity,
                                               String title,
                                               ResponseCallback listener) {
        // 创建默认配置并调用主方法
        AdSlotConfig config = new AdSlotConfig().setTitle(title);
        // Default config: orientation, cache flag and retry flag come from AdSlotConfig's
        // defaults.
        loadRewardedVideo(activity, config, listener);

    }

    /**
     * 根据配置加载视频广告
     * 自动判断是否全屏，并选择对应的加载方法
     *
     * @param activity 广告Activity
     * @param config   广告配置
     * @param listener 广告监听器
     */
    public static void loadVideoByType(Activity activity, AdSlotConfig config,
                                       ResponseCallback listener) {
        // Render type 5 selects the full-screen loader, matching the step-flag rule in
        // showVideoByFlagOne. Any other value loads a rewarded video. config must be non-null
        // here, because it is read before either loader checks it.
        if (config.getRenderType() == 5) {
            loadFullScreenVideo(activity, config, listener);
        } else {
            loadRewardedVideo(activity, config, listener);

        }

    }

    /**
     * activity must be non-null and flag must be non-null, since both are dereferenced. A
     * non-empty adCode reuses a provider cached per activity class and code. An empty adCode gets
     * a fresh provider that is dismissed when its dialog closes.
     */
    public static void loadPopWindow(Activity activity, String adCode, int type, String flag, AdLoadCallback listener) {
        NotificationSetup provider = null;
        if (TextUtils.isEmpty(adCode) || !popLoaders.containsKey(activity.getClass().getName() + adCode)) {
            provider = AdUtils.createAdProvider();
        } else {
            provider = popLoaders.get(activity.getClass().getName() + adCode);
        }
        // Only non-empty ad codes are cached and tied to the activity's lifecycle.
        if (!TextUtils.isEmpty(adCode)) {
            String activityName = activity.getClass().getName();
            String key = activityName + adCode;
            if (!popLoaders.containsKey(key)) {
                popLoaders.put(key, provider);
            }
            // Registers a destroy observer only for the first pop-up from a given activity class
            // name, and only for a ComponentActivity.
            if (!activeActivities.containsKey(activityName) && activity instanceof ComponentActivity) {
                activeActivities.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            activeActivities.remove(activityName);
                            // Removes entries through the iterator so the map can shrink while it
                            // is being walked without a ConcurrentModificationException. Each
                            // removed provider is dismissed first.
                            Iterator<Map.Entry<String, NotificationSetup>> it = popLoaders.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, NotificationSetup> entry = it.next();
                                if (entry.getKey().startsWith(activityName)) {
                                    entry.getValue().dismiss();
                                    it.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The key joins the ad code with the flag's hash. For example, code "a1" with hash 97
        // gives "a197", and a null code gives "null97". While a key is pending, a second call
        // keeps the first listener and drops the new one.
        final String key = adCode + flag.hashCode();
        if (listener != null && !pendingCallbacks.containsKey(key)) {
            pendingCallbacks.put(key, listener);
        }
        NotificationSetup finalProvider = provider;
        // Either dialog event delivers the pending callback once and then removes it. A close
        // passes an empty string, the same value as a click with an empty id.
        provider.show(activity, type, flag, new NotificationSetup.NotificationListener() {
            @Override
            public void onDialogButtonClick(String reportKey, String id) {
                // Reports the impression with the key the dialog supplies before the caller's
                // callback runs.
                AdUtils.reportImpression(reportKey);
                if (pendingCallbacks.containsKey(key)) {
                    pendingCallbacks.get(key).onAdLoad(TextUtils.isEmpty(id) ? "" : id);
                    pendingCallbacks.remove(key);
                }
            }

            // 用户点击关闭按钮后调用销毁对话框和释放资源等逻辑。
            @Override
            public void onDialogClose() {
                if (pendingCallbacks.containsKey(key)) {
                    pendingCallbacks.get(key).onAdLoad("");
                    pendingCallbacks.remove(key);
                }
                // Only uncached providers, those with an empty ad code, are dismissed on close.
                // Cached ones stay until their activity's destroy observer runs.
                if (TextUtils.isEmpty(adCode) && finalProvider != null) {
                    finalProvider.dismiss();
                }
            }

        });
    }

    /**
     * 加载自渲染Feed广告（高级版本）
     *
     * @param activity      Activity上下文
     * @param renderType    渲染类型
     * @param container     广告容器
     * @param width         广告宽度
     * @param height        广告高度
     * @param adCode        广告id
     * @param listener      广告监听器
     */
    public static void loadFeedAdWithSize(Activity activity, int renderType,
                                          ViewGroup container, int width, int height, String adCode,
                                          QfqAdLoader.QfqFeedCallback listener) {
        // Always passes hasCloseButton as true, so a click clears the container.
        loadFeedAdInternal(activity, renderType, container, true, width, height, adCode, listener);
    }

    /**
     * 加载Feed信息流广告（基础版本）
     * 使用默认宽度和高度
     *
     * @param activity   Activity上下文
     * @param renderType 渲染类型
     * @param container  广告容器
     * @param adCode     广告id
     * @param listener   广告监听器
     */
    public static void loadFeedAdDefault(Activity activity, int renderType,
                                         ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback listener) {

        // Zero sizes fall back to the defaults in loadFeedAdInternal: screen width minus 76dp, and
        // half that height.
        loadFeedAdWithSize(activity, renderType, container, 0, 0, adCode, listener);
    }

    /**
     * 加载Feed信息流广告（带偏移量版本）
     *
     * @param activity    Activity上下文
     * @param renderType  渲染类型
     * @param container   广告容器
     * @param extraHeight 建议传入容器高度或期望高度
     * @param adCode      广告id
     * @param listener    广告监听器
     */
    public static void loadFeedAdWithOffset(Activity activity, int renderType,
                                            ViewGroup container, int extraHeight, String adCode,
                                            QfqAdLoader.QfqFeedCallback listener) {
        // Width falls back to the default, and extraHeight is used as the height unless it is 0 or
        // less.
        loadFeedAdWithSize(activity, renderType, container, 0, extraHeight, adCode, listener);
    }

    /**
     * 加载自渲染Feed广告（简化版本）
     *
     * @param activity   Activity上下文
     * @param renderType 渲染类型
     * @param container  广告容器
     * @param adCode     广告id
     * @param listener   广告监听器
     */
    public static void loadFeedAdSimple(Activity activity, int renderType,
                                        ViewGroup container, boolean flag, String adCode, QfqAdLoader.QfqFeedCallback listener) {

        // flag is passed on as hasCloseButton, and both sizes use their defaults.
        loadFeedAdInternal(activity, renderType, container, flag, 0, 0, adCode, listener);
    }

    /**
     * 加载Feed信息流广告（使用Flag控制版本）
     *
     * @param activity       Activity上下文
     * @param renderType     渲染类型
     * @param container      广告容器
     * @param hasCloseButton 是否有关闭按钮
     * @param hasContainer2  广告高度
     * @param adCode         广告id
     * @param listener       广告监听器
     */
    public static void loadFeedAdWithFlag(Activity activity, int renderType,
                                          ViewGroup container, boolean hasCloseButton, int hasContainer2, String adCode,
                                          QfqAdLoader.QfqFeedCallback listener) {

        // hasContainer2 is passed as the height, so a value of 0 or less falls back to half the
        // width.
        loadFeedAdInternal(activity, renderType, container, hasCloseButton, 0, hasContainer2, adCode, listener);
    }

    /**
     * 统一的Feed广告加载实现
     * 整合了各种参数组合的加载逻辑
     */
    public static void loadFeedAdInternal(Activity activity, int renderType, ViewGroup container,
                                          boolean hasCloseButton, int width, int height, String adCode,
                                          QfqAdLoader.QfqFeedCallback listener) {
        // Returns without notifying the listener.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Example: an 852 px default width gives a default height of 852 / 2 = 426 (integer
        // division).
        if (width <= 0) {
            width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        }
        if (height <= 0) {
            height = width / 2;
        }
        // An empty ad code falls back to the activity's simple class name.
        String simpleName = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;

        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(simpleName)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getMemberId())
                .build();

        // Reports error 404 to the feed callback when the factory has no native loader.
        NativeContract feedListener = AdLoaderFactory.getInstance().createNativeLoader(request, activity);
        if (feedListener == null) {
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }

        // The native request runs inside checkReady's callback. resetView below runs once
        // checkReady returns, which can be before any ad arrives.
        feedListener.checkReady(() -> feedListener.requestNativeAd(new NativeContract.Callback() {
            @Override
            public void onAdReady(GMNativeAd object) {
                // A hidden container is made visible before rendering so the rendered ad can be
                // seen.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                QfqAdLoader.QfqFeedCallback callback = listener;
                // Rendering happens before onAdShow, so the callback fires after the ad view has
                // been placed in the container.
                FeedRouter.renderFeed(activity, renderType, container, (GMNativeAd) object);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // A click clears the container when hasCloseButton is set. onClose is sent only to
                // listeners that are BaseFeedAdListener.
                if (hasCloseButton) {
                    container.removeAllViews();
                }
                QfqAdLoader.QfqFeedCallback callback = listener;
                if (callback instanceof BaseFeedAdListener) {
                    ((BaseFeedAdListener) callback).onClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors go straight to the callback, with no retry on this path.
                QfqAdLoader.QfqFeedCallback callback = listener;
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        }));
        ScreenStateGate.resetView(container);
    }

    /**
     * 显示全屏互动广告
     *
     * @param activity   Activity上下文
     * @param adCode     广告代码
     * @param addSpacing 为true时交由AdUtils.openDetail处理
     */
    public static void showInteractionAd(Activity activity, int renderType,
                                         String adCode, boolean addSpacing) {
        // Fire-and-forget: the listener ignores every event.
        loadInteractionAd(activity, renderType, adCode, addSpacing, new InteractionContract.InteractionListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }
        });

    }

    /**
     * 加载全屏互动广告
     *
     * @param activity   Activity上下文
     * @param adCode     广告代码
     * @param addSpacing 为true时交由AdUtils.openDetail处理
     * @param listener   全屏互动广告监听器
     */
    public static void loadInteractionAd(Activity activity, int renderType,
                                         String adCode, boolean addSpacing,
                                         InteractionContract.InteractionListener listener) {
        // When addSpacing is true, the work is handed entirely to AdUtils.openDetail and the
        // listener is never called.
        if (addSpacing) {
            AdUtils.openDetail(activity, renderType, adCode);
        } else {

            // Unlike the other requests, this one sets no view size or user id, and the render
            // type is passed as the interaction type.
            AdRequestConfig request = new AdRequestConfig.Builder()
                    .adCode(adCode)
                    .interactionType(renderType)
                    .build();

            InteractionContract listener1 = AdLoaderFactory.getInstance().createInteractionLoader(request, activity);
            if (listener1 == null) {
                if (listener != null) {
                    listener.onError(404, "no adloader");
                }
                return;
            }
            // Shows with a null container and hands the caller's listener to the loader unchanged.
            listener1.show(null, listener);

        }
    }

    /**
     * 加载全屏视频广告
     *
     * @param activity 广告Activity
     * @param config   广告配置
     * @param listener 广告监听器
     */
    public static void loadFullScreenVideo(Activity activity, AdSlotConfig config,
                                           ResponseCallback listener) {
        // A missing activity or config reports false without loading.
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getTitle();

        // The orientation is vertical when the config is full-screen and horizontal otherwise.
        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(config.isFullScreen() ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // 创建对应类型的全屏视频广告加载器
        InterstitialContract fullScreenListener;
        // The URL variant is chosen when image URL and content are both set, but only the request
        // is passed to it, unlike the rewarded path.
        if (TextUtils.isEmpty(config.getImageUrl()) || TextUtils.isEmpty(config.getContent())) {
            fullScreenListener = AdLoaderFactory.getInstance().createFullScreenLoader(request, activity);
        } else {
            fullScreenListener = AdLoaderFactory.getInstance().createFullScreenLoaderByUrl(request, activity);
        }

        // No loader means an immediate false result.
        if (fullScreenListener == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // On this path the listener gets true only from onAdClosed, and false from onError once no
        // retry is left.
        fullScreenListener.show(new BaseVideoAdListener() {
            @Override
            public void onAdClosed(String msg) {
                super.onAdClosed(msg);

                // A watched video reports true with the loader's message when it closes. The show
                // event earlier went to onVideoShow or onMessage, depending on the listener's
                // interface. VideoResponseCallback takes precedence.
                if (listener != null) {
                    listener.onResponse(true, msg);
                }
            }

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (listener != null) {
                    if (listener instanceof VideoResponseCallback) {
                        ((VideoResponseCallback) listener).onVideoShow();
                    } else if (listener instanceof MessageCallback) {
                        ((MessageCallback) listener).onMessage(msg);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // Skips are forwarded only to listeners that implement VideoAdCallback, as
                // playVideo.
                if (listener != null && listener instanceof VideoAdCallback) {
                    ((VideoAdCallback) listener).playVideo();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // One-shot retry: the "backup" strings make the second attempt use
                // createFullScreenLoaderByUrl, and the cleared flag makes a second failure report
                // false. The listener is not told about the first failure.
                if (config.isShowCloseButton()) {
                    config.setShowCloseButton(false);
                    config.setImageUrl("backup");
                    config.setContent("backup");
                    loadFullScreenVideo(activity, config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }
        });
    }


    /**
     * 加载激励视频广告
     *
     * @param activity 广告Activity
     * @param config   广告配置
     * @param listener 广告监听器
     */
    public static void loadRewardedVideo(Activity activity, AdSlotConfig config,
                                         ResponseCallback listener) {
        // A missing activity or config reports false without loading.
        if (activity == null || config == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = config.getTitle();

        // Unlike the full-screen path, the orientation is taken directly from the config.
        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(config.getOrientation())
                .build();

        // 创建对应类型的视频广告加载器
        RewardAd videoListener;
        // The URL variant also receives the config's content and image URL, which the
        // four-argument error handler below can fill in for a retry.
        if (TextUtils.isEmpty(config.getImageUrl()) || TextUtils.isEmpty(config.getContent())) {
            videoListener = AdLoaderFactory.getInstance().createRewardAd(request, activity);
        } else {
            videoListener = AdLoaderFactory.getInstance().createRewardAdByUrl(request, config.getContent(), config.getImageUrl(), activity);
        }
        // No loader means an immediate false result.
        if (videoListener == null) {
            Log.w(TAG, "videoAdLoader is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // Loads with this adapter and the config's cache flag. A close reports true with the
        // message, and the show event goes to onVideoShow or onMessage.
        videoListener.load(new BaseAdListener() {
            @Override
            public void onClose(String msg) {
                super.onClose(msg);
                if (listener != null) {
                    listener.onResponse(true, msg);
                }
            }

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                if (listener != null) {
                    if (listener instanceof VideoResponseCallback) {
                        ((VideoResponseCallback) listener).onVideoShow();
                    } else if (listener instanceof MessageCallback) {
                        ((MessageCallback) listener).onMessage(msg);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null && listener instanceof VideoAdCallback) {
                    ((VideoAdCallback) listener).playVideo();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                // The two-argument error never retries and always reports false.
                super.onError(code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onError(int code, String msg, String templateId, String templateData) {
                super.onError(code, msg, templateId, templateData);
                // Retries once only when showCloseButton is set and the error carries both a
                // template id and template data. These become the content and image URL, so the
                // retry uses createRewardAdByUrl with them.
                if (config.isShowCloseButton() && !TextUtils.isEmpty(templateId) && !TextUtils.isEmpty(templateData)) {
                    config.setContent(templateId);
                    config.setImageUrl(templateData);
                    config.setShowCloseButton(false);
                    loadRewardedVideo(activity, config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }
        }, config.isCacheEnabled());
    }


    /**
     * 简单的广告加载方法
     *
     * @param activity      广告Activity
     * @param adCode        广告代码
     * @param container     广告容器
     * @param bannerListener 回调监听
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container,
                                    BannerContract.BannerListener bannerListener) {
        // Banner requests use the full screen width and height 0. activity is dereferenced here
        // before any null check.
        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getMemberId())
                .build();

        // 创建自定义尺寸的Banner广告加载器
        BannerContract bannerListener1 = AdLoaderFactory.getInstance().createBannerLoader(request, activity);
        // Reports error 404 when the factory returns no banner loader.
        if (bannerListener1 == null) {
            if (bannerListener != null) {
                bannerListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        bannerListener1.show(container, bannerListener);
        // The banner is destroyed when a ComponentActivity is destroyed. Other activities get no
        // automatic cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerListener1.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载CPU/原生广告
     *
     * @param activity    Activity上下文
     * @param container0  广告容器
     * @param adCode         广告id
     * @param cpuListener cpu 广告监听
     */
    public static void loadCpuAd(Activity activity, ViewGroup container0, String adCode, int container1, QfqAdLoader.QfqCpuAdCallback cpuListener) {
        // Builds a 16-character id from a random UUID with its dashes removed. For example,
        // "aaaabbbb-cccc-dddd-..." gives "aaaabbbbccccdddd". A new id is made on every call.
        String newsExpressId = UUID.randomUUID().toString();
        String myClickBdId = newsExpressId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam build = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(myClickBdId)     // 用户自定义ID
                .build();
        // container1 is passed to CpuAdView as an int, and showCpuAd fixes it at 1022.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, container1, build,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdImpression(String impressionAdNums) {
                        // Each impression report is forwarded as onAdShow, whatever the reported
                        // count.
                        if (cpuListener != null) {
                            cpuListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> status) {
                        // Each status field is appended only if it has the expected type. A
                        // missing key gives null, which fails instanceof and is skipped.
                        if (status != null) {
                            Object type = status.get("type");
                            Object contentId = status.get("contentId");
                            Object act = status.get("act");
                            Object vduration = status.get("vduration");
                            Object vprogress = status.get("vprogress");                         // 视频播放进度
                            Object webContentH = status.get("webContentH");                     // webview正文部分高度
                            Object webScroolY = status.get("webScroolY");                       // webview正文部分顶部滑动距离
                            StringBuilder sb = new StringBuilder();
                            if (type instanceof String)
                                sb.append("type = ").append(type);
                            if (contentId instanceof String)
                                sb.append(",contentId = ").append(contentId);
                            if (act instanceof String)
                                sb.append(",act =  ").append(act);
                            if (vduration instanceof Integer)
                                sb.append(",vduration =  ").append(vduration);
                            if (vprogress instanceof Integer)
                                sb.append(",vprogress = ").append(vprogress);
                            if (webContentH instanceof Integer)
                                sb.append(", webContentH = ").append(webContentH);
                            if (webScroolY instanceof Integer)
                                sb.append(",webScroolY = ").append(webScroolY);
                        }
                    }

                    @Override
                    public void onExitLp() {
                    }

                    @Override
                    public void onContentImpression(String impressionContentNums) {
                    }

                    @Override
                    public void onContentClick() {
                    }

                    @Override
                    public void loadDataError(String s) {
                        // Load errors reach the callback with code 0 and the SDK's message.
                        if (cpuListener != null) {
                            cpuListener.onAdError(0, s);
                        }
                    }
                });
        // Data is requested before the view is attached. The container is then cleared so it holds
        // only this CPU view.
        cpuAdView.requestData();
        container0.removeAllViews();
        container0.addView(cpuAdView);
    }


    /**
     * 显示CPU/原生广告
     *
     * @param activity    Activity上下文
     * @param container0  广告容器
     * @param adCode      广告id
     * @param cpuListener cpu 广告监听
     */
    public static void showCpuAd(Activity activity, ViewGroup container0, String adCode, QfqAdLoader.QfqCpuAdCallback cpuListener) {
        loadCpuAd(activity, container0, adCode, 1022, cpuListener);
    }

    /**
     * 加载开机广告
     *
     * @param activity     Activity上下文
     * @param container1   广告容器
     * @param adCode       广告id
     * @param splashListener 开屏监听器
     */
    public static void loadSplashAd(Activity activity, ViewGroup container1, String adCode, QfqAdLoader.QfqSplashGoCallback splashListener) {
        // Splash requests use a fixed 1080x1920 size and set no user id.
        AdRequestConfig request = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // With no loader, the splash listener gets onError and nothing is shown.
        SplashContract splashAdLoader = AdLoaderFactory.getInstance().createSplashLoader(request, activity);
        if (splashAdLoader == null) {
            Log.w(TAG, "splashAdLoader is null");
            if (splashListener != null) {
                splashListener.onError();
            }
            return;
        }

        splashAdLoader.show(container1, new SplashContract.SplashListener() {
            @Override
            public void onAdInfo(String status, String message) {

            }

            @Override
            public void onTimeout() {

                // A timeout is reported as onClose, the same as a normal close, so callers cannot
                // tell them apart.
                if (splashListener != null) {
                    splashListener.onClose();
                }
            }

            @Override
            public void onError(int code, String message, String avoidGMSplashADView) {

                // The error code and message are dropped, and only onError is signalled.
                if (splashListener != null) {
                    splashListener.onError();
                }
            }

            @Override
            public void onAdClose() {
                if (splashListener != null) {
                    splashListener.onClose();
                }
            }

            @Override
            public void onAdClicked() {
                if (splashListener != null) {
                    splashListener.onClick();
                }
            }
        });
    }

    /**
     * 显示激励弹窗广告
     *
     * @param activity   上下文
     * @param info       奖励对话框信息
     */
    public static void showPopWindow(Activity activity, RewardDialogInfo info) {
        // A null ad code and null callback mean an uncached provider that is dismissed on close,
        // and nothing is added to pendingCallbacks.
        showPopWindowAd(activity, null, info, null);
    }

    /**
     * 加载激励弹窗广告
     *
     * @param activity           Activity上下文
     * @param adCode             广告ID（可为null）
     * @param info               奖励对话框信息
     * @param popWindowCallback  回调监听器
     */
    public static void showPopWindowAd(Activity activity, String adCode, RewardDialogInfo info,
                                       AdLoadCallback popWindowCallback) {
        AdLoadCallback callback = popWindowCallback;
        // info must be non-null. Its style becomes the dialog type, and its toString() is the flag
        // whose hash forms part of the callback key.
        loadPopWindow(activity, adCode, info.getStyle(), info.toString(), callback);
    }


    /**
     * Arguments go to loadVideoWithDialog by position: adDesc becomes the ad code, prizeUnit the
     * preDesc text, prizeAmount the number and actionText the unit, all inside a type 1 dialog.
     */
    public static void showVideoDialogOne(Activity activity,
                                          int time,
                                          String adDesc,
                                          String prizeUnit,
                                          int prizeAmount,
                                          String actionText,
                                          ResponseCallback onDialogButtonClick) {
        loadVideoWithDialog(activity, 1, time, adDesc, prizeUnit, prizeAmount, actionText, null, null, onDialogButtonClick);
    }

    public static void showVideoDialogTwo(Activity activity,
                                          int time,
                                          String flag1,
                                          String flag2,
                                          String amount,
                                          ResponseCallback onDialogButtonClick) {
        // Type 2 dialog: flag1 becomes the ad code, flag2 becomes text1 and amount becomes text2,
        // and the type 1 text fields are left null or 0.
        loadVideoWithDialog(activity, 2, time, flag1
                , null, 0, null, flag2, amount, onDialogButtonClick);
    }


}
