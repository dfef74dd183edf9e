/*
 * Shows one layout without calling any helper; computeAngle and computeScale return constants and
 * applyDelta is empty, so none of the values passed changes anything.
 */
package junk1.bs7.yowjcjnss26;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Vhaovcy15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bs7_yowjcjnss26_activity_vhaovcy15);
    }

    public static double computeAngle(boolean flag, float factor, float otherFactor, long stamp) {
        return 0.8132927783913692;
    }

    /**
     * Does nothing for any count and stamps.
     */
    public static void applyDelta(int count, long stamp, long otherStamp) {
    }

    public static float computeScale(boolean flag, float factor, boolean otherFlag, long stamp) {
        return 0.62947196F;
    }

}
