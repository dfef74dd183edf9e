/*
 * Picks a feed ad adapter for an ad placement by its channel string. It returns null when ads are
 * turned off, when the placement has no ad id, or when the channel is none of the three it knows.
 */
package app.ads;

import android.app.Activity;

import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdRequestConfig;

import ad.adapter.FeedAdProvider;
import ad.adapter.FeedNativeAdAdapter;
import ad.adapter.NativeFeedAd;
import AdCallbacks.AdListener;

public class AdFactory {


    public static AdListener createAd(AdPlacement adPlacement, AdRequestConfig config, Activity activity) {
        if (!AppUtils.isAdTurnOn()) {
            return null;
        }
        if (AppUtils.hasAdId(adPlacement)) {
            // The channel match is exact and case-sensitive. getChannel() must be non-null once
            // hasAdId passes, or equals throws.
            if (adPlacement.getChannel().equals("csj")) {
                return new FeedAdProvider(config, adPlacement, activity);
            } else if (adPlacement.getChannel().equals("csj_un")) {
                return new NativeFeedAd(config, adPlacement, activity);
            } else if (adPlacement.getChannel().equals("top_un")) {
                return new FeedNativeAdAdapter(config, adPlacement, activity);
            }
        }

        return null;
    }

}
