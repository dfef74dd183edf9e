package ads;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad2.HttpClient;
import app.ad2.Services;
import app.home.UserCenterViewModel;
import app.task.data.model.ResponseExt;

/**
 * The charging reward's requests (posted through the app's HTTP client), its coin balance and the
 * charge listeners bound by location.
 */
public class ChargeManager {

    private static final ChargeManager INSTANCE = new ChargeManager();
    private static final Registry REGISTRY = new Registry();

    public static ChargeManager getInstance() {
        return INSTANCE;
    }

    public static Registry getRegistry() {
        return REGISTRY;
    }

    public void request(String baseUrl, String path, JSONObject params, HttpClient.ResponseCallback callback) {
        Services.getHttpClient().postRequest(baseUrl, path, params, callback);
    }

    /** The coin balance the server reported: the SDK's user and the user centre take it. */
    public void setCoin(int coin) {
        Services.getHttpClient().setCoin2(coin);
        ResponseExt ext = UserCenterViewModel.getInstance().getCurrentUserInfo().ext;
        if (ext != null) {
            ext.setCoin(coin);
            UserCenterViewModel.getInstance().setUserExt(ext);
        }
    }

    /** The charge listeners, one per location. */
    public static class Registry {

        private final Map<String, AdCallbacks.Listener> listeners = new LinkedHashMap<>();

        public synchronized void addListener(String location, AdCallbacks.Listener listener) {
            listeners.put(location, listener);
        }

        public synchronized void removeListener(AdCallbacks.Listener listener) {
            listeners.values().remove(listener);
        }
    }
}
