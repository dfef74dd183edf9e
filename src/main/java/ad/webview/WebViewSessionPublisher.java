package ad.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

public class WebViewSessionPublisher extends AdSessionStatePublisher {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewSessionPublisher(WebView webView) {
        // JavaScript is switched on before the view is handed to و; a null view skips the settings
        // and is passed on as is.
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

        و(webView);
    }
}
