package stepcounter;

import java.util.ArrayList;
import java.util.List;

/**
 * The step counter's listeners: each count is handed to every registered one.
 */
public class ComponentProvider {

    private static final ComponentProvider INSTANCE = new ComponentProvider();

    private final List<LoaderCallback> callbacks = new ArrayList<>();

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    public void register(LoaderCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(LoaderCallback callback) {
        callbacks.remove(callback);
    }

    void post(String date, int steps) {
        for (LoaderCallback callback : new ArrayList<>(callbacks)) {
            callback.onDataUpdated(new DataUpdateEvent(date, steps));
            callback.onStepChanged(new StepEvent(steps));
        }
    }
}
