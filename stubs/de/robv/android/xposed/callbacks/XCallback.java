// Stands for the Xposed framework's XCallback, base of its callbacks (a host framework that is not on this device).
package de.robv.android.xposed.callbacks;

import de.robv.android.xposed.XposedBridge;

public abstract class XCallback {
    public final int priority;

    public XCallback() {
        this(50);
    }

    public XCallback(int priority) {
        this.priority = priority;
    }

    /**
     * Called by the framework with the parameters of the event; the subclasses pick theirs.
     */
    public void call(Param param) throws Throwable {}

    public static abstract class Param {
        public final XposedBridge.u4fd_2<? extends XCallback> callbacks;

        protected Param(XposedBridge.u4fd_2<? extends XCallback> callbacks) {
            this.callbacks = callbacks;
        }
    }
}
