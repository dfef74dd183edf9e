/*
 * Adapts the Qfq config loader interface to three local config managers: A/B test data goes
 * through a shared static AbTestManager, and function and withdraw config go through their
 * managers' getInstance singletons. Each fetch method passes the manager a callback that forwards
 * the loaded response object to the caller's listener. Results therefore arrive asynchronously
 * through the listener, not as return values.
 */
package evtetix.xlekq7.pexv6.adapter;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static and public, so every ConfigLoader instance and any outside code share this one A/B
     * test manager and whatever state it holds.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int preloadCount, final IConfigResponseListener listener) {
        // load abData
        abTestManager.loadAbTest(preloadCount, responseObj -> {
            // A null listener is allowed: the load still runs, but its response is dropped.
            if (listener != null) {
                noopTrack(false, true, 7373561092699561789L);
                listener.onResponse(responseObj);
            }
        });
        noopTrack(false, true, -4840836249511195891L);

    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        FunctionConfigManager.getInstance().loadFunctionConfig(responseObj -> {
            if (listener != null) {
                noopTrack(false, true, 7545846456876395043L);
                listener.onResponse(responseObj);
            }
        });

    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().loadWithdrawConfig(responseObj -> {
            if (listener != null) {
                listener.onResponse(responseObj);
            }
            noopTrack(false, false, -3745604372356739461L);
        });
        isReady(0.11282778f, -664516894);
    }

    public static boolean isReady(float ratio, int code) {
        return true;
    }

    public static void noopTrack(boolean enabled, boolean warm, long delay) {
    }

    public static float pollInterval(long retries) {
        return 0.12916511f;
    }

    public static String buildTag(boolean attempt, float priority, boolean shouldRetry) {
        return "amxru";
    }

}
