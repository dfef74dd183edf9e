// Stands for Dexposed/epic's DexposedBridge, a method-hooking runtime that is not on this device.
package de.robv.android.xposed;

import app.hookapi.MethodHook;

public final class DexposedBridge {

    private DexposedBridge() {}

    /**
     * Hooks every method of that name on the class. With no hooking runtime on this device no
     * method is hooked, and the callback is never called.
     */
    public static void 㡌(Class<?> hookClass, String methodName, MethodHook callback) {}
}
