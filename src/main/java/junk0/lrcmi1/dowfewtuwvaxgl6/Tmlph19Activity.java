/*
 * An Android Activity that sends a name and a value to emitEvent, whose body is empty, then
 * inflates its layout. countRetries returns one constant.
 */
package junk0.lrcmi1.dowfewtuwvaxgl6;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Tmlph19Activity extends Activity {

    public static void emitEvent(String name, double value) {
    }
    public static int countRetries() {
        return -1689001288;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitEvent("xllb", 0.5814041990069521);
        setContentView(R.layout.junk0_lrcmi1_dowfewtuwvaxgl6_activity_tmlph19);
    }
}
