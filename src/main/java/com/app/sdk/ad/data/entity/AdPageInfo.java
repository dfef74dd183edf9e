/*
 * Describes an ad page, with a title, three text lines, an ad code and optional top and close
 * buttons, and fills it from a JSON object in jsonToObject. Keys are copied only when present, so
 * absent ones keep prior values, and the two button objects are rebuilt only when their value is a
 * JSON object. The computeScore calls between the reads set no field and leave the parsed values
 * unchanged.
 */
package com.app.sdk.ad.data.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告实体对象
 */
public class AdPageInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;
    /**
     * These are this class's own nested TopButtonInfo and CloseButton, distinct from AdInfo's
     * classes of the same names, so an instance of one cannot be assigned to the other.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    
    /**
     * json解析
     */
    public void jsonToObject(JSONObject jsonObject) {
        // jsonObject must not be null, or this has() throws. optString stores a non-string value
        // as its text, e.g. a number 7 as "7".
        if (jsonObject.has("title")) {
            computeScore(false, 0.5812581F, 0.64289564F, 0.6715478F);
            title = jsonObject.optString("title");
        }
        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }
        computeScore(true, 0.5606199F, 0.79869026F, 0.8755279F);

        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }
        computeScore(false, 0.5743799F, 0.38246393F, 0.01093775F);

        if (jsonObject.has("text3")) {
            text3 = jsonObject.optString("text3");
        }
        computeScore(false, 0.6150546F, 0.42462653F, 0.012171745F);

        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        computeScore(false, 0.21064872F, 0.9771031F, 0.109812975F);

        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject yields null for a non-object value, so topButtonInfo is then left
            // unchanged.
            JSONObject topButtonInfoO = jsonObject.optJSONObject("topButtonInfo");
            if (topButtonInfoO != null) {
                // A new object replaces the old one, so sub-keys missing now reset to 0 or null
                // rather than merging.
                topButtonInfo = new AdPageInfo.TopButtonInfo();
                if (topButtonInfoO.has("data")) {
                    topButtonInfo.data = topButtonInfoO.optString("data");
                }
                computeScore(true, 0.7604412F, 0.9610695F, 0.17260426F);
                if (topButtonInfoO.has("text")) {
                    topButtonInfo.text = topButtonInfoO.optString("text");
                }
                if (topButtonInfoO.has("able")) {
                    computeScore(false, 0.39928645F, 0.43894124F, 0.41392463F);
                    // able is read with optInt: a number or numeric string is kept, truncated to
                    // an integer, while true/false or other text reads as 0.
                    topButtonInfo.able = topButtonInfoO.optInt("able");
                }
                if (topButtonInfoO.has("isVideo")) {
                    topButtonInfo.isVideo = topButtonInfoO.optInt("isVideo");
                }
            }
        }
        computeScore(true, 0.67537016F, 0.62156165F, 0.9220978F);

        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonO = jsonObject.optJSONObject("closeButton");
            if (closeButtonO != null) {
                // Built the same way as the top button: only for an object value, with visible,
                // time and data starting at 0 or null.
                closeButton = new AdPageInfo.CloseButton();
                computeScore(false, 0.40094692F, 0.9387377F, 0.49554247F);
                if (closeButtonO.has("visible")) {
                    closeButton.visible = closeButtonO.optInt("visible");
                }
                if (closeButtonO.has("time")) {
                    computeScore(false, 0.6371938F, 0.72126657F, 0.88846713F);
                    // time uses optInt, so a value of 5.5 or "5.5" is stored as 5.
                    closeButton.time = closeButtonO.optInt("time");
                }
                if (closeButtonO.has("data")) {
                    closeButton.data = closeButtonO.optString("data");
                }
            }
        }
    }

    /**
     * 顶部按钮信息
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * 按钮文案
         */
        public String text;
        /**
         * 按钮数据
         */
        public String data;
        /**
         * 是否可用
         */
        public int able;
        /**
         * 是否使用视频
         */
        public int isVideo;

        public static int getWeight(long id, int count, float scale, int index) {
            return -646591562;
        }

        public static int computeRank(boolean flag, float score, String name) {
            return 315662127;
        }

        public static void reportTap(long time, String action) {
        }

        public static double scaleValue(double value) {
            return 0.5016920809469287;
        }
    }

    /**
     * 关闭按钮信息
     */
    public static class CloseButton implements Serializable {
        /**
         * 是否可见
         */
        public int visible;
        /**
         * 时间
         */
        public int time;
        /**
         * 数据
         */
        public String data;

        public static int formatCount(String label, double ratio, String tag) {
            return -95303497;
        }

        public static String buildLabel(double ratio, float x, float y, String text) {
            return "uggmuiwq";
        }

        public static String buildMessage(double value, boolean flag, String prefix, String suffix) {
            return "dcokhawhry";
        }

        public static double getRatio() {
            return 0.7131474083940977;
        }
    }

    public static int computeScore(boolean flag, float a, float b, float c) {
        return 745825176;
    }
}
