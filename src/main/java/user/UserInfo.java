package user;

import model.AppSettings;

/**
 * The application's settings as CommonApplication.getAppConfig gives them, made with the Builder.
 */
public class UserInfo extends AppSettings {

    public static class Builder {
        private final UserInfo info = new UserInfo();

        public Builder setAppId(String appId) { info.setAppId(appId); return this; }
        public Builder setAppKey(String appKey) { info.setSecret(appKey); return this; }
        public Builder setSignatureMd5(String md5) { info.setAppMd5(md5); return this; }
        public Builder setChannel(String channel) { info.setAppChannel(channel); return this; }
        public Builder setPackageName(String packageName) { info.setPackageName(packageName); return this; }
        public Builder setDebug(boolean debug) { info.setDebug(debug); return this; }
        public Builder setLogEnabled(boolean logEnabled) { info.setLogEnabled(logEnabled); return this; }
        public Builder setAutoInit(boolean autoInit) { info.setAutoInit(autoInit); return this; }
        public Builder setTestMode(boolean testMode) { info.setTestEnv(testMode); return this; }

        public UserInfo build() {
            return info;
        }
    }
}
