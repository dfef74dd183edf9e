package model;

import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;

/**
 * The application's SDK settings (identity, channel, mode flags), handed to LoginManager.init by
 * CommonApplication. user.UserInfo is the same settings with the Builder the application uses.
 */
public class AppSettings {

    private String appId;
    private String appName;
    private String appChannel;
    private String secret;
    private String appMd5;
    private String packageName;
    private String weChatAppId;
    private boolean debug;
    private boolean logEnabled;
    private boolean autoInit = true;
    private boolean testEnv;
    private boolean privacyMode;
    private boolean loginRequired;
    private boolean privacyRequired = true;
    private boolean shareCodeEnabled = true;
    private boolean teenagerMode;
    private boolean loggedIn;
    private final Map<String, Object> customConfig = new HashMap<>();

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppChannel() { return appChannel; }
    public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public String getAppMd5() { return appMd5; }
    public void setAppMd5(String appMd5) { this.appMd5 = appMd5; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getWeChatAppId() { return weChatAppId; }
    public void setWeChatAppId(String weChatAppId) { this.weChatAppId = weChatAppId; }
    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public boolean isLogEnabled() { return logEnabled; }
    public void setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; }
    public boolean isAutoInit() { return autoInit; }
    public void setAutoInit(boolean autoInit) { this.autoInit = autoInit; }
    public boolean isTestEnv() { return testEnv; }
    public void setTestEnv(boolean testEnv) { this.testEnv = testEnv; }
    public boolean getPrivacyMode() { return privacyMode; }
    public boolean isLoginRequired() { return loginRequired; }
    public boolean isPrivacyRequired() { return privacyRequired; }
    public boolean isShareCodeEnabled() { return shareCodeEnabled; }
    public boolean isTeenagerMode() { return teenagerMode; }
    public boolean isLoggedIn() { return loggedIn; }
    public void setLoggedIn(boolean loggedIn) { this.loggedIn = loggedIn; }

    /** The settings identify an app: an app id and a key are set. */
    public boolean isUserValid() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(secret);
    }

    public void putConfig(String key, Object value) {
        customConfig.put(key, value);
    }

    public Map<String, Object> getCustomConfig() {
        return customConfig;
    }
}
