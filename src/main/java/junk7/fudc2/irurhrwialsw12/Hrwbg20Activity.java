/*
 * Activity that calls wishlistScore, which takes no input and returns the constant 0.7240172,
 * discards that value and then inflates its layout.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Hrwbg20Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wishlistScore();
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_hrwbg20);
    }

    public static float wishlistScore() {
        return 0.7240172f;
    }
}
