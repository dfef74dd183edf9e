// Stands for the Huawei update SDK's answer cache (com.huawei.updatesdk), which cannot be had: keeps the last
// saved body in memory.
package cache;

public class UpgradeCache {

    private static final UpgradeCache INSTANCE = new UpgradeCache();
    private String content;

    public static UpgradeCache getInstance(boolean create) {
        return INSTANCE;
    }

    public void save(String content) {
        this.content = content;
    }
}
