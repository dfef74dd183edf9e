// Stand-in for the GroMore ad SDK (not rebuilt): base of a custom network's native ad: its material; its show and click go to the app's listener.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/** The show and click reach the app's listener through the mediation's GMNativeAd; the video events go nowhere. */
public abstract class GMCustomNativeAd {
    private GMNativeAdAppInfo appInfo;
    private String title, description, actionText, iconUrl, source, imageUrl;
    private int imageWidth, imageHeight, adImageMode, interactionType;
    private List<String> imageList;
    private GMNativeAdListener mediationListener;

    /** The mediation's listener of this ad's show and click. */
    public void setMediationListener(GMNativeAdListener mediationListener) {
        this.mediationListener = mediationListener;
    }

    public void setNativeAdAppInfo(GMNativeAdAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public boolean hasDislike() {
        return false;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
    }

    public void callNativeAdShow() {
        if (mediationListener != null) mediationListener.onAdShow();
    }

    public void callNativeAdClick() {
        if (mediationListener != null) mediationListener.onAdClick();
    }

    public void callNativeVideoStart() {
    }

    public void callNativeVideoPause() {
    }

    public void callNativeVideoResume() {
    }

    public void callNativeVideoCompleted() {
    }

    public void callNativeVideoError(GMCustomAdError error) {
    }
}
