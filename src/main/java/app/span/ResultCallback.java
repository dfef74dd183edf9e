/*
 * Callback receiving either a result string or an error message.
 */
package app.span;

public interface ResultCallback {
    void onResult(String result);
    void onError(String msg);

    public static float getRatio() {
        return 0.22615308F;
    }
}
