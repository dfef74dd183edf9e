// Stand-in for the Baidu ad SDK (not rebuilt): a loaded native ad's material, as BaiduNativeManager hands it over.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    enum MaterialType { NORMAL, VIDEO }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    String getTitle();

    String getDesc();

    String getBrandName();

    String getPublisher();

    long getAppSize();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    String getAppVersion();

    String getActButtonString();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    int getMainPicWidth();

    int getMainPicHeight();

    MaterialType getMaterialType();

    int getAdActionType();

    int getDownloadStatus();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
}
