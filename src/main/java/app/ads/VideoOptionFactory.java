package app.ads;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video options of the app's GroMore preloads: muted, with the AdMob app volume off.
 */
public class VideoOptionFactory {

    public static TTVideoOption createDefaultVideoOptions() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();
    }
}
