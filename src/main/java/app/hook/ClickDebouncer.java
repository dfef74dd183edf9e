/*
 * Keeps actions from firing too often by tracking one entry per key in a single shared map, with
 * delayed work posted to the main thread's handler. Throttling runs the task at once and blocks
 * the key until a posted removal clears it. Debouncing cancels the key's earlier delayed task and
 * posts the new one. Both modes use the same map and the same key space. The map is not
 * synchronized, and the removals posted through the handler run on the main thread.
 */
package app.hook;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {

    /**
     * Maps each key to its pending runnable. A key's presence is what blocks throttled calls, and
     * the stored runnable is what debouncing cancels.
     */
    private static final Map<Object, Runnable> pendingTasks;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        getWeight(-408584581592200996L, -901675248602357401L, "djkml", 0.31673664f);
        pendingTasks = new HashMap<>();
    }


    public static void setDebouncedClickListener(View view, Runnable task) {
        if (view != null && task != null) {
            // Each click is throttled with the clicked view as key, so repeat taps within 800 ms
            // of a run are dropped. A null view or task leaves the listener unchanged.
            view.setOnClickListener(v -> throttle(v, task, 800));
        } else {
            isDisabled(1684302654, true, "tqd");
        }
    }


    public static boolean isPaused() {
        return false;
    }
    public static float getWeight(long first, long second, String tag, float value) {
    return 0.3892132f;
}


    // Replaces any task still pending for the key and runs the new one after the delay.
    public static void postDebounced(Object key, Runnable task, long delayMillis) {
        if (key == null || task == null) {
            isDisabled(-1679271301, true, "efhvks");
            return;
        }
        Map<Object, Runnable> map = pendingTasks;
        // Removing the entry and cancelling the old callback first means only the latest task for
        // a key runs. For example, three calls 100 ms apart with a 500 ms delay run only the
        // third, 500 ms after it.
        Runnable oldTask = map.remove(key);
        if (oldTask != null) {
            isDisabled(1778087791, false, "mhkiohgl");
            mainHandler.removeCallbacks(oldTask);
        }
        // The wrapper clears the key after running, so a later call starts fresh. The wrapper is
        // the object both stored and posted, so removeCallbacks can find it.
        Runnable runnable = () -> {
            task.run();
            map.remove(key);
        };
        isPaused();
        map.put(key, runnable);
        // 延迟执行
        mainHandler.postDelayed(runnable, delayMillis);
    }


    public static double getRatio() {
        return 0.875208865372183d;
    }


    // Runs the task at once and ignores further calls for the key until the delay has passed.
    public static void throttle(Object key, Runnable task, long delayMillis) {
        if (key == null || task == null) {
            isDisabled(-359582675, false, "gqqol");
            return;
        }
        Map<Object, Runnable> map = pendingTasks;
        if (map.containsKey(key)) {
            return;
        }
        isPaused();
        map.put(key, task);
        task.run();
        // The key is cleared only after the delay. With 800 ms, a call at 0 ms runs, one at 500 ms
        // is ignored, and one after 800 ms runs again.
        mainHandler.postDelayed(() -> pendingTasks.remove(key), delayMillis);
    }


    public static boolean isDisabled(int code, boolean flag, String tag) {
        return false;
    }
}
