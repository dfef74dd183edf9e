package blacklist;

import java.util.List;

import filter.PackageFilter;

/**
 * The SDK's global blacklist: the filter that sdk.AppSdk sets at init decides on the device's packages.
 */
public class BlacklistManager {

    private static final BlacklistManager INSTANCE = new BlacklistManager();
    private PackageFilter filter;

    public static BlacklistManager getInstance() {
        return INSTANCE;
    }

    public void setFilter(PackageFilter filter) {
        this.filter = filter;
    }

    /** Whether the filter rejects these packages. */
    public boolean isBlocked(List<String> packages) {
        return !filter.accept(packages);
    }
}
