// Stands for the antifake emulator-detection library (com.snail.antifake), whose check is native code that is not on this device.
package com.snail.antifake.jni;

import android.content.Context;

public final class EmulatorDetectUtil {

    private EmulatorDetectUtil() {}

    /**
     * Whether the app runs in an emulator. Without the native check nothing is found, so it
     * answers false.
     */
    public static boolean ӽ(Context context) {
        return false;
    }
}
