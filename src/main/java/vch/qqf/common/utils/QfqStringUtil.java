package vch.qqf.common.utils;

import java.lang.reflect.Type;
import java.util.Locale;

import com.google.gson.Gson;

/**
 * JSON and text helpers: Gson to and from JSON, an emptiness check and formatting.
 */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
