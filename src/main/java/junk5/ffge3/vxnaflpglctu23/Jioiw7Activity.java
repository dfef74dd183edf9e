/*
 * Activity that calls getSeed with two literal strings before inflating its layout. getSeed
 * returns the same negative long for any strings, even null, because it never reads them. The two
 * boolean checks always return false.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Jioiw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed("lxe", "krw");
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_jioiw7);
    }
    
    public static boolean isActive(float value, int count) {
        return false;
    }
    
    public static boolean isVisible(boolean flag, double first, boolean other, double second) {
        return false;
    }
    
    public static long getSeed(String str, String str1) {
        return -6453440185762566315L;
    }
    
}
