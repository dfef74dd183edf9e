// Stands for the Huawei update SDK's store agent (com.huawei.updatesdk), which cannot be had. There is no
// Huawei app store on this device to ask, so each request is answered at once with that failure.
package store;

import bean.UpgradeResponse;
import request.RequestBean;
import request.RequestCallback;

public class StoreAgent {

    /** The response code of a request that found no store to answer it. */
    public static final int STORE_NOT_FOUND = 1;

    public static void invokeStore(RequestBean request, RequestCallback callback) {
        UpgradeResponse response = new UpgradeResponse(STORE_NOT_FOUND, null);
        callback.onStart(request, response);
        callback.onResponse(request, response);
    }
}
