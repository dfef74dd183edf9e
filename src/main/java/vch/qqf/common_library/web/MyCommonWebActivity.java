package vch.qqf.common_library.web;

import com.client.app.web.BaseWebActivity;

/** The app's web page with the DRQFQ bridge (BaseWebActivity), as the bridge and the app's pages name it. */
public class MyCommonWebActivity extends BaseWebActivity {

    /** Runs a "javascript:..." URL in the page, on the UI thread. */
    public void runJavascript(String js) {
        runOnUiThread(() -> getWebView().loadUrl(js));
    }
}
