/*
 * One withdrawal option: a coin amount, a remaining count, the supported payout platforms read
 * from the JSON key drawtypesupport, an extra VideoTask, and three fields marked Deprecated. The
 * static helpers return constants.
 */
package app.task.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {

    public int coin;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public int remain;

    public VideoTask additional;

    @Deprecated
    public int status;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;

    public static float computeRemainRate(long remain) {
        return 0.17979646F;
    }
   public    static boolean isEnough(double goldCoin, double needCoin) {
       return false;
   }

}
