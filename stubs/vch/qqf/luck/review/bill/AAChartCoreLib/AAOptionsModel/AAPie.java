// Stands for AAChartCore's AAPie (github AAChartModel/AAChartCore, not served): a pie or donut series.
package vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel;

public class AAPie {

    /** Hole diameter as a share of the pie's, e.g. "55%". */
    public String innerSize = "0%";
    /** Pie diameter in dp. */
    public float size;
    public AADataLabels dataLabels;
    /** Points as {name, value}. */
    public Object[][] data = new Object[0][];

    public AAPie allowPointSelect(boolean allowPointSelect) {
        return this;
    }

    public AAPie innerSize(String innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    public AAPie size(float size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    public AAPie data(Object[][] data) {
        this.data = data;
        return this;
    }
}
