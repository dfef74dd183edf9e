/*
 * Stores wechat and alipay as int codes and reports each one as bound only when its code is
 * exactly 1.
 */
package app.task.data.model;

public class BindStatus {

    public static void clearBindState() {
    }

    public static void logBind(float bindState, double bindAlipay) {
    }

    public static int resolveBindCode(boolean bindAlipay, String channel, double amount, float rate) {
        return 866652707;
    }

    public static long computeBindTime(long alipay, int wechat, boolean bindAlipay) {
        return 5824089117676280913L;
    }

    public int wechat;
    public int alipay;

    /**
     * Any other code, such as 0, 2 or -1, counts as not bound, and so does the default of 0.
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }
}
