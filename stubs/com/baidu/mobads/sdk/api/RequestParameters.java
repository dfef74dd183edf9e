// Stand-in for the Baidu ad SDK (not rebuilt): settings of a native ad request; the stand-in's ads need none.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
