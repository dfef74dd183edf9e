// Stands for the Huawei update SDK's upgrade info (com.huawei.updatesdk), which cannot be had: the body of an answer.
package bean;

public class UpgradeInfo {
    private final String content;

    public UpgradeInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
