package ad.webview;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import adsession.AdBase;
import adsession.AppInfo;
import adsession.HttpClient;

import adutils.Clock;
import adutils.JsonHelper;

import adbridge.ComponentProvider;
import adbridge.ContextHolder;

/**
 * Keys of the resource map are the names each resource is added under in setupWebView; each value
 * supplies the URL.
 */
public class AdSessionWebView extends AdSessionStatePublisher {
    private final Map<String, AdBase> resources;
    private final String sessionId;
    private WebView webView;
    private Long createdAt = null;

    public AdSessionWebView(Map<String, AdBase> adStore, String sessionId) {
        this.resources = adStore;
        this.sessionId = sessionId;
    }

    public static WebView getWebView(AdSessionWebView instance) {
        return instance.webView;
    }

    @Override
    public void ᱡ(HttpClient client, AppInfo instance) {
        JSONObject JSON = new JSONObject();

        Map<String, AdBase> url2ads = instance.getAdBases();
        for (String url : url2ads.keySet()) JsonHelper.put(JSON, url, url2ads.get(url));

        ޙ(client, instance, JSON);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        webView = new WebView(ContextHolder.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        و(webView);

        ComponentProvider.getInstance().registerSession(webView, this.sessionId);

        for (String url : this.resources.keySet()) {
            String content = this.resources.get(url).getUrl().toExternalForm();
            ComponentProvider.getInstance().addResource(webView, content, url);
        }

        this.createdAt = Clock.now();
    }

    @Override
    public void 㒌() {
        super.㒌();

        setupWebView();
    }

    @Override
    public void 㠛() {
        super.㠛();

        final int MILLIS_TOTAL_DURATION = 4000;
        final int MILLIS_MIN_DURATION = 2000;
        // With no creation time the wait is the 2000 ms minimum. Otherwise, a view alive 1500 ms
        // waits 2500 ms, and one alive 3000 ms still waits 2000 ms. Clock.now() is read as
        // nanoseconds.
        long aliveDuration = this.createdAt == null ? MILLIS_TOTAL_DURATION : TimeUnit.MILLISECONDS.convert(Clock.now() - this.createdAt, TimeUnit.NANOSECONDS);
        long dwellDuration = Math.max(MILLIS_TOTAL_DURATION - aliveDuration, MILLIS_MIN_DURATION);
        // new Handler() binds to the calling thread's looper, so 㠛 has to run on a thread that has
        // one.
        new Handler().postDelayed(new Runnable() {
            // The view is captured when the runnable is built, before the field is cleared below,
            // so the delayed destroy still reaches it.
            private final WebView webView = AdSessionWebView.getWebView(AdSessionWebView.this);

            @Override
            public void run() {
                webView.destroy();
            }
        }, dwellDuration);

        this.webView = null;
    }
}
