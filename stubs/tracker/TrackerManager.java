// Stands for the event tracker of the app's withdraw/ad SDK (sdk.AppSdk), which is not here: init keeps the context.
package tracker;

import android.content.Context;

public class TrackerManager {

    private static final TrackerManager INSTANCE = new TrackerManager();
    private Context context;

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
