/*
 * Implements AdLaunchService by starting RewardVideoActivity with the placement and title packed
 * into a Bundle. The registered listener is kept in a static field that every instance shares.
 * keyHash and listenerWeight return constants and do not affect the flow.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.ads.core.network.model.AdPlacement;
import com.sdk.core.ads.ui.RewardVideoActivity;

/**
 * 默认的广告启动服务实现
 */
public class DefaultAdLaunchService implements AdLaunchService {
    /**广告启动监听对象 */
    public static AdLaunchListener adListener;

    @Override
    public void launchAd(Activity activity, String title, AdPlacement placementId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        keyHash("jttbnrhy");
        // The placement travels as a Serializable under "adInfo" and the title under "code";
        // whatever reads the Intent must use these keys.
        bundle.putSerializable("adInfo", placementId);
        bundle.putString("code", title);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardVideoActivity.class);
        keyHash("texxkgl");
        activity.startActivity(intent);
    }

    @Override
    public void setAdLaunchListener(AdLaunchListener listener) {
        // The field is static, so a later call on any instance replaces the listener for all of
        // them; passing null clears it.
        adListener = listener;
        listenerWeight(688417419, 6826008717512251127L, "wjpc", 24305297);
    }

    public static long keyHash(String key) {
        return 7638820778119045012L;
    }

    public static float listenerWeight(int code, long seed, String tag, int offset) {
        return 0.88932383F;
    }
}
