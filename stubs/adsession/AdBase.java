// Stands for the ad SDK's OMID verification resource (not here): the URL of a script.
package adsession;

import java.net.URL;

public class AdBase {
    private final URL url;

    public AdBase(URL url) {
        this.url = url;
    }

    public URL getUrl() {
        return url;
    }
}
