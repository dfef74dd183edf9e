package app.ad2;

import android.content.Context;

import org.json.JSONObject;

import app.client.sdk.core.net.update.UpdateInfo;
import app.client.sdk.core.net.update.UpdateResponse;
import app.home.ApiUrls;
import app.ads.AppUtils;

/**
 * Asks the server whether a newer version than the installed one is out (Home/CheckUpdate with the
 * version name); the answer's model is the update, or none.
 */
public class UpdateChecker {

    private final Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    public interface Callback {
        /** info: the newer version, null when the installed one is current or the check failed. */
        void onResult(UpdateInfo info);
    }

    public void check(Callback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("version", AppUtils.getAppVersionName(context));
        } catch (Exception ignored) {
        }
        Services.getHttpClient().sendRequest(ApiUrls.getV2ApiUrl(), "Home/CheckUpdate", params, new HttpClient.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                UpdateResponse update = new UpdateResponse();
                update.jsonObjToJavaBean(response);
                callback.onResult(update.getModel());
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                callback.onResult(null);
            }
        });
    }
}
