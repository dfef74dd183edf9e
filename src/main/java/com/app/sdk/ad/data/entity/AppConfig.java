/*
 * Fills a serializable config from a JSON object: jsonToObject reads four optional sections
 * (accountInfo, adConfig, textInfo, icon), each into its own nested holder class. A section builds
 * a fresh holder only when its key maps to a JSON object; otherwise the field keeps whatever value
 * it had before, which is null on a new instance.
 */
package com.app.sdk.ad.data.entity;

import java.io.Serializable;

import org.json.JSONObject;

public class AppConfig implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * Throws NullPointerException when json is null. Inside each section a sub-field is set only
     * when its key exists, so absent keys leave Java defaults: 0 for ints, null for strings, and
     * "" for TextInfo's preDesc and unit. optInt yields 0 when the value is not a number.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has("accountInfo")) {
            JSONObject jb = json.optJSONObject("accountInfo");
            if (jb != null) {
                accountInfo = new AccountInfo();
                if (jb.has("visible")) {
                    accountInfo.visible = jb.optInt("visible");
                }
                if (jb.has("accountDesc")) {
                    accountInfo.accountDesc = jb.optString("accountDesc");
                }
            }
        }

        if (json.has("adConfig")) {
            JSONObject jb = json.optJSONObject("adConfig");
            if (jb != null) {
                adConfig = new AdConfig();
                if (jb.has("time")) {
                    adConfig.time = jb.optInt("time");
                }
                if (jb.has("adCode")) {
                    adConfig.adCode = jb.optString("adCode");
                }
                if (jb.has("adType")) {
                    adConfig.adType = jb.optInt("adType");
                }
            }
        }

        if (json.has("textInfo")) {
            JSONObject jb = json.optJSONObject("textInfo");
            if (jb != null) {
                textInfo = new TextInfo();
                if (jb.has("preDesc")) {
                    textInfo.preDesc = jb.optString("preDesc");
                }
                if (jb.has("number")) {
                    textInfo.number = jb.optInt("number");
                }
                if (jb.has("unit")) {
                    textInfo.unit = jb.optString("unit");
                }
            }
        }

        if (json.has("icon")) {
            JSONObject jb = json.optJSONObject("icon");
            // Icon is created only when iconUrl is present, so an icon object without that key
            // leaves the icon field unchanged.
            if (jb != null && jb.has("iconUrl")) {

                icon = new Icon();
                icon.iconUrl = jb.optString("iconUrl");
            }

        }

    }


    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;
    }

    /**
     * preDesc and unit start as empty strings so that missing keys never leave them null.
     */
    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
