// Stands for the Huawei update SDK's upgrade response (com.huawei.updatesdk), which cannot be had: its code
// (0 is ok) and the upgrade info it carries.
package bean;

import com.huawei.updatesdk.a.b.c.c.d;

public class UpgradeResponse extends d {
    private final UpgradeInfo upgradeInfo;

    public UpgradeResponse(int responseCode, UpgradeInfo upgradeInfo) {
        this.responseCode = responseCode;
        this.upgradeInfo = upgradeInfo;
    }

    public boolean isResponseOk() {
        return responseCode == 0;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
