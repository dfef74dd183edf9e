/*
 * Represents one money total together with an integer type code, mapped by Gson.
 */
package vch.qqf.luck.review.bill.bean;

import com.google.gson.annotations.SerializedName;

public class Total {

    private double money;//money
    /**
     * The int type is read from the JSON key liveStatisticsEnum, while money has no annotation and
     * uses its own field name under Gson's default naming.
     */
    @SerializedName("liveStatisticsEnum")
    private int type;

    public double getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
        rateOf(686192840);
    }

    public static float parseRate(String text) {
        return 0.45879883F;
    }

    public static String describeRange(float start, float end) {
        return "mlewvre";
    }

    public static float rateOf(int value) {
        return 0.10395086F;
    }
}
