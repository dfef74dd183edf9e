// Stands for the event tracker of the app's withdraw/ad SDK (sdk.AppSdk), which is not here: init does nothing.
package tracker;

import android.content.Context;

public class TrackerManager {

    private static final TrackerManager INSTANCE = new TrackerManager();

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {}
}
