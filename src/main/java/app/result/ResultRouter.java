package app.result;

import com.huawei.updatesdk.a.b.c.c.d;

import bean.UpgradeInfo;
import bean.UpgradeRequest;
import bean.UpgradeResponse;
import cache.UpgradeCache;
import request.RequestBean;
import request.RequestCallback;
import store.StoreAgent;
import upgrade.UpgradeCallback;
import upgrade.UpgradeManager;

/**
 * Dispatch upgrade request async result. If data is returned, pass it to {@link UpgradeCallback#onSuccess }
 * If the response is not ok, call {@link UpgradeCallback#onError }, otherwise call {@link UpgradeCallback#onFailure }
 * 请求异步结果分发器，如果请求到数据立即分发到 {@link UpgradeCallback#onSuccess } 事件回调中
 * 如果响应失败，分发到 {@link UpgradeCallback#onError } 事件回调中，否则分发到 {@link UpgradeCallback#onFailure }
 */
public class ResultRouter {

    /**
     * One static handler serves every request. Setting a new one replaces the old one, and while
     * it is null every response is dropped.
     */
    private static UpgradeCallback resultHandler = null;

    public static void setResultHandler(UpgradeCallback handler) {
            resultHandler = handler;
    }

    /**
     * With useCache true, the request carries the manager's request params and the result is never
     * written back to the cache. With false, the params are null and a successful body is saved.
     */
    public static void startRequest(boolean useCache) {
        StoreAgent.invokeStore(new UpgradeRequest(useCache ? UpgradeManager.getInstance().getRequestParams() : null),
                new ResultListener(useCache));
    }

    /**
     * Get the registered handler, may be null.
     */
    public static UpgradeCallback getResultHandler() {
        return resultHandler;
    }

    public static class ResultListener implements RequestCallback {
        private boolean useCache;

        public ResultListener(boolean useCache) {
            this.useCache = useCache;
        }

        @Override
        public void onStart(RequestBean request, d response) {}

        @Override
        public void onResponse(RequestBean request, d response) {
            // With no handler registered, the response is discarded entirely, including the cache
            // save below.
            if (ResultRouter.getResultHandler() == null) {
                return;
            }
            if (response instanceof UpgradeResponse) {
                UpgradeResponse upgradeResponse = (UpgradeResponse) response;
                // make sure response data ready
                if (upgradeResponse.isResponseOk() == false) {
                    ResultRouter.getResultHandler().onError(response.آ());
                    return;
                }

                UpgradeInfo responseBody = upgradeResponse.getUpgradeInfo();
                // An ok response without upgrade info goes to onFailure, not onError.
                if (responseBody == null) {
                    ResultRouter.getResultHandler().onFailure(response.آ());
                } else {
                    // if current request was not made with cached data, store the response
                    if (useCache == false) {
                        // The cache is written before onSuccess runs, and only for requests made
                        // without cached params.
                        UpgradeCache cache = UpgradeCache.getInstance(false);
                        cache.save(responseBody.getContent());
                    }
                    ResultRouter.getResultHandler().onSuccess(responseBody);
                }
            } else {
                // Any response that is not an UpgradeResponse is reported through onFailure.
                ResultRouter.getResultHandler().onFailure(response.آ());
            }
        }
    }
}
