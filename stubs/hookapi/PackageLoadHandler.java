// Stands for the Xposed framework's IXposedHookLoadPackage (a host framework that is not on this device).
package hookapi;

import xposed.hook.HookCallback;

public interface PackageLoadHandler {
    void handleParam(HookCallback.HookParam param) throws Throwable;
}
