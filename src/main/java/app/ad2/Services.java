package app.ad2;

/**
 * Where the app's services are had: the one HTTP client of the backend, the update check.
 */
public class Services {

    private static final HttpClient HTTP_CLIENT = new HttpClientImpl();

    public static HttpClient getHttpClient() {
        return HTTP_CLIENT;
    }

    /** The check for a newer version of the app. */
    public static UpdateChecker getUpdateChecker() {
        return new UpdateChecker(adsdk.AdManager.getInstance().getContext());
    }
}
