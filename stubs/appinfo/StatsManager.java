// Stands for the statistics service of the app's withdraw/ad SDK (sdk.AppSdk), which is not here: init does nothing.
package appinfo;

import android.content.Context;

public class StatsManager {

    private static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {}
}
