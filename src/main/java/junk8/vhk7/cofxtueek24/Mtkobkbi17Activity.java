/*
 * Calls messageScore before showing the layout. messageScore, senderName and messageCount return
 * constants, so count, flag, index and middle never affect the score, and senderName never builds
 * a name from index.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Mtkobkbi17Activity extends Activity {

    public static double messageScore(int count, boolean flag, long index, float middle) {
        return 0.4517875174265943;
    }

    public static String senderName(long index, boolean flag) {
        return "nkycdlbby";
    }

    public static int messageCount() {
        return 994235892;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageScore(1478443494, false, 3787151282468830082L, 0.27440298F);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_mtkobkbi17);
    }
}
