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

    public interface Callback {
        void onLoaded(RemoteConfig config);
    }
}
