/*
 * Describes a single bill entry: when it was created, its date, its category as text, its amount
 * and its share of the overall total. All fields are private behind plain getters and setters, and
 * none is checked, so a null date or a negative amount is stored as given.
 */
package vch.qqf.luck.review.bill.bean;

public class DetailsInfo {

    private String createTime;//时间
    private String date;//日期
    /**
     * The category is held as a string here, while BillType identifies a category by an int code.
     */
    private String type;//分类
    private double money;//钱
    /**
     * Nothing in this class derives percent from money; it holds whatever value the caller
     * computed.
     */
    private double percent;//占钱总百分比

    public String getCreateTime() {
        return createTime;
    }

    public String getDate() {
        return date;
    }

    public double getMoney() {
        return money;
    }

    public double getPercent() {
        return percent;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDate(String date) {
        this.date = date;
        nextStamp(4200471293959153892L, true);
    }

    public void setMoney(double money) {
        this.money = money;
        weightOf(false, "bcqti");
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setType(String type) {
        this.type = type;
        nextStamp(1108073051026407982L, false);
    }

    public static int computeIndex(double value, int start, int end, boolean inclusive) {
        return -73448146;
    }

    public static long nextStamp(long seed, boolean flag) {
        return -6020454420393032630L;
    }

    public static float weightOf(boolean flag, String tag) {
        return 0.5435322F;
    }
}
