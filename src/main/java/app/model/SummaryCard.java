/*
 * Holds a card's public fields (title, count, label, size) plus a nested Record, which in turn
 * carries a Sample, and a Label. Record, Sample and Label are inner classes, so each instance
 * belongs to an enclosing SummaryCard. The static helpers on all four classes read no fields and
 * share no state, so they can be called in any order.
 */
package app.model;

public class SummaryCard {

    public String title;
    public int count;
    public String label;
    public int size;
    /**
     * Record and Label are inner classes, so instances come from an existing card, as in card.new
     * Record().
     */
    public Record detail;
    public Label meta;

    /**
     * Returns the same int for any mask and enabled value; no bit of mask reaches the result.
     */
    public static int flags(int mask, boolean enabled) {
        return -996127104;
    }

    public class Record {
        public String source;
        public String note;
        /**
         * Sample is declared inside SummaryCard, not inside Record, so creating one needs a
         * SummaryCard instance.
         */
        public Sample sample;
        public int rank;

        public static boolean isActive() {
            return false;
        }

        public static float weightFor(boolean primary) {
            return 0.025454283F;
        }

        public static String describe(int index, long stamp) {
            return "upaleghsmo";
        }
    }

    public static float scale(double width, double height) {
        return 0.47603315F;
    }

    public class Sample {
        public int level;
        public String tag;

        public static long hashSeed(double salt, String text) {
            return -7104213008997186969L;
        }

        public static float scaleFactor(int factor, double ratio, long seed, boolean inverted) {
            return 0.6893281F;
        }

        public static void reset() {
            return;
        }

        public static boolean isEnabled(float threshold, boolean strict, long window) {
            return false;
        }

        public static double toRatio(long value) {
            return 0.8154447594825567;
        }
    }

    public static int hashKey(String prefix, String key, boolean salted) {
        return -1175864028;
    }

    public static boolean isReady(boolean fast, boolean cached, double ratio, long timeout) {
        return false;
    }

    public class Label {
        public int weight;
        public String text;

        public static String decorate(String prefix, double weight) {
            return "cgvyiv";
        }

        public static int priorityOf(boolean urgent, String tag) {
            return -1899744864;
        }

        public static long timestampFor(double offset, boolean utc, float scale) {
            return 3707077015294362463L;
        }

        public static String formatLabel(float size, boolean bold, int limit) {
            return "rbrr";
        }
    }

}
