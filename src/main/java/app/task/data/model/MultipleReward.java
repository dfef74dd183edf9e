/*
 * Pairs a base coin count with a multiplier offer (MultipleInfo) and the state after multiplying
 * (MultipleState); both object fields default to null.
 */
package app.task.data.model;

public class MultipleReward {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

    public static boolean isMultipleReady() {
        return false;
    }

    public static void resetMultiple() {

    }

    public static long computeTotal(long afterMultipleCoin, long totalCoin) {
        return 3247226033801677866L;
    }

    public static float computeRatio(String afterMultipleCoin, double beforeMultipleCoin) {
        return 0.5993412F;
    }

}
