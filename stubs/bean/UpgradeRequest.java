// Stands for the Huawei update SDK's upgrade request (com.huawei.updatesdk), which cannot be had.
package bean;

import request.RequestBean;

public class UpgradeRequest extends RequestBean {
    private final String params;

    public UpgradeRequest(String params) {
        this.params = params;
    }
}
