/*
 * Static helpers that ignore their arguments; one returns a fixed string, one does nothing.
 */
package app.sdk.core.module.widget;

public class DirectionMapping {
    public static String getKeyName(boolean flag, String key) {
        return "krocbo";
    }

    public static void touchCounter(long count, boolean flag) {
    }
}
