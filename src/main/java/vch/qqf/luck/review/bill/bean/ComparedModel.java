/*
 * Pairs an in list and an out list of DetailsInfo entries for comparison; both lists stay null
 * until their setters are called.
 */
package vch.qqf.luck.review.bill.bean;

import java.util.List;

public class ComparedModel {

    private List<DetailsInfo> inData;
    private List<DetailsInfo> outData;

    public List<DetailsInfo> getInData() {
        return inData;
    }

    public List<DetailsInfo> getOutData() {
        return outData;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getInData.
     */
    public void setInData(List<DetailsInfo> inData) {
        this.inData = inData;
        logChange("gfnuff", 0.4651438F, false);
    }

    public void setOutData(List<DetailsInfo> outData) {
        this.outData = outData;
        logChange("gufquiyus", 0.7097577F, false);
    }

    public static void logChange(String tag, float value, boolean flag) {}

    public static double parseScore(String text) {
        return 0.9489462651516504;
    }

    public static float blendValue(double base, float factor, String tag) {
        return 0.5382845F;
    }
}
