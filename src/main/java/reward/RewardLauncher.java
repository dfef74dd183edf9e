package reward;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import app.hook.ApiEndpoints;
import app.lib.core.common.HttpRequest;
import app.module.ads.manager.AdManager;
import vch.qqf.common_library.chips.ChipsDialog;

/**
 * Opens the reward prompts of the framework: the chips prompt (the lottery once shown, the web
 * page's chips), the interaction ad after the guide, and the user's energy.
 */
public class RewardLauncher {

    public interface EnergyCallback {
        void onEnergy(int total);
    }

    public static void launch(Context context, ChipsDialog.Callback callback) {
        ChipsDialog.show(context, callback);
    }

    public static void showInteraction(Activity activity, boolean addSpacing) {
        AdManager.showInteractionAd(activity, 0, "after_guide_interaction", addSpacing);
    }

    /** Asks the server for the user's energy (api/chips/energy). */
    public static void onEnergy(EnergyCallback callback) {
        HttpRequest.newGet().setUrl(ApiEndpoints.getWebBaseUrl()).setPath("api/chips/energy")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject model) {
                        if (model != null) {
                            callback.onEnergy(model.optInt("energy"));
                        }
                    }
                });
    }
}
