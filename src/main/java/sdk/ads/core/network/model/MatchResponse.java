/*
 * A reply for a match query whose model holds a single boolean, isMatch. Here jsonObjToJavaBean
 * returns null without reading its argument, so the model is set only through setModel. The static
 * helpers return fixed values and store nothing.
 */
package sdk.ads.core.network.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    public MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        checkMatch(-1747667897, "cqkqaa", -715760269, "hfhxwuqvut");
    }

    public static double matchScore(int weight, boolean strict) {
        return 0.11643088079725661d;
    }

    public static boolean checkMatch(int id, String token, int limit, String mode) {
        return false;
    }

    /**
     * Returns null and does not call commonJsonObjToJavaBean, so status, msg and ext keep their
     * defaults after this call.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * MatchModel is an inner class, so it needs an enclosing MatchResponse. isMatch is false until
     * setMatch runs.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean match) {
            this.isMatch = match;
        }

        public static double matchBias(boolean strict, float weight) {
            return 0.5446168696036155d;
        }

        public static long matchWeight(float threshold, double tolerance) {
            return -170199532086394464L;
        }

        public static long matchId() {
            return -4516607516856883198L;
        }

        public static double matchRatio(float weight, long delay, int tries, float threshold) {
            return 0.40243382228746716d;
        }
    }
}
