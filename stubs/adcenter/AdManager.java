// Stands for the ad centre of the app's withdraw/ad SDK (sdk.AppSdk), its server side, which is not here.
// A plain stand-in: it takes the calls and answers none.
package adcenter;

import adload.AdRequest;
import adview.AdCallback;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadConfig(AdRequest request, String slotId) {}

    public void request(AdCallback callback, String slotId) {}

    public void handleResult(AdRequest request, int id, int resultCode, String slotId) {}

    public void finish(AdRequest request, String slotId) {}
}
