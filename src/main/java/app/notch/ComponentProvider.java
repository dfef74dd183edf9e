package app.notch;

import android.view.Window;

import notchcompat.NotchCompatBase;

/** Huawei before Android P: the notch is told by com.huawei.android.util.HwNotchSizeUtil. */
public class ComponentProvider extends NotchCompatBase {
    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return ((int[]) util.getMethod("getNotchSize").invoke(util))[1];
        } catch (Throwable e) {
            return 0;
        }
    }
}
