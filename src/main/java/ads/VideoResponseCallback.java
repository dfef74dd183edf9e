/*
 * Extends ResponseCallback with onVideoShow. Its static helpers return fixed values whatever their
 * inputs, so buildUrl and getFormat never use their arguments and isReady always returns false.
 */
package ads;

public interface VideoResponseCallback extends ResponseCallback {

    void onVideoShow();

    static long getTimeout() {
        return -3469991621614453984L;
    }

    static boolean isReady(boolean loading) {
        return false;
    }

    static String buildUrl(String tag, String id) {
        return "yniecnh";
    }

    static String getFormat(int width, int height, String prefix, double ratio) {
        return "plfk";
    }

}
