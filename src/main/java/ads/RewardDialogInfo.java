/*
 * Builder for the settings of a reward dialog, which toString turns into a JSON string. Setters
 * store a value and return this for chaining; many also call scaleFactor or weightFactor, which
 * return constants and touch no field. toString picks a layout by style. Styles 0 and 1 emit
 * reward fields, an optional extra button and, for style 1 with a timer, a bottom button; any
 * other style emits only the non-empty text1 to text3. Both layouts then get an optional top
 * button and an always-present close button, with built-in defaults filling empty strings.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {
    private int style;
    private String title;
    /**
     * Kept as a string, so the int overload of setRewardCount also ends up here; null or empty
     * makes toString emit hasReward 0.
     */
    private String rewardCount;
    private String rewardUnit;
    private String desc;
    private boolean noCache;
    private String coinDesc;
    private String iconUrl;
    private String extraButtonText;
    private String extraButtonData;
    private String text1;

    private String text2;
    private String text3;
    private String topButtonText;
    /**
     * Emitted as the top button's data as it is, with no substitution when empty, unlike the close
     * and bottom button data, which fall back to "inherit".
     */
    private String topButtonData = "click-double";
    /**
     * toString emits this plus one, and any positive value alone is enough to produce a top
     * button.
     */
    private int multipleCount;
    private boolean isVideo;
    /**
     * Only emitted inside topButtonInfo, and only for styles other than 0 and 1.
     */
    private int able;
    private boolean visible;
    /**
     * Countdown for the close button, 3 unless setTime changes it; separate from timer, which
     * drives the bottom button.
     */
    private int time = 3;
    private String buttonData;
    private String text;
    private String closeButtonText;
    /**
     * Chooses only the JSON key of the close button object, topCloseButton or closeButton; the
     * object's content is the same either way.
     */
    private boolean topCloseButton;
    private String adCode;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;
    /**
     * Has an effect only when style is 1; it gates the bottom button together with that style.
     */
    private boolean hasTimer;
    /**
     * Bottom button countdown, default 3; its hasTimer flag in the output is 1 only when this is
     * above 0.
     */
    private int timer = 3;
    private String bottomData;
    private String bottomText;
    private boolean enabled;

    /**
     * The helper results are dropped, so a new instance holds only the declared defaults:
     * topButtonData "click-double", time 3, timer 3, and false, 0 or null elsewhere.
     */
    public RewardDialogInfo() {
        scaleFactor(4763336584023497125L);
        weightFactor(1077454353328531158L, 296804395217285687L, -262701884863784980L, true);
    }

    @Override
    public String toString() {
        JSONObject dialogInfo = new JSONObject();

        try {
            scaleFactor(548969127714614419L);
            // Only null is replaced by the default title; an empty string is emitted as an empty
            // title.
            dialogInfo.put("title", title == null ? "恭喜获得" : title);
            // With org.json, putting a null value removes the key, so a null adCode, like the
            // other nullable strings below, leaves its key out of the output.
            dialogInfo.put("adCode", adCode);
            // Booleans are written as 1 or 0 throughout, for example noCache true gives
            // "noCache":1.
            dialogInfo.put("noCache", noCache ? 1 : 0);
            // Any style other than 0 or 1, such as 2 or -1, takes the else branch and gets none of
            // the reward fields.
            if (style == 0 || style == 1) {
                weightFactor(6885473465642933296L, 7848577658960412119L, 7107511119950256708L, true);
                dialogInfo.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                dialogInfo.put("desc", desc);
                dialogInfo.put("rewardCount", rewardCount);
                dialogInfo.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                weightFactor(-7425532068134539046L, -7133979988813319997L, 5527738762813215670L, true);
                dialogInfo.put("noIntercept",noIntercept);
                dialogInfo.put("channel",channel);
                dialogInfo.put("taskId",taskId);
                dialogInfo.put("actionId",actionId);
                scaleFactor(9130794604348126291L);
                // Ints are always emitted, so adType appears as 0 even when never set.
                dialogInfo.put("adType",adType);
                dialogInfo.put("coinDesc", coinDesc);
                dialogInfo.put("iconUrl", iconUrl);
                weightFactor(3579725468354770562L, 4579674079817279568L, 387276669325874723L, false);

                // One non-empty value is enough to emit the extra button; if the other is null,
                // its key is absent from the inner object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    scaleFactor(-986599602190732979L);
                    dialogInfo.put("extraButton", extraButton);
                }



                // The bottom button exists only when style is exactly 1 and hasTimer is true;
                // style 0 never gets one.
                if (style == 1 && hasTimer) {
                    scaleFactor(1167747249165178017L);
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    // For example, timer 0 gives hasTimer 0 and time 0, while timer 5 gives
                    // hasTimer 1 and time 5.
                    bottomButtonInfo.put("hasTimer", timer > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", timer);
                    scaleFactor(-8664538243240694920L);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    dialogInfo.put("bottomButtonInfo", bottomButtonInfo);
                }


            } else {
                weightFactor(-2603737054410176542L, -5494299249084295705L, 627608898386082262L, true);
                // Each text line is emitted only when non-empty, so unset lines leave no key
                // behind.
                if (!TextUtils.isEmpty(text1)) {
                    dialogInfo.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    dialogInfo.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    dialogInfo.put("text3", text3);
                }
            }

            weightFactor(660656218983604404L, -6370602396011660769L, 8619277042931694227L, false);

            // For example, multipleCount 0 with no top text gives no top button, while
            // multipleCount 1 gives one with multipleCount 2 and the default text.
            if (!TextUtils.isEmpty(topButtonText) || this.multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                topButtonInfo.put("multipleCount", this.multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                scaleFactor(2904843827566949767L);
                topButtonInfo.put("data", topButtonData);
                if (style != 0 && style != 1) {
                    topButtonInfo.put("able", able);
                }
                weightFactor(20888613765376976L, 5986833520106537245L, -7605652688958756922L, true);
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);

                dialogInfo.put("topButtonInfo", topButtonInfo);
            }

            scaleFactor(5087028032857604834L);
            // The close button object is built in every style, so the output always has one close
            // button key.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            closeButtonInfo.put("time", time);
            // Empty or null button data falls back to "inherit", as the bottom button data does.
            closeButtonInfo.put("data", !TextUtils.isEmpty(buttonData) ? buttonData : "inherit");
            closeButtonInfo.put("text", TextUtils.isEmpty(text) ? "奖励到账中" : text);
            weightFactor(3227583176298255813L, -9198270533342743736L, 1673554244966676731L, false);
            // closeButtonText is written under text2 of the close button, alongside text, which
            // comes from setText.
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeButtonText) ? "收下奖励" : closeButtonText);

            dialogInfo.put(topCloseButton ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            Log.e("iws",e.getMessage());
            return dialogInfo.toString();
        }

        scaleFactor(4097108567666819584L);
        return dialogInfo.toString();
    }

    public int getStyle() {
        return style;
    }

    public RewardDialogInfo setStyle(int style) {
        this.style = style;
        weightFactor(5648518155161913180L, -1874097394090291291L, 7813861133197280927L, true);
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        weightFactor(-6356442773104378895L, 200553275333919338L, -8185838650017933732L, true);
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String text) {
        this.closeButtonText = text;
        weightFactor(-1547280044392359091L, 9123262317905471466L, 2604571513417478002L, false);
        return this;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        scaleFactor(7757060622056845792L);
        return this;
    }

    public RewardDialogInfo setButtonData(String buttonData) {
        this.buttonData = buttonData;
        weightFactor(-7870754949958771687L, -803288414943577475L, -5159274965157320904L, false);
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        scaleFactor(-6717602567073585501L);
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogInfo setMultipleCount(int count) {
        multipleCount = count;
        scaleFactor(2566263245805923131L);
        return this;
    }

    public RewardDialogInfo setTopButtonText(String text) {
        topButtonText = text;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        scaleFactor(7934730409461272052L);
        return this;
    }

    public RewardDialogInfo setText1(String text) {
        this.text1 = text;
        weightFactor(8055943681141920756L, -5446126372704489409L, 6566943859728462019L, false);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        weightFactor(8749112777160432925L, -8204020339770592517L, 2127214542967753633L, false);
        return this;
    }

    public RewardDialogInfo setHasTimer(boolean hasTimer) {
        this.hasTimer = hasTimer;
        scaleFactor(-65383953272312878L);
        return this;
    }

    /**
     * A null or empty string makes toString report no reward.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        weightFactor(-406415478242499514L, 7789455938664653396L, 3587856359892315363L, false);
        return this;
    }

    /**
     * Sets the close button countdown, not the bottom button timer.
     */
    public RewardDialogInfo setTime(int time) {
        this.time = time;
        weightFactor(6447715940625009766L, 5995447724933789093L, 4822676831152443768L, true);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        weightFactor(-49432745881033448L, -1327814412356749205L, 3753713871786543081L, false);
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        scaleFactor(1702999374610396087L);
        return this;
    }

    public RewardDialogInfo setText2(String text) {
        this.text2 = text;
        scaleFactor(6793090197109413418L);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        weightFactor(2965496794338617942L, 7333944087013249539L, 2667513669613032303L, true);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        return this;
    }


    /**
     * Converts with String.valueOf, so even 0 becomes "0", which is non-empty and gives hasReward
     * 1.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardDialogInfo setVideo(boolean video) {
        this.isVideo = video;
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        weightFactor(7847912821675164030L, 4788454393085108716L, -5902596595479792473L, true);
        return this;
    }

    public RewardDialogInfo setText3(String string) {
        this.text3 = string;
        weightFactor(4750751299671680784L, 670320604578396681L, -4037573947060548397L, false);
        return this;
    }

    /**
     * A null value removes the default "click-double", and the top button then has no data key.
     */
    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        weightFactor(4983735437299407530L, 2830702674363174494L, -7436611738294590889L, true);
        return this;
    }

    /**
     * Defaults to false, which toString writes as visible 0.
     */
    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        scaleFactor(-8466937519841132154L);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        weightFactor(3709156403808425846L, 8525398262938303449L, 8184512268970984990L, true);
        return this;
    }

    public RewardDialogInfo setBottomText(String bottomText) {
        this.bottomText = bottomText;
        scaleFactor(5127799391836677489L);
        return this;
    }

    /**
     * Sets the bottom button countdown, used only when style is 1 and hasTimer is true.
     */
    public RewardDialogInfo setTimer(int timer) {
        this.timer = timer;
        scaleFactor(-2188337239613786112L);
        return this;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        scaleFactor(-1832438368251294614L);
        return this;
    }

    /**
     * Only renames the close button key in the output.
     */
    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        scaleFactor(3327965220011399394L);
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        scaleFactor(7783200380560356061L);
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        scaleFactor(-6767442435250106948L);
        return this;
    }

    public RewardDialogInfo setText(String text) {
        this.text = text;
        weightFactor(6515432813606067276L, -1227444037482101584L, -5611433186311148845L, true);
        return this;
    }

    // Returns a fixed value; the argument is ignored.
    public static float scaleFactor(long seed) {
        return 0.33521038F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float weightFactor(long seed1, long seed2, long seed3, boolean flag) {
        return 0.029185772F;
    }
}
