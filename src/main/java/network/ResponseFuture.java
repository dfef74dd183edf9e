package network;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import http.HttpRequests;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

/**
 * Listener and error callback in one, whose get() blocks until the answer of its request is in.
 */
public class ResponseFuture implements HttpRequests.JsonResponseListener<JSONObject>, HttpRequests.ErrorCallback {

    private final CountDownLatch done = new CountDownLatch(1);
    private JSONObject result;
    private NetworkException error;

    public static ResponseFuture newFuture() {
        return new ResponseFuture();
    }

    @Override
    public void onResponse(JSONObject response) {
        result = response;
        done.countDown();
    }

    @Override
    public void onError(NetworkException e) {
        error = e;
        done.countDown();
    }

    public JSONObject get() throws InterruptedException, ExecutionException {
        done.await();
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }
}
