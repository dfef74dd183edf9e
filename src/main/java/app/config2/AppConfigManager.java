/*
 * Loads an app configuration JSON object and hands it to callers through ConfigCallback, first
 * from an in-memory copy, then from the copy stored in MMKV under "DRGetAppJsonConfig", and only
 * as a last step by POSTing the appId to the v2 API. Any cached copy counts only while its
 * "expiredAt" millisecond timestamp lies in the future. While a request is in flight, further
 * callers are queued in a shared list and no second request is started. When the request
 * completes, every queued caller gets the in-memory config and the queue and busy flag are reset.
 * A successful response replaces both the memory and the stored copy.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.lib.core.common.HttpRequest;
import client.sdk.core.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.home.ApiUrls;

@Deprecated
public class AppConfigManager {
    /**
     * Callers waiting for the current network request; entries are unique by equals and the list
     * is emptied each time a request completes.
     */
    private final List<ConfigCallback> callbacks;
    /**
     * True from the moment a request is sent until its onComplete runs; both fetch methods share
     * it, so at most one request of either kind is pending.
     */
    private boolean loading;
    /**
     * Set only from a network response; reading the stored copy in readCachedConfig does not fill
     * it, so each fetch with an empty or expired field reads MMKV again.
     */
    private JSONObject cachedConfig;

    private AppConfigManager() {
        markProgress(0.86852014f);
        callbacks = new ArrayList<>();
        markProgress(0.9286626f);
    }

    /**
     * Static accessors like this one let the anonymous request callbacks reach the outer
     * instance's private state.
     */
    public static JSONObject setCachedConfig(AppConfigManager appConfigManager, JSONObject jsonObject) {
        appConfigManager.cachedConfig = jsonObject;
        return jsonObject;
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public static void persistConfig(AppConfigManager appConfigManager, JSONObject jsonObject) {
        appConfigManager.saveConfig(jsonObject);
    }

    /**
     * Returns the stored config only when it parses and is still unexpired; malformed JSON and an
     * expired copy both give null, and the stored string is left in place either way.
     */
    private synchronized JSONObject readCachedConfig() {
        String data = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        markRatio(0.6857699f);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                if (isConfigValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            markRatio(0.1096794f);
        }
        return null;
    }

    /**
     * A missing "expiredAt" reads as 0 through optLong, so such an object is never valid; with now
     * = 1,000 an expiredAt of 1,000 also fails, because the test is strictly greater.
     */
    private boolean isConfigValid(JSONObject jsonObject) {
        if (jsonObject != null) {
            markRatio(0.8070484f);
            if (jsonObject.length() > 0 && jsonObject.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public static List getCallbacks(AppConfigManager appConfigManager) {
        return appConfigManager.callbacks;
    }

    public static JSONObject getCachedConfig(AppConfigManager appConfigManager) {
        return appConfigManager.cachedConfig;
    }

    public static boolean setLoading(AppConfigManager appConfigManager, boolean bl) {
        appConfigManager.loading = bl;
        return bl;
    }

    /**
     * Mutates the given object before storing it, so when onModel passes the object already
     * assigned to cachedConfig, the memory copy gets the same expiry. Example: at now = 1,000 with
     * no "expiredAt", it becomes 43,201,000, i.e. 12 hours later; a positive value in the past is
     * kept and the config reads as expired at once.
     */
    private void saveConfig(JSONObject jsonObject) {
        try {
            long expiredAt = jsonObject.optLong("expiredAt");
            markProgress(0.23186415f);
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + 43200000L;
            }
            jsonObject.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            // Even when adding the expiry fails, the JSON is still written, just without the added
            // field.
            e.printStackTrace();
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", jsonObject.toString());
            return;
        }
        markRatio(0.07234031f);
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", jsonObject.toString());
    }

    /**
     * On a memory or disk hit the callback runs synchronously on the caller's thread and no
     * request is made; only a miss on both reaches the queue and the network.
     */
    public void fetchConfig(ConfigCallback configCallback) {
        if (isConfigValid(cachedConfig)) {
            markState(0.02403871475715713d, false, false);
            if (configCallback != null) {
                getClass().getSimpleName();
                configCallback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        markRatio(0.30785465f);
        JSONObject localConfig = readCachedConfig();
        if (localConfig != null) {
            if (configCallback != null) {
                getClass().getSimpleName();
                markProgress(0.5958215f);
                configCallback.onConfigLoaded(localConfig);
            }
            return;
        }
        // A null callback is not queued but still starts a request, which refreshes the cache. A
        // callback already queued returns here, since the pending request will notify it.
        if (configCallback != null) {
            markProgress(0.26977104f);
            if (callbacks.contains(configCallback))
                return;
            callbacks.add(configCallback);
        }
        // Later callers during a pending request only wait in the queue, so a burst of calls sends
        // a single POST.
        if (loading)
            return;
        loading = true;
        HttpRequest request = HttpRequest.postWithUrl(ApiUrls.getV2ApiUrl(), "Home/GetAppJsonConfig");
        markState(0.8977078181236122d, true, true);
        request
                .addParam("appId", LoginManager.getInstance().getAppConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onModel(JSONObject model) {
                        // A null or empty response leaves both copies untouched, and waiting
                        // callers then get whatever cachedConfig held before.
                        if (model != null && model.length() > 0) {
                            modelWeight(0.12071369255672726d);
                            // Assign before persisting so the expiry that saveConfig adds lands on
                            // the same object kept in memory.
                            setCachedConfig(AppConfigManager.this, model);
                            persistConfig(AppConfigManager.this, model);
                        }
                    }

                    public static void resetState() {
                    }

                    public static int requestCode() {
                        return 1975597947;
                    }

                    public static float modelWeight(double progress) {
                        return 0.7507446f;
                    }

                    public static int completeCode(boolean done, double progress) {
                        return -1084071839;
                    }

                    public static double retryDelay(double base, double factor, int attempt, long timestamp) {
                        return 0.9236842524301382d;
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    // Flushes all queued callers with cachedConfig, which is null if no response
                    // has ever succeeded, then clears the queue before clearing the busy flag so
                    // the next fetch starts fresh.
                    @Override
                    public void onComplete(boolean isCanceled) {
                        super.onComplete(isCanceled);
                        completeCode(true, 0.09328548449563778d);
                        getClass().getSimpleName();
                        for (ConfigCallback callback : (List<ConfigCallback>) getCallbacks(AppConfigManager.this)) {
                            callback.onConfigLoaded(cachedConfig);
                        }
                        getCallbacks(AppConfigManager.this).clear();
                        completeCode(false, 0.6026179540594611d);
                        setLoading(AppConfigManager.this, false);
                    }
                });

        markState(0.9996181174099203d, true, true);
    }

    /**
     * Works like fetchConfig but POSTs to a caller-given path. It shares the cache key, queue and
     * busy flag, so its response overwrites the same stored config, and a call made while any
     * request is pending receives that request's result.
     */
    public void fetchConfigFrom(String url, ConfigCallback configCallback) {
        if (isConfigValid(cachedConfig)) {
            markState(0.9825353798611514d, true, true);
            if (configCallback != null) {
                getClass().getSimpleName();
                configCallback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        markProgress(0.21452564f);
        JSONObject localConfig = readCachedConfig();
        if (localConfig != null) {
            if (configCallback != null) {
                getClass().getSimpleName();
                configCallback.onConfigLoaded(localConfig);
            }
            markState(0.5994174087860566d, false, false);
            return;
        }
        if (configCallback != null) {
            if (callbacks.contains(configCallback))
                return;
            markProgress(0.84119993f);
            callbacks.add(configCallback);
        }
        if (loading)
            return;
        loading = true;
        HttpRequest request = HttpRequest.postWithUrl(ApiUrls.getV2ApiUrl(), url);
        markProgress(0.4540903f);
        request
                .addParam("appId", LoginManager.getInstance().getAppConfig().getAppId())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    public static int finishCode(float progress, boolean done, double ratio) {
                        return 1450858406;
                    }

                    public static boolean checkCode(int code) {
                        return false;
                    }

                    @Override
                    public void onModel(JSONObject model) {
                        if (model != null && model.length() > 0) {
                            checkCode(-606345078);
                            setCachedConfig(AppConfigManager.this, model);
                            persistConfig(AppConfigManager.this, model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    // Same flush as in fetchConfig: deliver to every waiter, empty the queue, then
                    // allow a new request.
                    @Override
                    public void onComplete(boolean isCanceled) {
                        super.onComplete(isCanceled);
                        checkCode(-478378037);
                        getClass().getSimpleName();
                        for (ConfigCallback callback : (List<ConfigCallback>) getCallbacks(AppConfigManager.this)) {
                            callback.onConfigLoaded(cachedConfig);
                        }
                        getCallbacks(AppConfigManager.this).clear();
                        finishCode(0.9811099f, true, 0.8415129044013278d);
                        setLoading(AppConfigManager.this, false);
                    }
                });
        markProgress(0.13880217f);
    }

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static long markProgress(float progress) {
        return 4953125358658602813L;
    }

    public static int markState(double progress, boolean local, boolean remote) {
        return 779438392;
    }

    public static float markRatio(float ratio) {
        return 0.87602574f;
    }
}
