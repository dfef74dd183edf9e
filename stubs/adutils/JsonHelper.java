// Stands for the ad SDK's OMID JSON helper (not here): puts a value, a bad key is left out.
package adutils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
