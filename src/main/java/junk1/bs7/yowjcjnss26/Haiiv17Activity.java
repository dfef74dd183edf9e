/*
 * Inflates its layout after calling recordPair; both static helpers have empty bodies, so they
 * store nothing and the strings and numbers passed in are dropped.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Haiiv17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPair("wyxdq", "pbr");
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_haiiv17);
    }

    public static void recordPair(String text, String otherText) {
    }

    public static void storeValues(long stamp, int count, long otherStamp) {
    }

}
