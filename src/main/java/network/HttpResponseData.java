package network;

import java.util.Map;

/**
 * A response as read off the wire: status code, body bytes, headers and the time the exchange took.
 */
public class HttpResponseData {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final long networkTimeMs;

    public HttpResponseData(int statusCode, byte[] data, Map<String, String> headers, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.networkTimeMs = networkTimeMs;
    }
}
