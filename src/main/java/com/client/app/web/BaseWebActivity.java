/*
 * Extends the SDK browser screen. On create it attaches a status-bar helper, pins the web view's
 * text zoom and resets the view through ScreenStateGate. On destroy it detaches the helper before
 * the parent's teardown, and it registers a JsBridge under a fixed name in addition to the
 * parent's interfaces.
 */
package com.client.app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.sdk.core.ads.ui.BrowserActivity;

import app.web.JsBridge;

import ubae.ScreenStateGate;
import ubae.StatusBarFitHelper;

public class BaseWebActivity extends BrowserActivity  {
    private StatusBarFitHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper=StatusBarFitHelper.attach(this);
        final WebView webView = getWebView();
        marker(0.42504555F, -194266897972477373L, 0.78091604F, 0.44898927F);
        if (webView != null) {
            // A zoom of 100 keeps page text at its designed size whatever the system font scale
            // is.
            webView.getSettings().setTextZoom(100);
            ScreenStateGate.resetView(webView);
        }
        marker(0.5027863F, -1586529177047858603L, 0.36303186F, 0.030438423F);
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            // The null check covers the case where onCreate did not complete.
            webHelper.detach();
        }
        marker(0.31402785F, -2587415213779139952L, 0.70014507F, 0.6825038F);
        super.onDestroy();
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        marker(0.9438701F, -8854681772649262617L, 0.31206822F, 0.35490197F);
        // Registered after the parent's interfaces; page scripts reach this bridge through the
        // given name.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    // Fixed-value hook; its result is not used.
    public static double marker(float first, long tag, float second, float third) {
        return 0.42228688450141283;
    }
}
