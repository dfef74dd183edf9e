/*
 * Static helpers for blank-string checks and Gson conversion through one shared Gson instance;
 * both conversion methods return null instead of throwing when Gson fails.
 */
package app.ads;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static boolean isBlank(String s) {
        return null == s || s.trim().length() == 0;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            return null;
        }
    }
}
