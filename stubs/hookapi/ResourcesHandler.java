// Stands for the Xposed framework's IXposedHookInitPackageResources (a host framework that is not on this device).
package hookapi;

import xposed.hook.ResourceHook;

public interface ResourcesHandler {
    void handleResources(ResourceHook.ResourceParam param) throws Throwable;
}
