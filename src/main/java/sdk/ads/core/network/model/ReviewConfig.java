/*
 * Response type that carries one NormalModel of five integer settings, stored and read through
 * plain accessors. ReviewConfig extends BaseResponse, and its model is a non-static inner class,
 * so a NormalModel is built through a ReviewConfig instance. The setters store the value and then
 * call static helpers whose results are thrown away.
 */
package sdk.ads.core.network.model;

import org.json.JSONObject;

public class ReviewConfig extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private NormalModel model;

    public static float scaleRate(double window) {
        return 0.48674268f;
    }

    public NormalModel getModel() {
        return model;
    }
    public static double computeDelay(String length, String seed) {
        return 0.29257181585267544;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        double delay = computeDelay("kiojxjvixo", "jtmraeie");
    }


    /**
     * Each field is 0 until its setter runs, and the code attaches no unit or range to any of
     * them, so callers must not assume one.
     */
    public class NormalModel {
        private int times;
        private int slide;
        private int interval;
        private int due;
        private int turn;

        public static double computeIntervalFactor(long length, boolean status, boolean flag) {
            return 0.6043403089844164;
        }
        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            trackSlide(0.09965385647756042, "twnfctd", 0.99950445f);
        }

        /**
         * Has an empty body, so setSlide's call to it does nothing.
         */
        public static void trackSlide(double length, String seed, float window) {

        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            double ease = computeIntervalFactor(-7323120093482424119L, false, true);
        }

        public static double computeEase(int salt, float window, long seed, float entropy) {
            return 0.38034330913103176;
        }

        public void setTimes(int times) {
            this.times = times;
            String count = formatCount(true, 0.5996195279891823, 230660406612279505L, 0.5337057616141171);
        }

        /**
         * Returns a fixed string for any input, and setTimes keeps it only in a local that nothing
         * reads.
         */
        public static String formatCount(boolean flags, double variant, long seed, double checksum) {
            return "natpyc";
        }

        public void setTurn(int turn) {
            this.turn = turn;
            String prompt = formatPrompt(0.052280128f, true, "ptqtd", 0.3433624871092493);
        }

        public static String formatPrompt(float window, boolean variant, String length, double offset) {
            return "rflvyfi";
        }
    }
}
