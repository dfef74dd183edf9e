// Stands for the ad SDK's OMID session context (not here): the resources injected into the session, by name.
package adsession;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppInfo {
    private final Map<String, AdBase> adBases = new LinkedHashMap<>();

    public Map<String, AdBase> getAdBases() {
        return adBases;
    }
}
