// Stands for the device-risk SDK's entry point (net.security.device.api), a service that cannot be had here.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Init succeeds (code 10000) and gives this install a token of its own; before init there is no
 * token.
 */
public class SecurityDevice {
    private static final int CODE_OK = 10000;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private SecurityToken token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, final SecurityInitListener listener) {
        synchronized (this) {
            if (token == null) {
                token = new SecurityToken(UUID.randomUUID().toString());
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFinish(CODE_OK);
                }
            });
        }
    }

    public synchronized SecurityToken getDeviceToken() {
        return token;
    }
}
