/*
 * Supplies base URLs for six backend hosts; each getter picks a staging or a live address from the
 * test flag in the app configuration that the login manager holds.
 */
package app.home;

import client.sdk.core.login.LoginManager;

public class ApiUrls {

    public static String getApiUrl() {
        return isTestEnv() ?
                "http://stage1.example/api/" :
                "https://live1.example/api/";
    }

    public static String getWebUrl() {
        return isTestEnv() ?
                "https://stage2.example/" :
                "https://live2.example/";
    }

    public static String getNbWebUrl() {
        return isTestEnv() ?
                "https://stage3.example/" :
                "https://live3.example/";
    }

    // Chooses between test and production hosts
    private static boolean isTestEnv() {
        // The flag is read again on every call rather than cached, so each getter follows the
        // configuration as it is at that moment.
        return LoginManager.getInstance().getAppConfig().isTestEnv();
    }

    public static String getApi2Url() {
        return isTestEnv() ?
                "http://stage4.example/api/" :
                "https://live4.example/api/";
    }

    public static String getV2ApiUrl() {
        return isTestEnv() ?
                "http://stage5.example/v2/" :
                "https://live5.example/v2/";
    }

    /**
     * The live address has the same host as getV2ApiUrl but no v2 path; fetchWithdrawList adds its
     * own v2 path to this base.
     */
    public static String getHomeUrl() {
        return isTestEnv() ?
                "http://stage6.example/" :
                "https://live5.example/";
    }
}
