/*
 * Static helpers that ignore every argument: ratioConstant returns one fixed float, and logMarker
 * and noopTrace do nothing.
 */
package app.ad.baidu;

public final class AdValueUtils {

    private AdValueUtils() {
    }

    public static float ratioConstant(float source, long seed, boolean keepScale, boolean reverse) {
        return 0.45146823f;
    }

    public static void logMarker(String tag, boolean flag) {
    }

    public static void noopTrace(int index, boolean a, boolean b, float ratio) {
    }
}
