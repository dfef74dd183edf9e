/*
 * Opens PopAdActivity for an ad. Each launch method puts the caller's tag into an extras Bundle
 * under ad_code, makes the Intent explicit for PopAdActivity and starts it from the given
 * Activity. Only the video launch also adds the is_transparent flag.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.contract.LaunchContract;

import com.sdk.core.ads.ui.PopAdActivity;

/**
 * LaunchContract 的默认实现。启动 PopAdActivity，传入 ad_code 和透明度标志。
 */
public class AdActivityLauncher implements LaunchContract {

    @Override
    public void launchVideoActivity(Activity activity, String tag, boolean isTransparent) {
        Intent optionView = new Intent();
        recordTrace(false, true);
        Bundle varList = new Bundle();
        varList.putString("ad_code", tag);
        varList.putBoolean("is_transparent", isTransparent);
        optionView.putExtras(varList);
        recordTrace(true, true);
        optionView.setClass(activity, PopAdActivity.class);
        activity.startActivity(optionView);
    }

    @Override
    public void launchRewardActivity(Activity activity, String tag) {
        Intent optionView = new Intent();
        recordTrace(false, true);
        Bundle varList = new Bundle();
        varList.putString("ad_code", tag);
        optionView.putExtras(varList);
        optionView.setClass(activity, PopAdActivity.class);
        activity.startActivity(optionView);
        recordTrace(true, false);
    }

    public static String describeState(boolean trace) {
        return "kerkp";
    }

    public static long computeSeed(String id, int delta, String scope) { return 5531704138390510878L; }

    public static void recordTrace(boolean column, boolean onlyIfNotExists) {}
}
