package adsdk;

import java.util.Set;

/**
 * What AdManager.init needs to know of the app.
 */
public class InitConfig {

    private String appId;
    private String appName;
    private String channel;
    private String version;
    private String packageName;
    private String secret;
    private boolean debug;
    private boolean privacyMode;
    private Set<String> filterSet;

    public String getAppId() { return appId; }
    public String getChannel() { return channel; }
    public String getVersion() { return version; }
    public String getSecret() { return secret; }
    public Set<String> getFilterSet() { return filterSet; }

    /** The debug build talks to the test hosts. */
    public boolean isTestMode() { return debug; }

    public boolean isPrivacyMode() { return privacyMode; }

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setAppId(String appId) { config.appId = appId; return this; }
        public Builder setAppName(String appName) { config.appName = appName; return this; }
        public Builder setChannel(String channel) { config.channel = channel; return this; }
        public Builder setVersion(String version) { config.version = version; return this; }
        public Builder setPackageName(String packageName) { config.packageName = packageName; return this; }
        public Builder setSecret(String secret) { config.secret = secret; return this; }
        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setPrivacyMode(boolean privacyMode) { config.privacyMode = privacyMode; return this; }
        public Builder setFilterSet(Set<String> filterSet) { config.filterSet = filterSet; return this; }

        public InitConfig build() {
            return config;
        }
    }
}
