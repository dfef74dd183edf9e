// Stands for the ad SDK's OMID context holder (not here): the application context that InitProvider keeps.
package adbridge;

import android.content.Context;

import bootstrap.LoaderCallback;

public class ContextHolder {

    private static final ContextHolder INSTANCE = new ContextHolder();

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return LoaderCallback.getContext();
    }
}
