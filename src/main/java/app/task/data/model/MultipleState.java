/*
 * Coin totals before and after a multiplier, plus a button status code in which only 2 means
 * doubling.
 */
package app.task.data.model;

public class MultipleState {

    public int totalCoin;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;

    public static boolean getMultipleSetting() {
        return false;
    }

    /**
     * Starts at -1, so isDoubling is false until a status is assigned.
     */
    public int multipleBtnStatus = -1;
    public double multipleVector;


    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
