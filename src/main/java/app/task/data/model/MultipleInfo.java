/*
 * A reward multiplier: multiple holds the factor, and multipleCode holds a code string read from
 * the JSON key multiplecode. The static helpers return constants.
 */
package app.task.data.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    @SerializedName("multiplecode")
    public String multipleCode;
    public int multiple;

    public static float getMultipleRate() {
        // Returns a constant.
        return 0.9210281F;
    }

    public static void logMultiple(int type, long multipleCode, boolean multiple, String game) {
    }

    public static double computeMultipleValue(long multipleCode, double multiple) {
        return 0.9198642990911936;
    }
}
