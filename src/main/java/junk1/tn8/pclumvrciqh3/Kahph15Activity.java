/*
 * Calls readTimeout and ignores the int it returns, which is the same on every call, then sets the
 * activity's layout.
 */
package junk1.tn8.pclumvrciqh3;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Kahph15Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk1_tn8_pclumvrciqh3_activity_kahph15);
    }

    public static int readTimeout() {
        return -1243692684;
    }

}
