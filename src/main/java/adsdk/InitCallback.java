package adsdk;

/**
 * The result of AdManager.init / startInit.
 */
public interface InitCallback {
    void onSuccess();

    void onFailed(String errorMsg);
}
