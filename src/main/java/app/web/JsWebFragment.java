/*
 * Web fragment that attaches a JsBridge to its WebView under the name DRQFQ once the view is
 * ready, and runs the script strings that bridge sends back.
 */
package app.web;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

import app.web.base.BaseWebFragment;

public class JsWebFragment extends BaseWebFragment {

    @Override
    public void onViewReady() {
        super.onViewReady();
        logEvent("bukwtcehp",  false);
        // The name DRQFQ matches the javascript:DRQFQ.* strings the bridge builds for page
        // callbacks.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    public static float logEvent(String label, boolean flag) {
        return 0.80628663f;
    }


    public void evalJavascript(String jsFunction) {
        // Empty strings and a null WebView are ignored. Evaluation is posted to the view, and any
        // exception it throws is swallowed.
        if (TextUtils.isEmpty(jsFunction)) {
            logEvent("optpwmkwma",  false);
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> {
                try {
                    webView.evaluateJavascript(jsFunction, null);
                } catch (Exception e) {
                    logEvent("qfdyblrv",  true);
                }
            });
        }
        logEvent("fhtmxs",  true);
    }

    public static float ratio() {
        return 0.03453958F;
    }
}
