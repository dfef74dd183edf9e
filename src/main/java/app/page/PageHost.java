package app.page;

import android.app.Activity;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A page with a pull-to-refresh WebView (BrowserActivity), as AdJsBridge reaches it. */
public interface PageHost {
    SwipeRefreshLayout getRefreshLayout();

    WebView getWebView();

    Activity getActivity();
}
