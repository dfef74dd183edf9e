package floating;

import com.client.app.config.RemoteConfig;

/**
 * Told of a click on the float red packet, with the remote config whose float entrance says what
 * the click opens.
 */
public interface FloatClickListener {
    void onFloatClick(RemoteConfig config);
}
