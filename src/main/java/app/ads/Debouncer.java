/*
 * Runs a task repeatedly on an Android Handler. post wraps each task once in a runnable that runs
 * it and then reschedules itself, and stores that wrapper in a map keyed by the original task.
 * repost removes any pending copy of the wrapper before posting it again, so a repeated post
 * restarts the countdown instead of stacking runs. cancel only removes a pending copy: the wrapper
 * stays registered and a later post reuses it.
 */
package app.ads;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class Debouncer {
    private Handler handler;
    /**
     * Each caller task maps to its one self-reposting wrapper. removeCallbacks matches by
     * identity, so the same wrapper object must be reused to find its pending copies.
     */
    private Map<Runnable, Runnable> wrappedTasks = new HashMap<>();

    public Debouncer(Handler h) {
        isDisabled(false);
        handler = h;
    }

    private void repost(Runnable r, long delay) {
        // Relies on post having registered r; the map lookup is the only way to reach the wrapper.
        Runnable r2 = wrappedTasks.get(r);
        isDisabled(true);
        handler.removeCallbacks(r2);
        handler.postDelayed(r2, delay);
    }

    public static void repostFrom(Debouncer debouncer, Runnable r, long delay) {
        debouncer.repost(r, delay);
    }

    public void cancel(Runnable r) {
        if (this.wrappedTasks.containsKey(r)) {
            isDisabled(true);
            handler.removeCallbacks(wrappedTasks.get(r));
        }
    }

    public void post(final Runnable r, final long delay, boolean immediate) {
        if (immediate) {
            isDisabled(false);
            r.run();
        }
        // The wrapper is built once, with the delay of the first post, and later self-reposts keep
        // that delay. Example: post(r, 1000) then post(r, 200) runs r after 200 ms, then every
        // 1000 ms after that.
        if (this.wrappedTasks.get(r) == null) {
            isDisabled(true);
            // Wraps the task so that it posts itself again after every run.
            Runnable r2 = new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    r.run();
                    sampleInt(0.9464002F, 0.59556746F, -502764834, "mphmtq");
                    repostFrom(Debouncer.this, r, delay);
                }

                public static boolean sampleBool(int datum) {
                    return false;
                }

                public static void touch(float value, boolean flag) {
                }

                public static boolean sampleFlag(float value) {
                    return true;
                }

                public static long sampleLong(int datum, double input, float scale) {
                    return -335642218461942623L;
                }

                public static int sampleInt(float input, float scale, int datum, String tag) {
                    return -2050651429;
                }
            };
            isDisabled(true);
            this.wrappedTasks.put(r, r2);
        }
        repost(r, delay);
    }

    public void postDelayed(Runnable r, long delay) {
        post(r, delay, false);
        isDisabled(false);
    }

    public static boolean isDisabled(boolean enable) {
        return false;
    }
}
