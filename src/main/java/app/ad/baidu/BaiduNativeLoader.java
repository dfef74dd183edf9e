package app.ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * GroMore's loader of the custom network Baidu (native ads), made by GroMore from the class name
 * its config gives the network: loads the feed ads of the network's slot and hands each to GroMore
 * as a BaiduNativeAdAdapter, or Baidu's error.
 */
public class BaiduNativeLoader extends GMCustomNativeAdapter {

    @Override
    public void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig) {
        new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId()).loadFeedAd(new RequestParameters.Builder().build(),
                new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> ads) {
                        List<BaiduNativeAdAdapter> adapters = new ArrayList<>();
                        for (NativeResponse ad : ads) {
                            adapters.add(new BaiduNativeAdAdapter(ad));
                        }
                        callLoadSuccess(adapters);
                    }

                    @Override
                    public void onNativeFail(int code, String message) {
                        callLoadFail(new GMCustomAdError(code, message));
                    }
                });
    }
}
