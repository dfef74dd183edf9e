/*
 * Web activity that keeps the parent's JavaScript interfaces and adds a JsBridge over itself; its
 * static helpers return fixed constants.
 */
package vch.qqf.luck.web;

import app.web.JsBridge;

import vch.qqf.common_library.web.MyCommonWebActivity;

public class LuckWebActivity extends MyCommonWebActivity {
    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        fixedLongValue(0.49657784560716856, -761377124);
        // Page scripts reach the bridge through the global name DRQFQ.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static long fixedLongValue(double d, int i) {
        return 9073111362911235950L;
    }

    public static int fixedIntValue() {
        return -1322463031;
    }

    /**
     * Arguments are ignored, so every call returns the same value.
     */
    public static double fixedDoubleValue(String s, long l, int i) {
        return 0.255520266325705;
    }
}
