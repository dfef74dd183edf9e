// Stands for AAChartCore's AAChartModel (github AAChartModel/AAChartCore, not served): what a chart shows.
package vch.qqf.luck.review.bill.AAChartCoreLib.AAChartCreator;

import vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel.AAPie;

public class AAChartModel {

    public String chartType;
    public String backgroundColor = "#FFFFFF";
    public boolean dataLabelsEnabled;
    public Object[] colorsTheme = new Object[]{"#FCDA50"};
    public AAPie[] series = new AAPie[0];

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel legendEnabled(boolean legendEnabled) {
        return this;
    }

    public AAChartModel tooltipEnabled(boolean tooltipEnabled) {
        return this;
    }

    public AAChartModel touchEventEnabled(boolean touchEventEnabled) {
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel series(AAPie[] series) {
        this.series = series;
        return this;
    }
}
