// Stands for the ad SDK's OMID bridge to the session web view (not here). The OMID service script that
// would be told of the session and its resources is not here either, so nothing is injected.
package adbridge;

import android.webkit.WebView;

public class ComponentProvider {

    private static final ComponentProvider INSTANCE = new ComponentProvider();

    public static ComponentProvider getInstance() {
        return INSTANCE;
    }

    public void registerSession(WebView webView, String sessionId) {}

    public void addResource(WebView webView, String url, String name) {}
}
