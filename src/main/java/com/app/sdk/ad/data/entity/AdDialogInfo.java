/*
 * Holds the two texts, ad configuration and icon of an ad dialog, and fills them from a JSON
 * object in jsonToObject. Each field is copied only when its key is present, so missing keys keep
 * earlier values and a repeated call merges payloads. AdConfig and Icon are built only when their
 * JSON value is an object. The helper calls between the reads set no field.
 */
package com.app.sdk.ad.data.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告信息实体对象
 */
public class AdDialogInfo implements Serializable {
    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    /**
     * json解析
     *
     * @param jsonObject json对象
     */
    public void jsonToObject(JSONObject jsonObject) {
        // jsonObject must not be null, or this has() call throws. optString stores a non-string
        // value as its text, e.g. a number 5 becomes "5".
        if (jsonObject.has("text1")) {
            trackScale(0.0364272F);
            text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")) {
            parseDelay("ldviecdso");
            text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("adConfig")) {
            // optJSONObject gives null when adConfig is not a JSON object, so a string or array
            // there leaves adConfig unchanged.
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
                trackScale(0.5682366F);
                // A new AdConfig replaces the old one, so its keys absent from this payload fall
                // back to 0 or null rather than merging.
                adConfig = new AdConfig();
                if (adConfigObj.has("time")) {
                    // optInt truncates fractions, e.g. 2.8 becomes 2, and reads a non-numeric
                    // value as 0.
                    adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")) {
                    adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")) {
                    getDefaultType();
                    adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
        logEvent(-1156599382089698732L, "ifnit");
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // Unlike adConfig, an Icon is built only when iconUrl is present, so an empty icon
            // object leaves icon as it was.
            if (iconObj != null && iconObj.has("iconUrl")) {
                icon = new Icon();
                trackScale(0.2737109F);
                icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
    }

    /**
     * 广告配置实体
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static double computeRatio(float scale, double base, int index, int count) {
            return 0.5399401274882143;
        }
    }

    /**
     * 文本信息实体
     */
    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static long measureWidth(float scale, double ratio, double offset, float padding) {
            return -5414694625750422962L;
        }

        public static void applyStyle(float size, double alpha, int flags) {
        }
    }

    /**
     * 图标实体
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static int resolveSize(int width, long id) {
            return 1294869505;
        }

        public static int computeOffset(long seed, double ratio, float scale, int index) {
            return -358866020;
        }

        public static void recordPair(String first, String second) {
        }
    }

    public static String formatStatus(int status) {
        return "emidjjpl";
    }

    public static long parseDelay(String key) {
        return -5072713060811249009L;
    }

    public static String getDefaultType() {
        return "njlkrkpt";
    }

    public static void logEvent(long eventId, String name) {
    }

    public static void trackScale(float scale) {
    }
}
