// Stand-in for the Baidu ad SDK (not rebuilt): playback events of a native video ad.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
