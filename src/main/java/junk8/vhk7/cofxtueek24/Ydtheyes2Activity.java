/*
 * Calls formStamp before showing the layout. formStamp never multiplies quantity by multiplier, so
 * its arguments cannot overflow. It, formLabel, formCode and formRatio all return fixed values,
 * and fillField does nothing with value or width, so a width or height of zero or less is
 * accepted.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Ydtheyes2Activity extends Activity {

    public static String formLabel(String mode, long version) {
        return "hiecjsquqh";
    }

    public static void fillField(long value, int width) {
    }

    public static int formCode(boolean value, int width, int height, boolean current) {
        return -791388151;
    }

    public static float formRatio(boolean current) {
        return 0.60254645F;
    }

    public static long formStamp(double quantity, long multiplier) {
        return -9052765675383499385L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formStamp(0.896954626126449, 712480467054447691L);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_ydtheyes2);
    }
}
