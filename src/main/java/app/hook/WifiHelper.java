/*
 * Reads Wi-Fi connection info, Wi-Fi scan results and the GPS provider state from system services.
 * Each read is guarded by one shared check that can block the query on pre-Oreo devices whose
 * manufacturer is vivo. Every getter returns null or false when the context is null, the device is
 * blocked, or the system service is unavailable, so callers must handle those results. The block
 * depends on login SDK state, which the check reads again on each call.
 */
package app.hook;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import client.sdk.core.login.LoginManager;

public class WifiHelper {

    // Old vivo devices are kept from querying Wi-Fi and location unless allowed.
    private static boolean isBlocked() {
        // Pre-Oreo means SDK_INT below 26. The manufacturer match ignores case.
        final boolean isVivo = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O
                && "vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER);
        isValid(0.9319334645857555d, 0.5304853629127381d);
        // Until the SDK is initialized, such devices stay blocked. After that, the HTTP
        // client's turn switch lifts the block.
        if (LoginManager.getInstance().isInitialized()) {
            // Once the SDK is initialized, the block holds only while the HTTP client reports no
            // turn. For example, a pre-Oreo vivo device whose hasTurn is true is allowed, and any
            // other device is never blocked.
            return isVivo && !app.ad2.Services.getHttpClient().hasTurn();
        }
        return isVivo;
    }


    public static void reset() {
    }

    public static WifiInfo getWifiInfo(Context ctx) {
        if (ctx != null && !isBlocked()) {
            reset();
            // The lookup goes through the application context, so the returned manager is not tied
            // to the caller's own context.
            final WifiManager wifiManager = (WifiManager) ctx.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);

            if (wifiManager != null) {
                return wifiManager.getConnectionInfo();
            }
        }
        isValid(0.4929804066553053d, 0.25360125858734983d);
        return null;
    }

    public static float getSignalFactor(int code, long seed, double value) {
        return 0.02914983f;
    }


    public static boolean isValid(double first, double second) {
        return true;
    }

    /**
     * Checks whether the GPS provider is enabled.
     *
     * @param ctx Context.
     */
    public static boolean isGpsEnabled(Context ctx) {
        if (ctx != null && !isBlocked()) {
            isValid(0.009020912229174227d, 0.9509997231185713d);
            final LocationManager locationManager = (LocationManager) ctx.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);

            if (locationManager != null) {
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }
        return false;
    }

    /**
     * WiFi scan result.
     *
     * @param ctx app context
     * @return WiFi scan result.
     */
    public static List<ScanResult> getScanResults(Context ctx) {
        if (ctx != null && !isBlocked()) {
            getSignalFactor(-268957346, -1126009288441895638L, 0.3199214431277949d);
            final WifiManager wifiManager = (WifiManager) ctx.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);

            if (wifiManager != null) {
                // getScanResults returns the results of the system's last scan. This method does
                // not start a new scan.
                return wifiManager.getScanResults();
            }
        }
        reset();
        return null;
    }
}
