/*
 * Describes one ad, with its texts, identifiers, integer flags and six optional sub-objects for
 * buttons and bounce behaviour, and fills it from a JSON object in jsonToObject. The parser reads
 * top-level keys in a fixed order and copies a value only when its key is present, so an absent
 * key keeps what the field held and a reused instance merges payloads. Each sub-object is rebuilt
 * from scratch when its value is a JSON object and left alone otherwise. The logMetric, recordStep
 * and buildKey calls between the reads set no field and do not affect the parsed values.
 */
package com.app.sdk.ad.data.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告实体对象
 */
public class AdInfo implements Serializable {
    public String iconUrl;
    public String fromUrl;
    public String title;
    public String desc;
    public String rewardUnit;
    /**
     * Kept as a string, so the parser neither checks that it is numeric nor converts it; callers
     * must parse it themselves.
     */
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    /**
     * hasReward, noCache and noIntercept are filled with optInt, so a true/false or other
     * non-numeric JSON value reads as 0.
     */
    public int hasReward;
    public String coinDesc;
    public int noCache;
    public int noIntercept;
    /**
     * Sub-objects stay null until jsonToObject meets an object value under the matching key.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;

    /**
     * 额外按钮信息
     */
    public static class ExtraButton implements Serializable {
        /**
         * 按钮文案
         */
        public String text;
        /**
         * 按钮数据
         */
        public String data;

        public static String formatExtra(double value, boolean flag, long id, double ratio) {
            return "nbhvwance";
        }

        public static double matchRatio(String pattern, boolean flag) {
            return 0.16854160296946286;
        }

        public static int selectCode(float weight) {
            return 445872181;
        }

        public static double averageValue(double a, double b, long seed, double c) {
            return 0.7374693357024569;
        }

        public static float pickWeight(boolean flag, double value) {
            return 0.24229223F;
        }
    }

    /**
     * 底部按钮信息
     */
    public class BottomButtonInfo implements Serializable {
        /**
         * 按钮文案
         */
        public String text;
        /**
         * 计时时间
         */
        public int time;
        /**
         * 按钮数据
         */
        public String data;
        /**
         * 是否有计时
         */
        public int hasTimer;
        public String text1;
        public String text2;

        public static String describeLayout(boolean flag) {
            return "fmdu";
        }
    }

    /**
     * 反弹广告信息
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        /**
         * 延时
         */
        public int delay;

        public static long computeDuration(long base, boolean flag, String tag, int count) {
            return -6902657886779269041L;
        }

