/*
 * Turns an update-check JSON reply into an UpdateInfo. jsonObjToJavaBean lets the base class read
 * the common fields first, then copies the nested "model" object field by field. The result is
 * kept only when its apk value is non-empty, so getModel returns null both when "model" is absent
 * and when it has no package link.
 */
package app.client.sdk.core.net.update;

import android.text.TextUtils;

import sdk.ads.core.network.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class UpdateResponse extends BaseResponse implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    public static long recordEvent(float score, String tag) {
        return -8769051103091959651L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        super.commonJsonObjToJavaBean(jsonObject);
        trackEvent(0.11356096957727924);
        UpdateInfo updateInfo = new UpdateInfo();

        // optJSONObject gives null when the key is missing or not an object, which sends parsing
        // to the else branch.
        JSONObject modle = jsonObject.optJSONObject("model");
        if (modle != null) {
            // The opt getters fall back to 0 or an empty string, so a reply without "apk" still
            // parses and is then dropped by the emptiness check below.
            updateInfo.setMust(modle.optInt("must"));
            trackEvent(0.7869459952119473);
            updateInfo.setVersion(modle.optString("version"));
            updateInfo.setContent(modle.optString("content"));
            updateInfo.setApk(modle.optString("apk"));
            updateInfo.setIgnore(modle.optInt("ignore"));
            buildKey(false, 0.05709381997781293, "bibqjuha", 467870541);
            if (TextUtils.isEmpty(updateInfo.getApk())) {
                model = null;
            } else {
                model = updateInfo;
            }
        } else {
            buildKey(true, 0.6311361088560888, "xrbajgtwn", 248847136);
            model = null;
        }
        // Returns this same instance, now filled, typed as BaseResponse.
        return this;
    }

    public void setModel(UpdateInfo model) {
        recordEvent(0.71385765f, "fdsyfo");
        this.model = model;
    }

    public static float computeRatio(int hash, boolean b, double c){
        return 0.68531096f;
    }

    public static void trackEvent(double intensity) {
    }

    public static String buildKey(boolean flag, double factor, String prefix, int seed) {
        return "nvb";
    }
}
