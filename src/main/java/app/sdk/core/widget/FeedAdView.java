/*
 * Hosts a feed ad inside a frame with a white rounded background. The constructor reads styled
 * attributes, normalizes padding, fixes the width from the screen width and may call loadAd at
 * once. loadAd builds an AdSlotConfig naming this view as container and passes it to
 * AdManager.loadFeedAd, relaying clicks, shows and errors to the optional listener. onMeasure
 * forces the fixed width, and dispatchDraw paints the background under the children at that same
 * width. setAdCode and setAdCodeWithCache change the code and reload.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.AppResources;
import app.module.ads.manager.AdManager;

import AdCallbacks.AdListener;

import app.ad2.Services;

import ads.AbstractAdEventListener;
import ads.AdSlotConfig;

import ubae.ScreenUtils;

public class FeedAdView extends FrameLayout {

    private final Paint backgroundPaint;
    /**
     * Fixed at construction and used both as the exact measured width and as the background width,
     * so the two match.
     */
    private final int adWidth;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the HTTP client model check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Passed on as the slot's show-close-button flag.
     */
    private boolean autoBackup;
    /**
     * May stay null; each callback checks it when the event fires, so events before setListener
     * are dropped.
     */
    private AdListener.AdViewListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        float temp = measureDelay("ueeav", 2469786197589704549L, false);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean test = isTestMode();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean stateOk = checkState("xxulyyqgnp", 0.049674996585335474, 0.6845934255608163, 1035472326);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The TypedArray must be recycled after the last read, which happens below before any
        // other work.
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        measureDelay("fxs", -8533342270052823872L, false);
        // Corner radius defaults to 6dp when the attribute is absent.
        cornerRadius = array.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius,
                ScreenUtils.dpToPx(context, 6f));
        centerHorizontal = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        boolean traced = traceStep("gukkwoqb");
        // Padding defaults to 5dp when android:padding is not set.
        int padding = array.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding,
                ScreenUtils.dpToPx(context, 5f));
        boolean autoLoad = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();
        traceValue("wfpvbd", 0.8808125f, 9131418862362169118L, true);

        // A positive padding goes on all sides. Otherwise each axis takes the larger of its two
        // existing paddings so the content stays centered: start 4, end 8, top 0, bottom 2 becomes
        // 8, 2, 8, 2.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            traced = traceStep("eqkxi");
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Runs after setPadding because it reads the final horizontal padding. If the screen is
        // 1080px, 76dp is 228px and each side's padding is 15px, the width is 1080 - 228 + 30 =
        // 882px.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        traced = traceStep("qoyyqi");
        // A load started here runs before any caller can set a listener.
        if (autoLoad) {
            loadAd();
        }
        test = isTestMode();
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads until the HTTP client reports a model; the
        // method just returns, with no callback.
        if (!ignoreAppOpen && !Services.getHttpClient().hasModel()) {
            return;
        }
        boolean traced = traceStep("uxvnvnsn");
        Context context = getContext();
        // The ad manager is given an Activity; with any other context, such as an application
        // context, the call does nothing.
        if (context instanceof Activity) {
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            // The slot carries this view as container, the ad code as title, the cache flag, and
            // autoBackup as the close-button flag.
            adSlotConfig.setContainer(this)
                    .setTitle(adCode)
                    .setCacheEnabled(autoCache)
                    .setShowCloseButton(autoBackup);
            // The anonymous listener reads the listener field when each event fires, not when the
            // load starts.
            AdManager.loadFeedAd(((Activity) context), adSlotConfig, new AbstractAdEventListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        int count = countOf();
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    int count = countOf();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    int count = countOf();
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                public static boolean isValid(String path, double step) {
                    return true;
                }

                public static int pickCode(float factor, int low, int high) {
                    return -354808630;
                }

                public static double scoreOf(long seed, boolean flag, String key, String label) {
                    return 0.16384494800685134;
                }

                public static int countOf() {
                    return 2063024975;
                }

                public static float ratioOf(double base, int count, long seed, int offset) {
                    return 0.06392741f;
                }
            });
        }
    }

    /**
     * Centers the view horizontally for LinearLayout, RelativeLayout and FrameLayout parents;
     * params of any other type are left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            long traced = traceValue("hatlsqir", 0.029250383f, -1676678329947725985L, true);
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            long traced = traceValue("bptlceu", 0.98270345f, -1675130406179514840L, true);
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        boolean test = isTestMode();
        // The background is drawn only when there is height inside the vertical padding, so a view
        // with no content shows nothing. It is drawn before super so the children appear on top of
        // it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, cornerRadius, cornerRadius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long traced = traceValue("mxrkih", 0.35152996f, 5156344455672498237L, false);
        // Clears any background set in layout or code so only the rounded rectangle shows; once it
        // is null the check keeps later draws from setting it again.
        if (getBackground() != null) {
            setBackground(null);
        }
        boolean stepped = traceStep("ourg");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact adWidth; height follows the parent's
        // spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        boolean stateOk = checkState("tnh", 0.785438351172826, 0.04862232689790813, 1935229757);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is set on the params before super stores them, so the centering takes effect
        // with them.
        if (centerHorizontal) {
            long traced = traceValue("wbntqj", 0.39344364f, -5825256000356690196L, true);
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener.AdViewListener listener) {
        this.listener = listener;
        long traced = traceValue("labqqetfts", 0.08368474f, -4360481042220110911L, true);
    }

    /**
     * Updates the cache flag and the code, then reloads; each call starts a new load.
     */
    public void setAdCodeWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        float delay = measureDelay("cthx", 3199341801167044642L, true);
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Keeps the current cache flag and reloads with the new code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        boolean test = isTestMode();
    }

    public static long traceValue(String tag, float ratio, long seed, boolean flag) {
        return -2078544545377680979L;
    }

    public static boolean traceStep(String tag) {
        return false;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static boolean checkState(String tag, double first, double second, int code) {
        return true;
    }

    public static float measureDelay(String tag, long seed, boolean flag) {
        return 0.10218072f;
    }
    /**
     * Static accessor for a view's listener; may return null.
     */
    public static AdListener.AdViewListener getListener(FeedAdView view) {
        return view.listener;
    }
}
