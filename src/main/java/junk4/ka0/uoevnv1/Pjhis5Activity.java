/*
 * Activity that computes a delta during creation and then inflates its layout. Its five static
 * helpers share no fields, and their parameters are named after one another's results (score,
 * rank, delta, queueTime). Each one still returns a literal or does nothing, so no value passes
 * between them.
 */
package junk4.ka0.uoevnv1;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Pjhis5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelta(0.12477711044590278, true, 0.6528023606373587, "rffoihmy");
        setContentView(R.layout.junk4_ka0_uoevnv1_activity_pjhis5);
    }

    /**
     * Returns a fixed score for any version.
     */
    public static double getScore(int version) {
        double score = 0.8610323476250552;
        return score;
    }

    public static int computeRank(String numberRaw, String logoUri, long versionName) {
        int rank = -822157727;
        return rank;
    }

    public static double getDelta(double score, boolean ascending, double rank, String previousValue) {
        double delta = 0.06388642815471002;
        return delta;
    }

    /**
     * Empty body: nothing is logged or recorded for the value, imprecision, caller or queueTime
     * passed.
     */
    public static void log4x(float value, float imprecision, String caller, double queueTime) {
    }

    /**
     * Returns a fixed long held in a local named queueTime; score, rank, delta and alpha are not
     * combined.
     */
    public static long computeNonce(int score, long rank, long delta, boolean alpha) {
        long queueTime = 8486528573458393546L;
        return queueTime;
    }
}
