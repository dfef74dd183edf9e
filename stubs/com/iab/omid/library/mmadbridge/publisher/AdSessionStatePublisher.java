// Stands for the ad SDK's shaded IAB OMID session publisher (com.iab.omid), which cannot be had.
package com.iab.omid.library.mmadbridge.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import adsession.AppInfo;
import adsession.HttpClient;

/**
 * Holds the web view of an ad session: set it, start the session, finish it (the view is let go).
 */
public abstract class AdSessionStatePublisher {
    private WeakReference<WebView> webView = new WeakReference<>(null);

    public AdSessionStatePublisher() {}

    public void و(WebView view) {
        webView = new WeakReference<>(view);
    }

    /** Starts the session without parameters. */
    public void ᱡ(HttpClient session, AppInfo context) {
        ޙ(session, context, new JSONObject());
    }

    /** Starts the session with the given parameters; the OMID service script that would take them is not here. */
    public void ޙ(HttpClient session, AppInfo context, JSONObject params) {}

    public void 㒌() {}

    public void 㠛() {
        webView.clear();
    }
}
