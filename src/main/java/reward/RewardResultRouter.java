package reward;

import java.util.HashMap;
import java.util.Map;

import ads.AdLoadCallback;

/**
 * Hands the result of a reward popup (the data of the button that closed it) to the callback its
 * opener registered under the popup's id; each callback hears one result.
 */
public class RewardResultRouter {

    private static final Map<String, AdLoadCallback> CALLBACKS = new HashMap<>();

    public static synchronized void registerCallback(String id, AdLoadCallback callback) {
        CALLBACKS.put(id, callback);
    }

    public static void sendResult(String id, String result) {
        AdLoadCallback callback;
        synchronized (RewardResultRouter.class) {
            callback = CALLBACKS.remove(id);
        }
        if (callback != null) {
            callback.onAdLoad(result);
        }
    }
}
