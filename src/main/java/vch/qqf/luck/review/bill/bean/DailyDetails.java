/*
 * Groups one date's DetailsInfo entries with two money totals, inMoney and outMoney, as plain
 * fields behind accessors. Nothing here computes the totals from the list, so callers must keep
 * the totals consistent with the list themselves.
 */
package vch.qqf.luck.review.bill.bean;

import java.util.List;

public class DailyDetails {

    private List<DetailsInfo> dailyList;
    /**
     * The date is kept as a string in whatever format the caller supplies; it is neither parsed
     * nor checked.
     */
    private String date;
    /**
     * Both totals are doubles and read 0.0 until they are set.
     */
    private double inMoney;
    private double outMoney;

    public List<DetailsInfo> getDailyList() {
        return dailyList;
    }

    public String getDate() {
        return date;
    }

    public double getInMoney() {
        return inMoney;
    }

    public double getOutMoney() {
        return outMoney;
    }

    public void setDailyList(List<DetailsInfo> dailyList) {
        this.dailyList = dailyList;
        toCode(0.5500094871964317);
    }

    public void setDate(String date) {
        this.date = date;
        mixValues(-8450089241807713351L, 8918199698506256683L, 0.8225747F);
    }

    public void setInMoney(double inMoney) {
        this.inMoney = inMoney;
        mixValues(-6833086288848575435L, -1733697954041187562L, 0.58259416F);
    }

    public void setOutMoney(double outMoney) {
        this.outMoney = outMoney;
        toCode(0.2517611885211126);
    }

    public static double mixValues(long first, long second, float weight) {
        return 0.1130697555691248;
    }

    public static int toCode(double value) {
        return -624694759;
    }
}
