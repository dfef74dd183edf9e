package com.sdk.core.module.web.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.sdk.ad.data.entity.PackageDownloadInfo;

import app.jsbridge.JsBridge;
import app.span.ResultCallback;

/**
 * Local broadcasts that an ad web page passes on to its page: the progress of an APK download the page
 * started ("qufenqian.sdk.ad:action_download_broad_cast") and the result of a WeChat share
 * ("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"). The web view runs the script (ResultCallback.onError posts
 * it to the UI thread).
 */
public class WebViewCallback {
    private final ResultCallback webView;
    private final JsBridge bridge;

    public WebViewCallback(ResultCallback webView, JsBridge bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    /** Calls the page's progress callback (the download's pgCallback) with the percentage. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PackageDownloadInfo info = intent.getParcelableExtra("download_apk_info");
            if (info != null && !TextUtils.isEmpty(info.pgCallback)) {
                webView.onError("javascript:" + info.pgCallback + "('" + info.progress + "')");
            }
        }
    }

    /** Tells the page how the share it asked for (QFQ2019.share) ended: 1 done, 0 not. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            webView.onError("javascript:onShareResult('" + bridge.shareType + "','" + result + "')");
        }
    }
}
