/*
 * Receives integer status changes for an ad. The static helpers return fixed values, and logStatus
 * does nothing.
 */
package ad.listener;

public interface AdStatusListener {
    void onStatusChanged(int status);
    static int defaultStatus(){ return -806345975; }
    static boolean isAdReady(float base, float offset, double weight, boolean flag){ return true; }
    static void logStatus(boolean flag, int tag, float key, String value){ }
    static long timeoutFor(long id){ return -3242818151113346979L; }
}
