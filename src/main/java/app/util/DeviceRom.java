package app.util;

import android.os.Build;

/** The device maker, in the order StatusBarManager checks them: Huawei, Xiaomi, vivo, OPPO, Samsung. */
public class DeviceRom {
    private static final DeviceRom INSTANCE = new DeviceRom();
    private final String maker = String.valueOf(Build.MANUFACTURER).toLowerCase();

    public static DeviceRom getInstance() {
        return INSTANCE;
    }

    public boolean isVendorOne() {
        return maker.contains("huawei") || maker.contains("honor");
    }

    public boolean isVendorTwo() {
        return maker.contains("xiaomi");
    }

    public boolean isVendorThree() {
        return maker.contains("vivo");
    }

    public boolean isVendorFour() {
        return maker.contains("oppo");
    }

    public boolean isVendorFive() {
        return maker.contains("samsung");
    }
}
