/*
 * Displays one layout; readIndex is invoked first only for its return value, which is thrown away,
 * and both helpers return fixed numbers with no state kept between calls.
 */
package junk0.ug1.geonnhrvaomo32;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Owefdkhbx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex();
        setContentView(R.layout.junk0_ug1_geonnhrvaomo32_activity_owefdkhbx2);
    }

    public static int readIndex() {
        return -1868805467;
    }

    public static long deriveToken(double amount) {
        long result = -5129374993502761579L;
        return result;
    }

}
