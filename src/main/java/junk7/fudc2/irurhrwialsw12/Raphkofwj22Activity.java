/*
 * Shows one fixed layout when the screen is created. Both static floatValue overloads ignore their
 * arguments and return float constants, so calling them changes no state.
 */
package junk7.fudc2.irurhrwialsw12;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Raphkofwj22Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call the superclass version, and throws if it
        // is skipped.
        super.onCreate(savedInstanceState);
        // Passing a long selects the (boolean, long) overload, and its float result is discarded.
        floatValue(true, 2192758360182987347L);
        setContentView(R.layout.junk7_fudc2_irurhrwialsw12_activity_raphkofwj22);
    }
    public static float floatValue(boolean flag, long number)
    {
        return 0.6138234F;
    }
    public static float floatValue(boolean flag)
    {
        return 0.35335445F;
    }
}
