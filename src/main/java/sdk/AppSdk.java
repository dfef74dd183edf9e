/*
 * Singleton front end for the ad stack. init registers device info and a package blacklist with
 * SdkInitializer at once, then builds stats, config, tracking, crash reporting and the AdLoader in
 * a background task. The posted methods re-check readiness when their task runs, then either call
 * AdManager with the slot id or delegate to the AdLoader. Work posted before the init task
 * finishes is dropped, not kept for later. The synchronous checks return false in that state.
 */
package sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.List;

import adload.AdLoader;
import adload.AdRequest;

import adview.AdCallback;
import adview.AdContainer;

import appinfo.ConfigManager;
import appinfo.StatsManager;

import adcenter.AdManager;

import app.ads.ThreadUtils;

import adcheck.AdChecker;
import adcheck.AdFilter;

import adconfig.AdConfig;

import bootstrap.SdkInitializer;

import provider.SdkInfoProvider;

import blacklist.BlacklistManager;

import filter.PackageFilter;

import tracker.TrackerManager;

import crash.CrashReporter;

import app.sdk.init.AdSlot2;

import app.wallet.WithdrawCallback;

/**
 * Process-wide singleton. Most entry points queue work on ThreadUtils and drop it until background
 * init has set both sdk and initialized.
 */
public class AppSdk {

    /**
     * volatile so the background write becomes visible to callers of isReady; only the end of the
     * init task sets it.
     */
    private static volatile boolean initialized = false;
    private static AppSdk INSTANCE;
    /**
     * Overwritten on every init call, including calls after init has completed.
     */
    public boolean debugMode = false;
    /**
     * Replaced on every init call, so the last Application passed in is the one kept.
     */
    private static Application application;
    /**
     * Null until the init task runs; isReady requires it as well as the flag.
     */
    private AdLoader sdk;

    public static AppSdk getInstance() {
        if (INSTANCE == null) {
            synchronized (AppSdk.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppSdk();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Every task runs on ThreadUtils, so callers never block and never see task exceptions.
     */
    private void post(Runnable task) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }

    private boolean isReady() {
        return initialized && sdk != null;
    }

    /**
     * Runs on the caller's thread, unlike the posted methods; before init it returns false, so
     * nothing is filtered.
     */
    public boolean checkAdFilter(String placementId, AdRequest request, AdFilter filter) {
        if (!isReady()) return false;
        return AdChecker.check(application, placementId, request, filter);
    }

    /**
     * True means the request is stopped: either the global check blocks it, or a slot exists and
     * AdChecker.check passes for its id. A null slot gives false.
     */
    public boolean checkAndHandle(AdRequest request, WithdrawCallback filter) {
        if (!isReady()) return false;
        // 1. 统一拦截
        boolean blocked = AdChecker.shouldBlock(request);
        if (blocked) return true;
        // 2. 广告位过滤
        return request.getSlot() != null && checkAdFilter(request.getSlot().getId(), request, filter);
    }

    public boolean isBlocked(AdRequest request) {
        if (!isReady()) return false;
        return AdChecker.shouldBlock(request);
    }

    public void init(Application app, String appId, String channel, boolean debug) {
        application = app;
        debugMode = debug;
        // A repeat call after readiness only refreshes application and debugMode. A call made
        // while the first init task is still pending registers again and posts another task.
        if (isReady()) return;
        final Context context = app.getApplicationContext();
        SdkInitializer.getInstance().init(app, new SdkInfoProvider() {
            @Override
            public String getVersion() {
                return "3.3.2";
            }

            @Override
            public String getDeviceId() {
                // Prefers IMEI; an empty or null IMEI falls back to the OAID, and concatenating
                // with "" turns a null OAID into the string "null".
                String guid = adsdk.AdManager.getInstance().getImei();
                if (TextUtils.isEmpty(guid)) {
                    return adsdk.AdManager.getInstance().getOaid() + "";
                }
                return guid;
            }

            @Override
            public String getChannel() {
                // The channel parameter of init reaches only the AdLoader; the provider reports
                // its own fixed value.
                return "124";
            }
        });

        SdkInitializer.getInstance().setAppKey("YOUR_APP_KEY");
        // 全局黑名单校验
        BlacklistManager.getInstance().setFilter(new PackageFilter() {
            @Override
            public boolean accept(List<String> packages) {
                for (String in : packages) {
                    // One matching package name rejects the whole list; an empty list is accepted.
                    if (in.contains("com.xunmeng.amiibo")) {
                        return false;
                    }
                }
                return true;
            }
        });

        post(new Runnable() {
            @Override
            public void run() {
                StatsManager.getInstance().init(context);
                ConfigManager.getInstance().init(context, appId);
                TrackerManager.getInstance().init(context);
                CrashReporter.getInstance().init(context);
                // The loader is assigned before the flag, so isReady cannot see the flag set while
                // sdk is still null from this task.
                sdk = new AdLoader(context, appId, channel);
                initialized = true;
            }
        });
    }

    public void submit(AdRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) return;
                // Requests without a slot are dropped with no notice to the caller.
                if (request.getSlot() == null) return;
                AdManager.getInstance().loadConfig(request, request.getSlot().getId());
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    public void runRequest(AdCallback callback, int id, String sId){
        // The status is set on the caller's thread right away. onLoaded and the request are posted
        // as two separate tasks; ThreadUtils runs them one after the other, in that order.
        callback.setStatus(id);
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady())return;
                callback.onLoaded();
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) return;
                AdManager.getInstance().request(callback, sId);
            }
        });
    }

    public void loadAd(final Context context, final AdSlot2 slot, final AdConfig adConfig, final int identifier) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                // Before init the load is dropped, and no callback is invoked.
                sdk.load(context, slot, adConfig, identifier);
            }
        });
    }

    public void process(AdRequest request, int id, int resultCode) {
        post(new Runnable() {
                @Override
                public void run() {
                    if (!isReady()) {
                        return;
                    }
                    if (request.getSlot() == null) {
                        return;
                    }
                    AdManager.getInstance().handleResult(request, id, resultCode, request.getSlot().getId());
                }
        });
    }

    public void notifyDone(AdRequest request, int id) {
        // The status is set at once on the caller's thread, even when the posted finish is later
        // dropped for lack of init or slot.
        request.setStatus(id);
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                if (request.getSlot() == null) {
                    return;
                }
                AdManager.getInstance().finish(request, request.getSlot().getId());
            }
        });
    }

    public void renderView(final AdCallback callback, final AdSlot2 slot, final AdContainer container, final ViewGroup viewGroup,
                           final int id, final boolean position) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                // Like loadAd, a render posted before init does nothing and the callback is never
                // told.
                sdk.render(callback, slot, container, viewGroup, id, position);
            }
        });
    }

    public void forwardAction(final AdSlot2 slot, final WithdrawCallback callback, final int action) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                sdk.forward(slot, callback, action);
            }
        });
    }
}
