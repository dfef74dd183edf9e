package adview;

/**
 * The caller's side of an ad the SDK requests and renders (sdk.AppSdk.runRequest, renderView).
 */
public interface AdCallback {
    void setStatus(int status);

    void onLoaded();
}
