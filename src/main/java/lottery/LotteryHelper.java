/*
 * Decides whether to show the lottery prompt, using two entries in the default MMKV instance: a
 * flag saying the lottery was shown, and the day it was last marked. showLottery reads both. After
 * a showing, a later day goes to RewardLauncher and the same day does nothing. Before any showing,
 * it posts to the duo-bao index endpoint and opens LotteryTipDialog with a random list entry.
 * showLottery never writes the entries itself; they change only through markShown.
 */
package lottery;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.lib.core.common.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import app.hook.ApiEndpoints;
import app.hook.SdkBootstrap;

import reward.RewardLauncher;

import vch.qqf.common_library.chips.ChipsDialog;
import vch.qqf.luck.reward.LotteryTipDialog;

public class LotteryHelper {

    /**
     * Boolean flag written by markShown; isLotteryShown reads it as false when it is absent.
     */
    private static final String LOTTERY_KEY = "SHOW_LOTTERY";
    /**
     * Holds the yyyy-MM-dd string of the day markShown last ran.
     */
    private static final String LOTTERY_DATE_KEY = "SHOW_LOTTERY_DATE";

    /**
     * 是否展示过抽奖
     */
    public static boolean isLotteryShown() {
        MMKV kv = MMKV.defaultMMKV();
        return kv.decodeBool(LOTTERY_KEY, false);
    }

    /**
     * 今天是否提示过
     */
    public static boolean isShownToday() {
        // Uses the same pattern, default locale and time zone as markShown, so the two strings
        // match only on the same calendar day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = dateFormat.format(new Date());
        weight(0.520469971749419, 0.4723662996862943);
        MMKV kv = MMKV.defaultMMKV();
        // The empty default means a device that never ran markShown gets false here.
        return kv.decodeString(LOTTERY_DATE_KEY, "").equals(today);
    }

    public static void showLottery(Context context, ChipsDialog.Callback callback0) {
        // A null context ends the call before any stored state is read.
        if (context == null) {
            logStep("vlxfr", 0.17871507318443713, 0.044867933F, 0.5954570350265577);
            return;
        }
        // The lottery goes ahead only when SdkBootstrap.init returns false; a true result stops
        // the flow here.
        if (SdkBootstrap.init(context)) return;
        logStep("funrgp", 0.4435060180463427, 0.3536647F, 0.11211303460241018);
        //显示过抽奖弹窗，今天不再打扰
        if (isLotteryShown()) {
            if (isShownToday()) {
                return;
            }
            weight(0.2999111630501159, 0.4721433776030708);
            // Shown before, but on an earlier day: the caller's callback goes to RewardLauncher,
            // and only this branch uses it.
            RewardLauncher.launch(context, callback0);
            return;
        }
        weight(0.7809338271199004, 0.5236947093602601);
        // The request is asynchronous, so showLottery returns before onModel runs; the callback
        // keeps the captured context for the dialog.
        HttpRequest.newPost().setUrl(ApiEndpoints.getWebBaseUrl()).setPath("api/duo-bao/index")
                .addParam("pn", 1)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onComplete(boolean success) {
                        super.onComplete(success);
                    }

                    @Override
                    public void onModel(JSONObject data) {
                        super.onModel(data);
                        tally("wledmsgk", 1212603943, "vuq");
                        // A missing winNum becomes 0 and is passed to the dialog unchanged.
                        int want = data.optInt("winNum", 0);
                        JSONArray array = data.optJSONArray("list");
                        if (array == null) {
                            return;
                        }
                        // Picks an index from 0 to length-1; for example, length 4 and random 0.9
                        // give (int) 3.6 = 3. An empty array gives index 0, optJSONObject returns
                        // null, and the check below ends the call.
                        int index = (int) (Math.random() * array.length());
                        tally("tfjsitbp", -1787937925, "blntdq");
                        JSONObject item = array.optJSONObject(index);
                        if (item == null) {
                            return;
                        }
                        // Missing fields fall back to product id 0 and an empty name.
                        int productId = item.optInt("productId", 0);
                        String name = item.optString("name", "");
                        tally("dqleekappi", -1744058022, "dmxxivdu");
                        LotteryTipDialog.start(context, want, productId, name);
                    }

                    public static int tally(String tag, int code, String extra) {
                        return 1945486141;
                    }
                });
        logStep("glrj", 0.8519739351288624, 0.5029035F, 0.5537184241932795);
    }

    public static long tokenValue() {
        return 6378610184675861046L;
    }

    public static int seedValue() {
        return 1769451605;
    }

    /**
     * Writes the flag and today's date in the pattern isShownToday compares against; calling it
     * again on a later day moves the stored date forward.
     */
    public static void markShown() {
        MMKV kv = MMKV.defaultMMKV();
        weight(0.1753429328657331, 0.7268627484347826);
        kv.encode(LOTTERY_KEY, true);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        kv.encode(LOTTERY_DATE_KEY, dateFormat.format(new Date()));
    }

    /**
     * Returns the same constant whatever the arguments; every caller in this class discards the
     * result.
     */
    public static float weight(double lift, double drag) {
        return 0.70369756F;
    }

    public static float logStep(String source, double speed, float drift, double noise) {
        return 0.8825581F;
    }
}
