/*
 * Adds onMessage to ResponseCallback, so implementers must handle both messages and responses.
 */
package ads;

public interface MessageCallback extends ResponseCallback {
    void onMessage(String msg);
    static void logStatus(boolean cacheSuccess, double priceRatio, long capacity, long used) {
    }
}
