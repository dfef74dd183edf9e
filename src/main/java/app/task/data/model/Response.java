/*
 * A generic reply wrapper: an int status, a message, a payload of type T and a ResponseExt. The
 * static helpers return constants and read none of these fields.
 */
package app.task.data.model;

public class Response<T> {
    public int status;
    public String msg;
    public T model;
    public ResponseExt ext;

    public static boolean isReady() {
        return true;
    }

    public static float getDefaultScore() {
        return 0.06143117F;
    }

    public static float parseScore(String text) {
        return 0.37291873F;
    }

    public static void setFlag(boolean isSuccess) {
    }

    public static String formatMsg(float afterScore) {
        return "egfyvg";
    }
}
