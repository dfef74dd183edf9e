package model;

/**
 * Set through LoginManager.setUserModel: when present, it takes over from the login once the SDK is
 * ready.
 */
public interface AppInfo {
    void onReady();
}
