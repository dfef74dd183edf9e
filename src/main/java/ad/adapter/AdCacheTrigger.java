/*
 * Keeps one shared ad slot per provider, location and appId key, so every trigger on the same key
 * queues its requests behind a single load. request and requestAd append a LoadRequest to the
 * entry's queue and call dispatch, which serves the head of the queue. If a fresh ad is cached, it
 * goes to showAd and a replacement load starts; otherwise a load starts, unless one is already
 * running. Each load callback clears the loading flag and calls dispatch again, so the queue
 * drains one request per completion.
 */
package ad.adapter;

import ad.listener.AdErrorListener;
import app.ads.LogUtils;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheTrigger<TAd, TListener> {
    public static final String TAG = "QfqAdCacheTrigger";

    /**
     * Supplied by the caller; if loadAdAsync never fires either callback, the loading flag stays
     * true and every later dispatch puts its request back at the head.
     */
    public interface AdDelegate<TAd, TListener> {
        void loadAdAsync(AdLoadCallback<TAd> loadCallback);

        void notifyError(int errorCode, String errorMsg, TListener listener);

        void showAd(TAd ad, TListener listener);
    }

    public interface AdLoadCallback<TAd> {
        void onError2(int errorCode, String errorMsg);

        void onSuccess2(String requestId, TAd ad);
    }

    /**
     * Static and shared by all instances; entries are added by the constructor and never removed.
     */
    private static Map<String, CacheEntry> CACHE = new ConcurrentHashMap<>();

    public static class LoadRequest {
        private final AdDelegate delegate;
        private final Object listener;

        public LoadRequest(AdDelegate delegate, Object listener) {
            this.listener = listener;
            this.delegate = delegate;
        }
    }


    /**
     * Holds the cached ad, the time of the last successful load (or of creation), an in-flight
     * flag and the FIFO queue of pending requests.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private boolean loading;
        private final LinkedList<LoadRequest> listeners;

        public CacheEntry(TAd ad, long ts) {
            this.ad = ad;
            this.timestamp = ts;
            this.loading = false;
            listeners = new LinkedList<>();

        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public TAd getAd() {
            return (TAd) ad;
        }



        public void setAd(TAd ad) {
            this.ad = ad;
        }

        public long getTs() {
            return timestamp;
        }

        public void setTs(long ts) {
            this.timestamp = ts;
        }

        public LinkedList<LoadRequest> getListeners() {
            return listeners;
        }
    }

    private final String key;
    private boolean released;
    public AdCacheTrigger(String provider, int location, String appId) {
        // For provider "p", location 3 and appId "a" the key is "p_3_a"; hasCachedAd builds the
        // same format and must stay in step.
        this.key = String.format("%s_%d_%s", provider, location, appId);
        released = false;
        // The lock makes the check and the put one step, so two triggers created together for one
        // key end up sharing a single entry.
        synchronized (CACHE) {
            if (!CACHE.containsKey(key)) {
                CACHE.put(key,  new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    // Entries older than 50 minutes, minus the given margin in milliseconds, count as expired.
    private static boolean isExpired(long ts, int ct) {
        // With ct = 3000 the limit is 2,997,000 ms, so an ad 2,998,000 ms old is expired for
        // hasCachedAd but not yet for getEntry.
        if (System.currentTimeMillis() - ts > 50 * 60 * 1000 - ct) {
            return true;
        }
        return false;

    }

    private CacheEntry getEntry(String key) {
        CacheEntry e = CACHE.get(key);
        // An expired ad is cleared but the timestamp is kept, so the entry stays expired until a
        // load succeeds; the key is present because the constructor inserted it.
        synchronized (e) {
            if (isExpired(e.getTs(), 0)) {
                e.setAd(null);
            }
            return e;
        }

    }

    public static boolean hasCachedAd(String provider, int location, String appId) {
        String key = String.format("%s_%d_%s", provider, location, appId);
        if (CACHE.containsKey(key)) {
            CacheEntry e = CACHE.get(key);
            if (e != null) {
                if (e.getAd() != null) {
                    // The 3-second margin reports true only for an ad young enough to outlast a
                    // request made right after the check.
                    if (!isExpired(e.getTs(), 3000)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void dispatch() {
        CacheEntry e = getEntry(this.key);
        LogUtils.logDebug(TAG, String.format("%s %s", this.key, "callListener start"));
        if (e.getListeners().size() == 0) {
            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "listeners.size() == 0"));
            return;
        }
        // Takes the oldest request, or one that an earlier pass pushed back to the head.
        final LoadRequest model = (LoadRequest) e.getListeners().removeFirst();
        final CacheEntry entry = e;
        if (e.getAd() != null) {
            // A requestAd listener does not consume the ad; it is only told one is ready, and
            // dispatch moves on to the next request.
            if (model.listener instanceof AdErrorListener) {
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "model.ad != null and listener is IQfqAdCacheListener"));
                ((AdErrorListener) model.listener).onSuccess();
                dispatch();
                return;
            }
            LogUtils.logDebug(TAG, String.format("%s %s", this.key, "model.ad != null and listener is TListener"));

            Object item = null;
            // Taking and clearing the ad under the lock gives it to one caller only; if it is
            // already gone, the request returns to the head.
            synchronized (e) {
                item = entry.getAd();
                entry.setAd(null);
            }
            if (item == null) {
                e.getListeners().addFirst(model);
                return;
            } else {
                model.delegate.showAd(item, model.listener);
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "delegate.showAd success"));

                // After release no refill load starts; the queue keeps draining, and the next
                // request finding no ad starts its own load.
                if (released) {
                    dispatch();
                    return;
                }
                // Refills the slot after the ad is used; the callback's dispatch serves whoever is
                // waiting.
                e.setLoading(true);
                model.delegate.loadAdAsync(new AdLoadCallback<TAd>() {

                    @Override
                    public void onSuccess2(String requestId, TAd ad) {
                        entry.setLoading(false);
                        entry.setAd(ad);
                        entry.setTs(System.currentTimeMillis());
                        LogUtils.logDebug(TAG, String.format("%s %s", AdCacheTrigger.this.key, "cache->delegate.loadAdAsync success"));
                        AdCacheTrigger.this.dispatch();
                    }

                    @Override
                    public void onError2(int errorCode, String errorMsg) {
                        entry.setLoading(false);
                        LogUtils.logDebug(TAG, String.format("%s %s %s", AdCacheTrigger.this.key, "cache->delegate.loadAdAsync error ", errorMsg));
                        AdCacheTrigger.this.dispatch();
                    }
                });
                return;
            }
        }

        synchronized (e) {
            // A load is already running, so the request waits at the head; that load's callback
            // calls dispatch again.
            if (entry.isLoading()) {
                e.getListeners().addFirst(model);
                LogUtils.logDebug(TAG, String.format("%s %s", this.key, "isLoad == true"));

                return;
            }
            entry.setLoading(true);
        }



        LogUtils.logDebug(TAG, String.format("%s %s", this.key, "current load ad"));
        model.delegate.loadAdAsync(new AdLoadCallback<TAd>() {

            @Override
            public void onSuccess2(String requestId, TAd ad) {

                entry.setLoading(false);
                entry.setAd(ad);
                entry.setTs(System.currentTimeMillis());
                // A request from request() goes back to the head, so the following dispatch shows
                // it the ad just loaded.
                if (model.listener instanceof AdErrorListener) {
                    ((AdErrorListener) model.listener).onSuccess();
                } else {
                    e.getListeners().addFirst(model);
                }
                LogUtils.logDebug(TAG, String.format("%s %s", AdCacheTrigger.this.key, "current->delegate.loadAdAsync success"));
                AdCacheTrigger.this.dispatch();
            }


            @Override
            public void onError2(int errorCode, String errorMsg) {
                entry.setLoading(false);
                // The failed request gets the error and is dropped; dispatch then starts a fresh
                // load for the next request, if any.
                if (model.listener instanceof AdErrorListener) {
                    ((AdErrorListener) model.listener).onError(errorCode, errorMsg);
                } else {
                    model.delegate.notifyError(errorCode, errorMsg, model.listener);
                }
                LogUtils.logDebug(TAG, String.format("%s %s %s", AdCacheTrigger.this.key, "current->delegate.loadAdAsync error ", errorMsg));
                AdCacheTrigger.this.dispatch();
            }

        });
    }

    /**
     * Asks for an ad to be shown through delegate.showAd, from the cache when possible.
     */
    public void request(AdDelegate<TAd, TListener> delegate, TListener listener) {
        LoadRequest model = new LoadRequest(delegate, listener);
        CacheEntry e = getEntry(this.key);
        e.getListeners().addLast(model);
        dispatch();
    }



    /**
     * Preloads: the listener only hears onSuccess or onError, and a loaded ad stays cached for
     * later requests.
     */
    public void requestAd(AdDelegate<TAd, TListener> delegate, AdErrorListener listener) {
        LoadRequest model = new LoadRequest(delegate, listener);
        CacheEntry e = getEntry(this.key);
        e.getListeners().addLast(model);
        dispatch();
    }

    public void release() {
        // Per instance, and it only stops the refill after a show; the shared entry and its queue
        // are untouched.
        released = true;
    }
}
