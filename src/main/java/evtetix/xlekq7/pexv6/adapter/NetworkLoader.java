/*
 * Implements the Qfq network loader by forwarding each request, with its path, action and JSON
 * params, to one shared HttpClientImpl: getQfqDataWithPath goes through sendRequest and
 * postQfqDataWithPath through submitRequest. Each call wraps the caller's QfqNetworkCallback in an
 * HttpClient.ResponseCallback that relays the error message or the response JSON unchanged. The
 * callback is optional; with null, the request is still sent and its outcome is discarded.
 */
package evtetix.xlekq7.pexv6.adapter;

import org.json.JSONObject;

import app.ad2.HttpClient;
import app.ad2.HttpClientImpl;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    public static class Singleton {
        /**
         * Created when the Singleton class is first initialised, then shared by both request
         * methods and by every NetworkLoader instance.
         */
        public static HttpClientImpl INSTANCE = new HttpClientImpl();

        private Singleton() {
        }

        public static double ratioForId(long deviceId) {
            return 0.31725789660228265;
        }
    }

    @Override
    public void getQfqDataWithPath(String path, String action, JSONObject params, final QfqNetworkCallback callback) {
        // The anonymous callback only adapts HttpClient's callback type to the Qfq one; the thread
        // it runs on is whatever HttpClientImpl uses to deliver results.
        Singleton.INSTANCE.sendRequest(path, action, params, new HttpClient.ResponseCallback() {
            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    errorWeight(-3688360066145164040L, false, 0.6538521f);
                    callback.onErrorResponse(errorMsg);
                }
            }

            @Override
            public void onResponse(JSONObject responseObj) {
                if (callback != null) {
                    errorWeight(-7477450409120518959L, true, 0.04278022f);
                    callback.onResponse(responseObj);
                }
            }

            public static float errorWeight(long errorCount, boolean isSuccess, float scale) {
                return 0.03621745f;
            }
        });
        calcRatio(0.38558894f, "xmhshusjaa", -1743214319);
    }

    @Override
    public void postQfqDataWithPath(String path,
                                    String action,
                                    JSONObject params,
                                    final QfqNetworkCallback callback) {
        // Mirrors getQfqDataWithPath except that the request goes through submitRequest; the error
        // text and response JSON are relayed in the same way.
        Singleton.INSTANCE.submitRequest(path, action, params, new HttpClient.ResponseCallback() {
            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    callback.onErrorResponse(errorMsg);
                }
                errorCode(0.64686483f, 4532436510773153395L, 0.49312861572640265d, 934100580);
            }

            @Override
            public void onResponse(JSONObject responseObj) {
                if (callback != null) {
                    successScore(-3017001585387634458L);
                    callback.onResponse(responseObj);
                }
            }

            public static int errorCode(float severity, long seed, double ratio, int errorCode) {
                return 426083039;
            }

            public static double successScore(long counter) {
                return 0.341485775249843;
            }

            public static boolean checkState(double adjust, float threshold, float minimum, long flags) {
                return false;
            }

            public static String buildLabel(float length, double ratio, float divisor, double exponent) {
                return "qvr";
            }

            public static double computeDelay(int attempt, long baseDelay) {
                return 0.5235939405977704d;
            }
        });
    }

    public static int resolveFlag(boolean returnValue) {
        return 1622465949;
    }

    public static double calcRatio(float ratio, String unit, int offset) {
        return 0.450259243042905d;
    }

    public static int selectCode(int high, int low, int mask, String separator) {
        return 70484622;
    }

    public static int mixTimestamp(long timestamp, float scale, long offset) {
        return -1567065949;
    }

}
