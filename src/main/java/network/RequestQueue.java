package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.AuthException;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.ErrorLogger;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.ParseException2;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.RetryException;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.ServerException;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.TimeoutException;

/**
 * Sends requests on a worker thread and hands each JSON answer, or its error, to the main thread.
 * Where the system property {@value #BACKEND} is set (a base URL such as http://127.0.0.1:8080),
 * every request goes to that base with its own path, whatever host the code names.
 */
public class RequestQueue {

    public static final String BACKEND = "luck.backend";

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RequestQueue create(Context context) {
        return new RequestQueue();
    }

    public static RequestQueue newQueue(Context context) {
        return create(context);
    }

    public void send(RequestTask task) {
        add(task);
    }

    public void add(RequestTask task) {
        executor.execute(() -> {
            try {
                JSONObject json = perform(task);
                if (task.listener != null) {
                    main.post(() -> task.listener.onResponse(json));
                }
            } catch (NetworkException e) {
                if (task.errorCallback != null) {
                    main.post(() -> task.errorCallback.onError(e));
                }
            }
        });
    }

    static String route(String url) {
        String backend = System.getProperty(BACKEND);
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return backend.replaceAll("/+$", "") + (slash < 0 ? "/" : url.substring(slash));
    }

    private JSONObject perform(RequestTask task) throws NetworkException {
        long start = System.currentTimeMillis();
        HttpResponseData response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(route(task.url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (task.method != RequestTask.GET) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", task.method == RequestTask.POST_FORM
                        ? "application/x-www-form-urlencoded; charset=UTF-8" : "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(task.body == null ? new byte[0] : task.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), String.join(",", header.getValue()));
                }
            }
            response = new HttpResponseData(status, bytes.toByteArray(), headers, System.currentTimeMillis() - start);
        } catch (java.net.SocketTimeoutException e) {
            throw new ErrorLogger();
        } catch (java.io.IOException e) {
            throw new ParseException2(e);
        }
        if (response.statusCode == 401 || response.statusCode == 403) {
            throw new AuthException(response);
        }
        if (response.statusCode >= 500) {
            throw new ServerException(response);
        }
        if (response.statusCode >= 400) {
            throw new RetryException(response);
        }
        try {
            return new JSONObject(new String(response.data, StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new TimeoutException(response);
        }
    }
}
