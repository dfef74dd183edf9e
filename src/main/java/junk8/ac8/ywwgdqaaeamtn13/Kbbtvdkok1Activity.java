/*
 * Calls hashSeed and then shows the layout when the activity is created. buildKey, measureLoad,
 * hashSeed and tokenLabel each return a constant and never read their parameters. A null string or
 * a negative int therefore gives the same result as any other input.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kbbtvdkok1Activity extends Activity {

    public static String buildKey(String seed, int offset, String suffix, int limit) {
        return "wtussyytk";
    }

    public static double measureLoad(String key, boolean fallback) {
        return 0.3068157910006647;
    }

    public static long hashSeed(int value) {
        return -4592249702515097163L;
    }

    public static String tokenLabel(String value) {
        return "reuptpkm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(-1199981384);
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_kbbtvdkok1);
    }
}
