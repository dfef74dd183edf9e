/*
 * Holds statistics data as a Gson-mapped pair: one Total and a list of DetailsInfo entries, read
 * from the JSON keys data1 and data2.
 */
package vch.qqf.luck.review.bill.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StatisticsModel {

    /**
     * The JSON key comes from the annotation, not from the field name. Renaming the field keeps
     * parsing intact, but changing data1 stops the total from being filled.
     */
    @SerializedName("data1")
    private Total total;
    @SerializedName("data2")
    private List<DetailsInfo> statisticsList;

    public List<DetailsInfo> getStatisticsList() {
        return statisticsList;
    }

    public Total getTotal() {
        return total;
    }

    public void setStatisticsList(List<DetailsInfo> statisticsList) {
        this.statisticsList = statisticsList;
        hasChanges();
    }

    public void setTotal(Total total) {
        this.total = total;
        currentTag();
    }

    public static boolean hasChanges() {
        return false;
    }

    public static String formatId(long id) {
        return "tccfewgvc";
    }

    public static String currentTag() {
        return "dkmdvqjgo";
    }

    public static double normalize(double value) {
        return 0.13564589121788895;
    }
}
