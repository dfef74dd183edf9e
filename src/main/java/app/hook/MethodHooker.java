/*
 * Installs a hook on a named method of a class through DexposedBridge, attaching a MethodHook
 * whose before and after callbacks run around each call of that method. The by-name variant loads
 * the class with Class.forName and then delegates to the same path. A failure to install the hook
 * or to find the class is printed, and the call ends early.
 */
package app.hook;

import de.robv.android.xposed.DexposedBridge;

import app.hookapi.MethodHook;

public class MethodHooker {
    public static void hookMethod(Class<?> clazz, String methodName) {
        try {
            // The anonymous hook keeps no state. The before callback walks the current thread's
            // stack trace frame by frame, and the after callback defers to its superclass.
            DexposedBridge.㡌(clazz, methodName, new MethodHook() {
                @Override
                public void beforeHookedMethod(MethodHookParam param) throws Throwable {
                    super.beforeHookedMethod(param);
                    note(1154942216, 0.5500912270011526);
                    StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
                    for (StackTraceElement stackTrace : stackTraces) {
                        String stackTraceStr = " beforeHookedMethod()>> " + stackTrace.toString();
                    }
                }

                @Override
                public void afterHookedMethod(MethodHookParam param) throws Throwable {
                    super.afterHookedMethod(param);
                    note(-1308409653, 0.9304137388437621);
                }
                
                
                public static void note(int code, double value) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getThreshold();
    }

    public static void hookMethodByName(String className, String methodName) {
        try {
            // Class.forName uses the caller's class loader and initializes the class. A name it
            // cannot load ends here with ClassNotFoundException.
            Class<?> targetClass = Class.forName(className);
            hookMethod(targetClass, methodName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        trace(0.27082908f, true, 0.55725366f, 0.6551173047681356d);
    }


    public static float getScale() {
        return 0.12472397f;
    }


    public static double getThreshold() {
        return 0.12160661705860232d;
    }


    public static float computeFactor(long seed, double value) {
        return 0.5704469f;
    }


    public static void trace(float first, boolean flag, float second, double value) {
    }
}
