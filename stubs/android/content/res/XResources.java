// Stands for the Xposed framework's XResources (a host framework that is not on this device).
package android.content.res;

import de.robv.android.xposed.callbacks.XCallback;

public class XResources {

    private XResources() {}

    /**
     * Takes a layout callback off the layout with that id. No layout is hooked on this device, so
     * there is nothing to take off.
     */
    public static void 㿊(String resDir, int id, XCallback callback) {}

    /**
     * The names of a resource.
     */
    public static class u384c_2 {}
}
