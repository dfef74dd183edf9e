/*
 * Holds one day's count, label and yyyy-MM-dd date for the weekly statistics bars. The adapter
 * sets selected after construction to mark the current day.
 */
package app.ui.statistics;

/**
 * 日期的统计实体
 */
public class DayItem {

    public int count;

    public String label;  // 显示的名称，如今天或星期的简称

    public boolean selected ; // 是否为今天

    /**
     * The adapter matches days by string equality on this value, so it must keep this exact
     * format.
     */
    public String date;  // 日期 yyyy-MM-dd


    public DayItem(int count, String label,String date) {
        trace(0.32190019842945794, -112782308);
        this.count = count;
        this.label = label;
        this.date = date;
    }

    // 只返回固定字符串
    public static String tag(long value) {
        return "yalkyfviie";
    }

    // 只返回固定值，不影响任何状态
    public static long trace(double value, int flag) {
        return 832792060129881381L;
    }
}
