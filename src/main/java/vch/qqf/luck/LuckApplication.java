/*
 * Gives the common base application its statistics settings and the app identity used to configure
 * the user SDK; both objects are built fresh on each call.
 */
package vch.qqf.luck;

import stat.StatConfig;

import user.UserInfo;

import vch.qqf.common_library.application.CommonApplication;

public class LuckApplication extends CommonApplication {

    @Override
    public StatConfig getStatConfig() {
        // Statistics stay enabled, with debug output off.
        return new StatConfig()
                .setDebug(false)
                .setEnabled(true);
    }

    @Override
    public UserInfo getAppConfig() {
        return new UserInfo.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setSignatureMd5("YOUR_SIGNATURE_MD5")
                .setChannel("")
                .setPackageName("vip.qqf.luck")
                .setDebug(false)
                .setLogEnabled(true)
                .setAutoInit(true)
                .setTestMode(false)
                .build();
    }
}
