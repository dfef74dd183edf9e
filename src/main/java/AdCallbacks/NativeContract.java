package AdCallbacks;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * A native ad (type 0) handed over as data; the caller renders it.
 */
public interface NativeContract {

    /**
     * Calls back once the ad SDK is ready to load.
     */
    void checkReady(ReadyCallback callback);

    void requestNativeAd(Callback callback);

    interface ReadyCallback {
        void onReady();
    }

    interface Callback {
        void onAdReady(GMNativeAd ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
