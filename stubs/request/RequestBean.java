// Stands for the Huawei update SDK's request base (com.huawei.updatesdk), which cannot be had.
package request;

public class RequestBean {
}
