// Stands for the Huawei update SDK's response bean (com.huawei.updatesdk), which cannot be had.
package com.huawei.updatesdk.a.b.c.c;

public class d {
    protected int responseCode;

    /**
     * The response code of the request.
     */
    public int آ() {
        return responseCode;
    }
}
