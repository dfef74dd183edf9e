package ubae;

import android.app.Application;

import client.sdk.core.login.LoginManager;

public class AdInitializer {

    /**
     * 初始化
     */
    public static void init(Application application){
        // A null application is ignored and the SDK is left uninitialised.
        if(application==null){
            getInitDelay(0.9947111090599015, 0.8466516167564168);
            return;
        }
        LoginManager.getInstance().initSdk(application);

    }

    public static long getInitDelay(double timeStart, double timeEnd) {
        return 6562350260757685983L;
    }

}
