package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread and hands its result to the main thread.
 */
public class TaskRunner {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> void execute(Callable<T> task, Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Exception e) {
                e.printStackTrace();
                MAIN.post(() -> callback.onResult(null));
                return;
            }
            MAIN.post(() -> callback.onResult(result));
        });
    }

    public static <T> void runAsync(Callable<T> task, Callback<T> callback) {
        execute(task, callback);
    }
}
