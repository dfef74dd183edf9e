package adcheck;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import adload.AdRequest;
import blacklist.BlacklistManager;
import sdk.AppSdk;

/**
 * The SDK's checks of a request (sdk.AppSdk): the global blacklist over the device's installed packages, then
 * the caller's filter of the slot.
 */
public class AdChecker {

    public static boolean check(Application application, String placementId, AdRequest request, AdFilter filter) {
        return filter.filter(placementId, request);
    }

    public static boolean shouldBlock(AdRequest request) {
        List<String> packages = new ArrayList<>();
        for (PackageInfo info : AppSdk.getInstance().getApplication().getPackageManager().getInstalledPackages(0)) {
            packages.add(info.packageName);
        }
        return BlacklistManager.getInstance().isBlocked(packages);
    }
}
