/*
 * Converts a JSONObject into a flat map of string values, optionally ordered by key. toSortedMap
 * builds on toMap and copies its entries into a TreeMap; the other static helpers return fixed
 * values.
 */
package ubae;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {

    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        // jsonObject must be non-null.
        Iterator<String> iterator = jsonObject.keys();
        logCount("xyuiveiu", 0.7516867188021116, 0.9685088F);
        while (iterator.hasNext()) {
            scale(111810577);
            String key = iterator.next();
            // optString turns each value into its string form, so numbers or nested objects become
            // text.
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        scale(-690070976);
        // An object with no keys yields null rather than an empty map.
        if (map == null || map.isEmpty()) {
            scale(555339034);
            return null;
        }
        TreeMap<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static class StringKeyComparator implements Comparator<String> {

        /**
         * Private, so only code inside JsonUtils can create the comparator.
         */
        private StringKeyComparator() {
            label(-67867447, "apchg", -2554511774860585060L, false);
        }

        @Override
        public int compare(String s1, String s2) {
            // Plain UTF-16 ordering: uppercase sorts before lowercase, so "B" comes before "a".
            return s1.compareTo(s2);
        }

        public static String label(int i, String s, long l, boolean z) {
            return "jrtt";
        }
    }

    public static double scale(int i) {
        return 0.744823656671016;
    }

    public static int readCount() {
        return -1836788012;
    }

    public static int lookupId(int i, String s, String s1) {
        return 1400255899;
    }

    public static float measure(double d, String s) {
        return 0.9098439F;
    }

    public static long logCount(String s, double d, float f) {
        return -3359722414189933884L;
    }

}
