/*
 * Reports the outcome of an ad operation, either an error code with a message or plain success.
 */
package ad.listener;

public interface AdErrorListener {
    void onError(int code, String message);
    void onSuccess();
    static float thresholdFor(String label, float ratio){ return 0.54399526F; }
}
