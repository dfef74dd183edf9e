/*
 * Activity that calls saveRecord before inflating its layout. saveRecord has an empty body, so
 * nothing is stored and no argument is checked. getLabel and computeHash return fixed values, and
 * computeHash ignores its seed and index.
 */
package junk5.ffge3.vxnaflpglctu23;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Krktm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord(690953074, 0.5551804f, "tsr", 3377444501159946902L);
        setContentView(R.layout.junk5_ffge3_vxnaflpglctu23_activity_krktm3);
    }
    
    public static String getLabel() {
        return "hhy";
    }
    
    public static void saveRecord(int recordSize, float logRate, String recordLabel, long duration) {
    }
    
    public static int computeHash(int index, int value, long seed, boolean isLargest) {
        return -1990552864;
    }
    
}
