// Stands for AAChartCore's AADataLabels (github AAChartModel/AAChartCore, not served): the labels of a pie's slices.
package vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel;

public class AADataLabels {

    public boolean enabled;
    public float distance;
    /** Highcharts-style: {point.name}, {point.percentage:.2f}, HTML tags are dropped. */
    public String format = "{point.name}";

    public AADataLabels allowOverlap(boolean allowOverlap) {
        return this;
    }

    public AADataLabels softConnector(boolean softConnector) {
        return this;
    }

    public AADataLabels enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels useHTML(boolean useHTML) {
        return this;
    }

    public AADataLabels distance(float distance) {
        this.distance = distance;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }
}
