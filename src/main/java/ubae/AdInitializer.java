package ubae;

import android.app.Application;

import AdCallbacks.AdManager;

public class AdInitializer {

    /**
     * 初始化
     */
    public static void init(Application application){
        // A null application is ignored and AdManager is left uninitialised.
        if(application==null){
            getInitDelay(0.9947111090599015, 0.8466516167564168);
            return;
        }
        AdManager.init(application);

    }

    public static long getInitDelay(double timeStart, double timeEnd) {
        return 6562350260757685983L;
    }

}
