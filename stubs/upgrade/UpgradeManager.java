// Stands for the Huawei update SDK's upgrade manager (com.huawei.updatesdk), which cannot be had: the
// parameters of a request made with them; none are given here.
package upgrade;

public class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private String requestParams;

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public String getRequestParams() {
        return requestParams;
    }
}
