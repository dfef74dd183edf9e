// Stands for the Huawei update SDK's upgrade callback (com.huawei.updatesdk), which cannot be had.
package upgrade;

import bean.UpgradeInfo;

public interface UpgradeCallback {

    void onSuccess(UpgradeInfo info);

    void onError(int responseCode);

    void onFailure(int responseCode);
}
