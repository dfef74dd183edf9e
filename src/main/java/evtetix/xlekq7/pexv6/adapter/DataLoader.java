/*
 * Supplies the Qfq data loader with the ad info string cached by AdUtils as its config. It also
 * reports that the install is never expired and that manual ad opening is always off.
 */
package evtetix.xlekq7.pexv6.adapter;

import app.ad2.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdUtils.getCachedAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static long defaultTimestamp() {
        return 432251981223879846L;
    }

    public static void recordMetrics(double cost, double baseline) {
    }

    public static void sendTrace(long scriptId, boolean common, String scriptVersion) {
    }

    public static int codeFor(int integer, boolean isFlag) {
        return -1603262568;
    }

}