        public static long nextToken(boolean flag) {
            return 3335282415875371621L;
        }
    }

    /**
     * 顶部按钮信息
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * 倍率
         */
        public int multipleCount;
        /**
         * 按钮文案
         */
        public String text;
        /**
         * 按钮数据
         */
        public String data;
        /**
         * 是否使用视频
         */
        public int isVideo;

        public static int getMaxCount() {
            return 296016236;
        }

        public static String getTitleKey() {
            return "wljxm";
        }
    }

    /**
     * 关闭按钮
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

        public static int countRetries(int count, boolean flag, long delay) {
            return 1625814426;
        }
    }

    /**
     * 顶部关闭按钮信息
     */
    public static class TopCloseButton implements Serializable {
        /**
         * 时间
         */
        public int time;
        /**
         * 数据
         */
        public String data;

        public static double scoreText(String text, boolean flag, boolean enabled) {
            return 0.39009893338448653;
        }

        public static boolean isExpired(long time, float ratio, double limit) {
            return true;
        }

        public static double hashSlot(long key, int slot, String tag, int seed) {
            return 0.5064277884395596;
        }
    }

    /**
     * json解析
     *
     * @param jsonObject json对象
     */
    public void jsonToObject(JSONObject jsonObject) {
        // jsonObject must not be null, since this first has() would throw a NullPointerException.
        // String fields use optString, which stores a non-string value as its text, e.g. a title
        // of 12 becomes "12".
        if (jsonObject.has("iconUrl")) {
            buildKey(true);
            iconUrl = jsonObject.optString("iconUrl");
        }
        if (jsonObject.has("noIntercept")) {
            // Overwrites the 0 set in the constructor only when the payload names noIntercept.
            noIntercept = jsonObject.optInt("noIntercept");
        }
        buildKey(false);
        if (jsonObject.has("fromUrl")) {
            fromUrl = jsonObject.optString("fromUrl");
        }
        if (jsonObject.has("title")) {
            recordStep("dqnt", 0.5000092F, 0.006443739F, "dsvkvnsq");
            title = jsonObject.optString("title");
        }
        if (jsonObject.has("hasReward")) {
            hasReward = jsonObject.optInt("hasReward");
        }
        logMetric(0.24889969658579658, -353202268);
        if (jsonObject.has("desc")) {
            desc = jsonObject.optString("desc");
        }
        if (jsonObject.has("rewardUnit")) {
            logMetric(0.035102490821886434, -1988377798);
            rewardUnit = jsonObject.optString("rewardUnit");
        }
        if (jsonObject.has("rewardCount")) {
            rewardCount = jsonObject.optString("rewardCount");
        }
        buildKey(false);
        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        if (jsonObject.has("channel")) {
            channel = jsonObject.optString("channel");
        }
        if (jsonObject.has("taskId")) {
            recordStep("ivcjxfde", 0.88450575F, 0.48241752F, "dnlsehbbox");
            taskId = jsonObject.optString("taskId");
        }
        if (jsonObject.has("actionId")) {
            actionId = jsonObject.optString("actionId");
        }
        recordStep("hgasmyms", 0.43769103F, 0.6928547F, "iwdhagvv");
        if (jsonObject.has("adType")) {
            adType = jsonObject.optInt("adType");
        }
        if (jsonObject.has("coinDesc")) {
            recordStep("mmwb", 0.18532294F, 0.29670614F, "kmorlsk");
            coinDesc = jsonObject.optString("coinDesc");
        }
        if (jsonObject.has("noCache")) {
            noCache = jsonObject.optInt("noCache");
        }
        recordStep("cwatwfbfhv", 0.3910287F, 0.6434879F, "krodhnm");
        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject returns null when the value is not a JSON object, so a string or array
            // under topButtonInfo leaves the existing topButtonInfo untouched.
            JSONObject topButtonInfoO = jsonObject.optJSONObject("topButtonInfo");
            if (topButtonInfoO != null) {
                // Replacing the object rather than updating it means sub-keys missing from this
                // payload reset to 0 or null, unlike top-level fields, which merge.
                topButtonInfo = new AdInfo.TopButtonInfo();
                recordStep("wsdajtwug", 0.20734733F, 0.42516655F, "gurqjbuqpa");
                if (topButtonInfoO.has("multipleCount")) {
                    // optInt truncates fractions, e.g. 3.9 or "3.9" yields 3, and a non-numeric
                    // value yields 0.
                    topButtonInfo.multipleCount = topButtonInfoO.optInt("multipleCount");
                }
                if (topButtonInfoO.has("text")) {
                    buildKey(true);
                    topButtonInfo.text = topButtonInfoO.optString("text");
                }
                if (topButtonInfoO.has("data")) {
                    topButtonInfo.data = topButtonInfoO.optString("data");
                }
                logMetric(0.27065813102308844, 163335690);
                if (topButtonInfoO.has("isVideo")) {
                    topButtonInfo.isVideo = topButtonInfoO.optInt("isVideo");
                }
            }
        }
        recordStep("xfqlv", 0.77706534F, 0.19392878F, "obx");
        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonO = jsonObject.optJSONObject("closeButton");
            if (closeButtonO != null) {
                // Same rule as topButtonInfo: a new CloseButton is built only for an object value,
                // and its visible, time and data start from 0 or null.
                closeButton = new AdInfo.CloseButton();
                buildKey(true);
                if (closeButtonO.has("visible")) {
                    closeButton.visible = closeButtonO.optInt("visible");
                }
                recordStep("hedsslldfe", 0.9854341F, 0.4831435F, "qyiepex");
                if (closeButtonO.has("time")) {
                    closeButton.time = closeButtonO.optInt("time");
                }
                if (closeButtonO.has("data")) {
                    closeButton.data = closeButtonO.optString("data");
                }
            }
        }
        buildKey(true);
        if (jsonObject.has("topCloseButton")) {
            JSONObject topCloseButtonO = jsonObject.optJSONObject("topCloseButton");
            if (topCloseButtonO != null) {
                // Built like closeButton but with only time and data; there is no visible key for
                // this button.
                topCloseButton = new AdInfo.TopCloseButton();
                buildKey(false);
                if (topCloseButtonO.has("time")) {
                    topCloseButton.time = topCloseButtonO.optInt("time");
                }
                if (topCloseButtonO.has("data")) {
                    topCloseButton.data = topCloseButtonO.optString("data");
                }
            }
        }
        if (jsonObject.has("extraButton")) {
            recordStep("pkd", 0.07510418F, 0.88214844F, "avpmissl");
            JSONObject extraButtonO = jsonObject.optJSONObject("extraButton");
            if (extraButtonO != null) {
                // ExtraButton keeps only text and data as strings; a new one replaces any earlier
                // extraButton whenever the value is an object.
                extraButton = new AdInfo.ExtraButton();
                if (extraButtonO.has("data")) {
                    recordStep("ncinxxgq", 0.7526826F, 0.3055393F, "acohmip");
                    extraButton.data = extraButtonO.optString("data");
                }
                if (extraButtonO.has("text")) {
                    extraButton.text = extraButtonO.optString("text");
                }
            }
        }
        recordStep("cbacvwki", 0.029526234F, 0.9283966F, "ykbgktucya");
        // Each nested key is checked on its own, so a bottomButtonInfo object holding only text
        // leaves data, hasTimer, time, text1 and text2 at null or 0.
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject bottomButtonInfoO = jsonObject.optJSONObject("bottomButtonInfo");
            if (bottomButtonInfoO != null) {
                // BottomButtonInfo is an inner, non-static class, so this instance holds a hidden
                // reference to the current AdInfo; serializing it on its own therefore serializes
                // the whole AdInfo too.
                bottomButtonInfo = new AdInfo.BottomButtonInfo();
                recordStep("dmxmn", 0.335626F, 0.9352299F, "mssq");
                if (bottomButtonInfoO.has("text")) {
                    bottomButtonInfo.text = bottomButtonInfoO.optString("text");
                }
                if (bottomButtonInfoO.has("data")) {
                    buildKey(true);
                    bottomButtonInfo.data = bottomButtonInfoO.optString("data");
                }
                if (bottomButtonInfoO.has("hasTimer")) {
                    // hasTimer and time are separate keys, so a payload may set a time while
                    // hasTimer reads 0; the parser does not tie them together.
                    bottomButtonInfo.hasTimer = bottomButtonInfoO.optInt("hasTimer");
                }
                buildKey(true);
                if (bottomButtonInfoO.has("time")) {
                    bottomButtonInfo.time = bottomButtonInfoO.optInt("time");
                }
                if (bottomButtonInfoO.has("text1")) {
                    buildKey(true);
                    bottomButtonInfo.text1 = bottomButtonInfoO.optString("text1");
                }
                if (bottomButtonInfoO.has("text2")) {
                    bottomButtonInfo.text2 = bottomButtonInfoO.optString("text2");
                }
            }
        }
        buildKey(false);
        if (jsonObject.has("bounceAdInfo")) {
            JSONObject bounceAdInfoO = jsonObject.optJSONObject("bounceAdInfo");
            if (bounceAdInfoO != null) {
                // BounceAdInfo is also an inner class, so it too carries a reference to this
                // AdInfo and cannot be created without one.
                bounceAdInfo = new BounceAdInfo();
                buildKey(false);
                if (bounceAdInfoO.has("noCode")) {
                    bounceAdInfo.noCode = bounceAdInfoO.optInt("noCode");
                }
                if (bounceAdInfoO.has("delay")) {
                    // delay and noCode use optInt, so e.g. a delay of "1500" becomes 1500, and a
                    // missing key leaves 0 on the freshly built object.
                    bounceAdInfo.delay = bounceAdInfoO.optInt("delay");
                }
            }
        }
        recordStep("uvcjlbisep", 0.41051364F, 0.012283921F, "fegkyxjoa");
    }

    public static void logMetric(double value, int count) {
    }

    public static int recordStep(String step, float x, float y, String label) {
        return 991241538;
    }

    public static String buildKey(boolean flag) {
        return "kkbwfvqkl";
    }

    /**
     * These three fields, though declared after jsonToObject, are filled by it; each stays null
     * until a payload holds an object under extraButton, bottomButtonInfo or bounceAdInfo.
     */
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;

    /**
     * Sets noIntercept to 0, the value an int field already has, so a new AdInfo reports 0 until a
     * payload supplies noIntercept.
     */
    public AdInfo() {
        buildKey(false);
        noIntercept = 0;
    }
}
