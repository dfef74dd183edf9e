package floating;

import com.client.app.config.RemoteConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The remote config (the app JSON config that app.config2.AppConfigManager fetches, read into
 * RemoteConfig) and the listener of the float red packet's clicks.
 */
public class ConfigManager {

    private static FloatClickListener floatClickListener;

    public static void setFloatClickListener(FloatClickListener listener) {
        floatClickListener = listener;
    }

    public static FloatClickListener getFloatClickListener() {
        return floatClickListener;
    }

    /** Gives the remote config, or null when none could be had. */
    public static void load(Callback callback) {
        app.config2.AppConfigManager.getInstance().fetchConfig(json -> callback.onLoaded(
                json == null ? null : QfqStringUtil.fromJson(json.toString(), RemoteConfig.class)));
    }

    /** The page where the member's label is reported ("splash", "npVideo"): the held config's user label anchor. */
    public static String getCurrentPage() {
        org.json.JSONObject json = app.config2.AppConfigManager.getCachedConfig(app.config2.AppConfigManager.getInstance());
        return json == null ? null : json.optString("userLabelAnchor", null);
    }

    public interface Callback {
        void onLoaded(RemoteConfig config);
    }
}
