/*
 * Base for report payloads: the constructor creates the shared jsObj with the default locale's
 * country and language, and each subclass's toJsonObj adds its own keys to that same object. A
 * private helper builds a separate object of common identity fields.
 */
package com.app.sdk.ad.data.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.JsonUtils;

import adsdk.AdManager;

public abstract class BaseReport {

    public JSONObject jsObj;

    public BaseReport() {

        // Locale is read once, at construction; a later locale change does not update these two
        // keys.
        jsObj = new JSONObject();

        try {
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception ignored) {

        }

    }

    /**
     * Returns a new object, not jsObj; a blank token, app id, channel, app version name or IMEI
     * becomes an empty string, and a JSONException is swallowed, returning whatever was filled so
     * far.
     */
    private JSONObject toGenernalJsonObj() {

        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken()) ? "" : AdManager.getInstance().getToken());
            jsObj.put("_appid", JsonUtils.isBlank(AdManager.getInstance().getAppId()) ? "" : AdManager.getInstance().getAppId());
            jsObj.put("_ch", JsonUtils.isBlank(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            jsObj.put("_av", JsonUtils.isBlank(AppUtils.getAppVersionName(AdManager.getInstance().getContext())) ? "" : AppUtils.getAppVersionName(AdManager.getInstance().getContext()));
            jsObj.put("_sv", AdManager.getInstance().getSdkVersion());
            jsObj.put("_imei2", !JsonUtils.isBlank(AdManager.getInstance().getImei()) ? AdManager.getInstance().getImei() : "");

            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
        }

        return jsObj;
    }

    public abstract JSONObject toJsonObj();
}
