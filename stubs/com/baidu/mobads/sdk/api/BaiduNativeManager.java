// Stand-in for the Baidu ad SDK (not rebuilt): loads one plain native ad of an ad place on the main looper (an error for an empty place id).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private static final int ERROR_NO_PLACE_ID = 1040001;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adPlaceId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        main.post(() -> {
            if (adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onNativeFail(ERROR_NO_PLACE_ID, "ad place id is empty");
            } else {
                listener.onNativeLoad(Collections.singletonList(new PlainAd()));
            }
        });
    }

    /** The stand-in's ad (title "Ad", a landing page that advertises no app): exposed once its views are bound; a tap on a click view is its click. */
    private class PlainAd implements NativeResponse {
        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
            for (List<View> views : List.of(clickViews, creativeViews)) {
                for (View view : views) view.setOnClickListener(v -> listener.onAdClick());
            }
            main.post(listener::onADExposed);
        }

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getBrandName() {
            return "";
        }

        @Override
        public String getPublisher() {
            return "";
        }

        @Override
        public long getAppSize() {
            return 0;
        }

        @Override
        public String getAppPermissionLink() {
            return "";
        }

        @Override
        public String getAppPrivacyLink() {
            return "";
        }

        @Override
        public String getAppVersion() {
            return "";
        }

        @Override
        public String getActButtonString() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public String getImageUrl() {
            return "";
        }

        @Override
        public List<String> getMultiPicUrls() {
            return Collections.emptyList();
        }

        @Override
        public int getMainPicWidth() {
            return 0;
        }

        @Override
        public int getMainPicHeight() {
            return 0;
        }

        @Override
        public MaterialType getMaterialType() {
            return MaterialType.NORMAL;
        }

        @Override
        public int getAdActionType() {
            // A landing page, not a download.
            return 1;
        }

        @Override
        public int getDownloadStatus() {
            return -1;
        }
    }
}
