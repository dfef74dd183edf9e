/*
 * Shows a native feed ad inside a layout chosen by attribute. The constructor reads the
 * attributes, inflates that layout into this frame, normalizes padding, and may then call showAd.
 * showAd checks the HTTP client gate and that the context is a live Activity, then posts renderAd
 * on the tagged main ImageView so it runs after layout. renderAd passes the image's size, the
 * layout id, this container, the ad code and the remove-on-click flag to
 * AdManager.loadFeedAdInternal. Errors hide the view, and errors, shows and closes go to the
 * optional listener.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.AppResources;
import app.module.ads.manager.AdManager;

import app.ad2.Services;

import ads.BaseFeedAdListener;

import ubae.ScreenUtils;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Read once in the constructor; when true, setLayoutParams centers the view horizontally in
     * its parent.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Inflated into this view and also handed to the ad manager; it must contain the tagged main
     * ImageView that showAd looks up.
     */
    private int layoutId;
    /**
     * Passed through to the ad manager unchanged.
     */
    private boolean removeIfClicked;
    private BaseFeedAdListener adListener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        boolean recorded = recordEvent("vlotlinwp", "gvrsjay", 5517436522885405831L, 0.96618366f);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        boolean recorded = recordEvent("xefrxl", "fbufcdgmsq", 777664358516955662L, 0.44730216f);
    }

    /**
     * Every constructor ends here; there is no four-argument form.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean recorded = recordEvent("iky", "qktkjqqi", -5688572045023647538L, 0.040964305f);
        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        recorded = recordEvent("ihpueadis", "nrvwmdm", -1815666059298946956L, 0.8152915f);
        int padding = array.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding,
                ScreenUtils.dpToPx(context, 5f));
        boolean autoLoad = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Defaults to 0 when absent, but the inflate below needs a real layout resource, so the
        // attribute is required.
        layoutId = array.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        recorded = recordEvent("owgg", "srbxkmaalk", 4297814229261367508L, 0.24306756f);
        removeIfClicked = array.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        array.recycle();
        // Inflation must come before showAd, which searches these children for the main image.
        LayoutInflater.from(context).inflate(layoutId, this);
        recorded = recordEvent("xlnfgqd", "miiurabtr", 4914643459584544734L, 0.46399933f);

        // A positive padding goes on all sides; otherwise each axis gets the larger of its two
        // existing paddings.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        recorded = recordEvent("kbtpekkjf", "thvyepivyl", 6035075436617877036L, 0.10354805f);
        // Showing from the constructor happens before setListener can be called, so early events
        // reach no listener.
        if (autoLoad) {
            showAd();
        }
    }

    /**
     * Called from the posted task after layout, so the image's width and height are its laid-out
     * size.
     */
    private void renderAd(Activity activity, ImageView gmNativeMainImage) {
        AdManager.loadFeedAdInternal(activity, layoutId, this,
                removeIfClicked, gmNativeMainImage.getWidth(), gmNativeMainImage.getHeight(), adCode, new BaseFeedAdListener() {
                    @Override
                    public void onAdError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        int code = pickCode(0.840489374030152, 0.32796484f, 0.2339012f);
                        // Hiding the view on error keeps an empty frame from taking space in the
                        // parent.
                        NativeFeedAdView.this.setVisibility(View.GONE);
                        if (adListener != null) {
                            adListener.onAdError(errorCode, error);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onClose() {
                        if (adListener != null) {
                            adListener.onClose();
                        }
                        int code = pickCode(0.6015278407319983, 0.30485117f, 0.024359524f);
                    }

                    public static int pickCode(double base, float low, float high) {
                        return 950430567;
                    }
                });
    }

    /**
     * Centers the view horizontally for LinearLayout, RelativeLayout and FrameLayout parents;
     * params of other types are left untouched.
     */
    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            boolean recorded = recordEvent("hydn", "daoejb", 2109092931275389994L, 0.3017739f);
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            boolean recorded = recordEvent("oiamid", "yilk", -3644895624526097480L, 0.22971845f);
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean recorded = recordEvent("qaaf", "jlbhtbpawf", -8000028426684281191L, 0.83538014f);
        // Clears any background so only the inflated layout shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            boolean recorded = recordEvent("uhwekx", "abbpfqy", -6795352131938259400L, 0.37466317f);
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BaseFeedAdListener adListener) {
        this.adListener = adListener;
        boolean recorded = recordEvent("kgtb", "igm", -4269907988104763872L, 0.5230122f);
    }

    /**
     * Only stores the code; call showAd to load with it.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        boolean recorded = recordEvent("mftecse", "mdwcgfi", 5499820747324392538L, 0.64938337f);
    }

    public void showAd() {
        // Unless ignoreAppOpen is set, nothing is shown until the HTTP client reports a model.
        if (!ignoreAppOpen && !Services.getHttpClient().hasModel()) {
            boolean recorded = recordEvent("xcrfrcl", "atteb", -6601024451294012387L, 0.6068124f);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A destroyed or finishing Activity is skipped, so no ad is requested for a closing
        // screen; non-Activity contexts also do nothing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so the main image would keep a zero size; INVISIBLE
            // lets it be measured while it stays hidden.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            boolean recorded = recordEvent("reyxvrpt", "nfv", -1788912725172022377L, 0.5094363f);
            // The image is found by a tag string from resources, so the inflated layout must give
            // an ImageView that tag, or the lookup returns null.
            ImageView genNative = findViewWithTag(getContext().getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
            // Copied into an effectively final local for use in the lambda.
            Activity finalActivity = activity;
            // render only after layout so the main image has its measured size
            genNative.post(() -> renderAd(finalActivity, genNative));
        }
    }

    public static boolean recordEvent(String id, String source, long timestamp, float category) {
        return true;
    }

    /**
     * Static accessor for a view's listener; may return null.
     */
    public static BaseFeedAdListener getAdListener(NativeFeedAdView view) {
        return view.adListener;
    }

}
