/*
 * Carries a list of bill entries together with an in total and an out total, each a Total object.
 * The annotation on the list shows that Gson maps JSON onto these fields.
 */
package vch.qqf.luck.review.bill.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailsModel {

    /**
     * Gson reads and writes this list under the JSON key line20, not under detailsList.
     */
    @SerializedName("line20")
    private List<DetailsInfo> detailsList;
    /**
     * These two fields have no annotation, so under Gson's default naming their keys are inMoney
     * and outMoney.
     */
    private Total inMoney;
    private Total outMoney;

    public List<DetailsInfo> getDetailsList() {
        return detailsList;
    }

    public Total getInMoney() {
        return inMoney;
    }

    public Total getOutMoney() {
        return outMoney;
    }

    public void setDetailsList(List<DetailsInfo> detailsList) {
        this.detailsList = detailsList;
        hashEntry("skr", 0.36930948F, 467785573397916687L);
    }

    public void setInMoney(Total inMoney) {
        this.inMoney = inMoney;
    }

    public void setOutMoney(Total outMoney) {
        this.outMoney = outMoney;
        noteChange(false, 0.5240892050224515);
    }

    public static double ratioOf(int count) {
        return 0.4336749638117945;
    }

    public static boolean isMarked(int index) {
        return false;
    }

    public static int hashEntry(String key, float weight, long seed) {
        return 2111818393;
    }

    public static float defaultScale() {
        return 0.7786163F;
    }

    public static void noteChange(boolean flag, double value) {}
}
