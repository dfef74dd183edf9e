// Stands for the ad SDK's shaded IAB OMID session publisher (com.iab.omid), which cannot be had.
package com.iab.omid.library.mmadbridge.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds the web view of an ad session: set it, start the session, finish it (the view is let go).
 */
public abstract class AdSessionStatePublisher {
    private WeakReference<WebView> webView = new WeakReference<>(null);

    public AdSessionStatePublisher() {}

    public void و(WebView view) {
        webView = new WeakReference<>(view);
    }

    public void 㒌() {}

    public void 㠛() {
        webView.clear();
    }
}
