// Stand-in for the TopOn ad SDK (not rebuilt): a native ad's material as a network adapter hands it over (no adapter is rebuilt).
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import java.util.List;

public abstract class CustomNativeAd {
    private ExtraInfo extraInfo;

    public abstract View getAdMediaView(Object... args);

    public abstract View getAdIconView();

    public abstract String getAdType();

    public abstract int getNativeType();

    public abstract boolean isNativeExpress();

    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getCallToActionText();

    public abstract String getIconImageUrl();

    public abstract String getMainImageUrl();

    public abstract String getAdChoiceIconUrl();

    public abstract String getAdFrom();

    public abstract double getVideoDuration();

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public static class ExtraInfo {
        private View closeView;
        private List<View> customViews;

        public static class Builder {
            private final ExtraInfo info = new ExtraInfo();

            public Builder setCloseView(View closeView) {
                info.closeView = closeView;
                return this;
            }

            public Builder setCustomViewList(List<View> customViews) {
                info.customViews = customViews;
                return this;
            }

            public ExtraInfo build() {
                return info;
            }
        }
    }
}
