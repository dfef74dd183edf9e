package app.ad;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's keyed event bus: a listener waits under a key (a pop window's id, a page's url hash,
 * a reward token), and a value posted under that key reaches it on the main thread, where the
 * pages it drives live. One listener a key; a later one takes the key over.
 */
public class AdRepository {

    public interface EventListener {
        void onEvent(String value);
    }

    private static final AdRepository INSTANCE = new AdRepository();

    private final Map<String, EventListener> listeners = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AdRepository getInstance() {
        return INSTANCE;
    }

    public void register(String key, EventListener listener) {
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    public void notifyEvent(String key, String value) {
        EventListener listener = key == null ? null : listeners.get(key);
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onEvent(value);
        } else {
            main.post(() -> listener.onEvent(value));
        }
    }

    public void unregister(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    // The other names the callers give the same three operations.

    public void registerListener(String key, EventListener listener) {
        register(key, listener);
    }

    public void addListener(String key, EventListener listener) {
        register(key, listener);
    }

    public void sendEvent(String key, String value) {
        notifyEvent(key, value);
    }

    public void recordEvent(String key, String value) {
        notifyEvent(key, value);
    }

    public void putValue(String key, String value) {
        notifyEvent(key, value);
    }

    public void removeListener(String key) {
        unregister(key);
    }

    public void removeValue(String key) {
        unregister(key);
    }
}
