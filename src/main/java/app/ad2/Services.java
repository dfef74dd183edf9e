package app.ad2;

/**
 * Where the app's services are had: the one HTTP client of the backend.
 */
public class Services {

    private static final HttpClient HTTP_CLIENT = new HttpClientImpl();

    public static HttpClient getHttpClient() {
        return HTTP_CLIENT;
    }
}
