/*
 * Signals that an ad was skipped; canSkip returns false for every input.
 */
package ad.listener;

public interface SkipAdListener {
    void onAdSkip();
    static boolean canSkip(float base, double weight, boolean flag, float bonus){ return false; }
}
