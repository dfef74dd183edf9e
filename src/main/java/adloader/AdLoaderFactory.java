package adloader;

import ad.adapter.AdActivityLauncher;
import ad.adapter.AdSlotFactory;
import ad.contract.LaunchContract;
import AdCallbacks.AdProvider;

/**
 * Gives the one AdProvider of the app and the launcher of the pop ad screen.
 */
public class AdLoaderFactory {

    private static final AdProvider INSTANCE = new AdSlotFactory();

    public static AdProvider getInstance() {
        return INSTANCE;
    }

    public static LaunchContract getPageLauncher() {
        return new AdActivityLauncher();
    }
}
