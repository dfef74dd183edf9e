/*
 * Renders a native ad from the AnyThink SDK into one reused item layout, filling the title,
 * description, call-to-action, source, icon, ad-choice logo and media area. createView inflates
 * the layout once and records a position code that renderAdView reads. Position 8 moves the
 * call-to-action button from the click list to the custom list and, with click tracking on, shows
 * an underlined version link. renderAdView first clears what the previous ad left behind. It then
 * either hides the text widgets for express templates or fills them for self-rendered ads. Callers
 * read the resulting click and custom view lists through the getters after rendering.
 */
package ad.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.core.AppResources;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.LogUtils;

public class NativeAdRenderer2 implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Used to create the icon and main-image views that renderAdView adds.
     */
    public Context context;
    public View itemView;
    /**
     * Position code from the last createView call; the value 8 switches the call-to-action and
     * version-link handling in renderAdView.
     */
    public int adPosition;
    /**
     * Cleared in place on each render, so a list obtained earlier from getClickViews reflects the
     * latest ad.
     */
    public List<View> clickViews = new ArrayList<>();
    /**
     * Replaced by a new list on each render, so callers must fetch it again through getCustomViews
     * after rendering.
     */
    public List<View> customViews = new ArrayList<>();
    /**
     * Has an effect only together with position 8, where it makes the version link visible and
     * adds it to the SDK's custom view list.
     */
    public boolean trackClicks;
    /**
     * Passed to the SDK as the close view, hidden for express ads and shown for self-rendered
     * ones; may be null.
     */
    public View closeView;

    public NativeAdRenderer2(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int i) {
        // The layout is inflated only once per renderer, with no parent, and the same view is
        // returned on every later call.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_topon_native_ad_item, null);

        }

        adPosition = i;
        // Detaches the reused view from its old container so the caller can attach it again;
        // adding a view that still has a parent throws IllegalStateException.
        if (itemView.getParent() != null) {
            ((ViewGroup) itemView.getParent()).removeView(itemView);
        }
        return itemView;
    }

    public void setCloseView(ImageView closeView) {
        this.closeView = closeView;
    }

    public List<View> getClickViews() {
        return clickViews;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        // Custom views handed to the SDK through ExtraInfo. The call-to-action is always included;
        // the version link is included only for position 8 with tracking on.
        List<View> customView = new ArrayList<>();
        clickViews.clear();

        TextView titleView = view.findViewById(AppResources.id.native_ad_title);
        TextView textView = view.findViewById(AppResources.id.native_ad_desc);
        TextView ctaView = view.findViewById(AppResources.id.native_ad_install_btn);
        TextView from = view.findViewById(AppResources.id.native_ad_from);

        FrameLayout mediaContainer = view.findViewById(AppResources.id.native_ad_content_image_area);
        FrameLayout iconContainer = view.findViewById(AppResources.id.native_ad_image);

        ATNativeImageView ad_choice = view.findViewById(AppResources.id.native_ad_logo);

        View versionArea = view.findViewById(AppResources.id.native_ad_version_area);
        TextView version = view.findViewById(AppResources.id.native_ad_version);
        // The <u> tag renders the label underlined.
        version.setText(Html.fromHtml("<u>版本</u>"));
        if (adPosition == 8 && trackClicks) {
            customView.add(version);
            version.setVisibility(View.VISIBLE);
        } else {
            version.setVisibility(View.GONE);
        }
        customView.add(ctaView);

        CustomNativeAd.ExtraInfo info = new CustomNativeAd.ExtraInfo.Builder()
                .setCloseView(closeView)
                .setCustomViewList(customView).build();

        customNativeAd.setExtraInfo(info);
        customViews = new ArrayList<>();
        // Position 8 keeps the call-to-action out of clickViews and reports it only in
        // customViews; other positions do the reverse.
        if (adPosition == 8) {
            customViews.add(ctaView);
        } else {
            clickViews.add(ctaView);
        }

        // 先把上次刷新残留的内容清空
        titleView.setText("");
        textView.setText("");
        ctaView.setText("");
        from.setText("");

        titleView.setText("");

        // Drops the icon and media views left from the previous ad so they don't stack up across
        // refreshes.
        mediaContainer.removeAllViews();
        iconContainer.removeAllViews();

        ad_choice.setImageDrawable(null);

        // 获取视频控件
        View videoView = customNativeAd.getAdMediaView(mediaContainer, mediaContainer.getWidth());

        // Both type switches only choose a debug log line and do not change the rendering.
        String adSourceType = customNativeAd.getAdType();
        switch (adSourceType) {
            case "1":
                LogUtils.logDebug("NativeDemoRender", "Ad source type: Video" + ", video duration: " + customNativeAd.getVideoDuration());
                break;
            case "2":
                LogUtils.logDebug("NativeDemoRender", "Ad source type: Image");
                break;
            default:
                LogUtils.logDebug("NativeDemoRender", "Ad source type: Unknown");
        }

        // 原生类型判断
        int nativeType = customNativeAd.getNativeType();
        switch (nativeType) {
            case 1:
                LogUtils.logDebug("NativeDemoRender", "Native type: Feed");
                break;
            case 2:
                LogUtils.logDebug("NativeDemoRender", "Native type: Patch");
                break;
        }


        // 模板广告判断
        boolean isNativeExpress = customNativeAd.isNativeExpress();

        // Express ads draw their own content, so only the media view is shown, at full width and
        // wrap-content height. No further views are added to clickViews.
        if (isNativeExpress) {
            titleView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            ctaView.setVisibility(View.GONE);
            ad_choice.setVisibility(View.GONE);
            iconContainer.setVisibility(View.GONE);

            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }

            // The SDK may return a media view still attached elsewhere, so it is detached before
            // being added here.
            if (videoView != null && videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            versionArea.setVisibility(View.GONE);
            if (videoView != null) {
                mediaContainer.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        } else {
            titleView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            ctaView.setVisibility(View.VISIBLE);
            ad_choice.setVisibility(View.VISIBLE);
            iconContainer.setVisibility(View.VISIBLE);
            versionArea.setVisibility(View.VISIBLE);

            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }

            // With no SDK icon view, an image loaded from the icon URL is used and registered as a
            // click view. A supplied icon view is added as is and left out of clickViews.
            View mIconView = customNativeAd.getAdIconView();
            ATNativeImageView iconView = new ATNativeImageView(context);
            if (mIconView == null) {
                iconContainer.addView(iconView);
                iconView.setImage(customNativeAd.getIconImageUrl());
                clickViews.add(iconView);
            } else {
                iconContainer.addView(mIconView);
            }

            // 设置自定义ad logo
            if (!TextUtils.isEmpty(customNativeAd.getAdChoiceIconUrl())) {
                ad_choice.setImage(customNativeAd.getAdChoiceIconUrl());
            }

            // Video fills the whole media area. Without video, the main image URL is shown
            // instead, and that image counts as a click view.
            if (videoView != null) {
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                mediaContainer.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                ATNativeImageView imageView = new ATNativeImageView(context);
                imageView.setImage(customNativeAd.getMainImageUrl());
                // 主图容器的宽高，可根据自己的需求设置合适的宽高。
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(lp);
                mediaContainer.addView(imageView, lp);// 开发者需要自行添加图片到对应容器上
                clickViews.add(imageView);
            }

            titleView.setText(customNativeAd.getTitle());
            textView.setText(customNativeAd.getDescriptionText());

            // 有行动按钮文案时才显示按钮
            if (!TextUtils.isEmpty(customNativeAd.getCallToActionText())) {
                ctaView.setVisibility(View.VISIBLE);
                ctaView.setText(customNativeAd.getCallToActionText());
            } else {
                ctaView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(customNativeAd.getAdFrom())) {
                from.setText(customNativeAd.getAdFrom() != null ? customNativeAd.getAdFrom() : "");
                from.setVisibility(View.VISIBLE);
            } else {
                from.setVisibility(View.GONE);
            }

            // Title and description always become click views for self-rendered ads, in addition
            // to any icon or image added above.
            clickViews.add(titleView);
            clickViews.add(textView);
        }
    }

    /**
     * Read at the next renderAdView call, so it must be set before rendering.
     */
    public void setTrackClicks(boolean trackClicks) {
        this.trackClicks = trackClicks;
    }

    public List<View> getCustomViews() {
        return customViews;
    }
}
