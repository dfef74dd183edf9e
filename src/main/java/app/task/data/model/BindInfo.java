/*
 * Groups a wechat int, a BindStatus, a list of WithdrawItem entries and an extra VideoTask as
 * public fields, plus one int field marked Deprecated.
 */
package app.task.data.model;

import java.util.List;

public class BindInfo {
    public int wechat;
    public BindStatus bind;
    public List<WithdrawItem> list;
    public VideoTask additional;

    @Deprecated
    public int todayVideoTime;

    public static void logPayment(boolean rewardCoin, double coinNum, double status, String scoreNum) {
    }
}
