// Stands for the Xposed/Dexposed XC_MethodHook, the callback of a method hook (a host framework that is not on this device).
package app.hookapi;

public abstract class MethodHook {

    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {}

    protected void afterHookedMethod(MethodHookParam param) throws Throwable {}

    public static final class MethodHookParam {}
}
