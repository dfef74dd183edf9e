// Stands for the Xposed framework's XposedBridge (de.robv.android.xposed), a host framework that is not on this device.
package de.robv.android.xposed;

public final class XposedBridge {

    private XposedBridge() {}

    /**
     * The set of callbacks that a hook's parameters are handed.
     */
    public static final class u4fd_2<E> {}
}
