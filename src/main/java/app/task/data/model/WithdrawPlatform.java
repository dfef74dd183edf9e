/*
 * Two flags for which payout channels a withdrawal supports, read from the JSON keys weixin and
 * zhifubao into wechat and alipay. The static helpers return constants and ignore their arguments.
 */
package app.task.data.model;

import com.google.gson.annotations.SerializedName;


public class WithdrawPlatform {
    @SerializedName("weixin")
    public boolean wechat;

    @SerializedName("zhifubao")
    public boolean alipay;

    public static double computeRate(long aDouble, long needBiggestCoin, double zeroInput, float needMinTime) {
        return 0.7596437598608587;
    }

    public static long parseId(String text) {
        return -4643267602934933154L;
    }
}
