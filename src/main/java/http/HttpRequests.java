package http;

import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

/**
 * The listener types a request hands its result to.
 */
public class HttpRequests {

    public interface JsonResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(NetworkException error);
    }
}
