// Stands for the Huawei update SDK's request callback (com.huawei.updatesdk), which cannot be had.
package request;

import com.huawei.updatesdk.a.b.c.c.d;

public interface RequestCallback {

    void onStart(RequestBean request, d response);

    void onResponse(RequestBean request, d response);
}
