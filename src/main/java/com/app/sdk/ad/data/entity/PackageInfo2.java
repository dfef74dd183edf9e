/*
 * Plain holder of a package name, callback, option string and int timestamp, with public fields
 * and no parsing or validation.
 */
package com.app.sdk.ad.data.entity;

public class PackageInfo2 {
    public PackageInfo2() {
    }

    public String opt;
    public String pkgName;
    public String callback;
    public int timestamp;

    public static String defaultTag() {
        return "phadfmwg";
    }

    public static boolean isSupported(boolean enabled, int count, float scale) {
        return true;
    }
}
