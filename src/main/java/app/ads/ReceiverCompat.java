package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {

    /**
     * On API 33 and later, the exported flag is required and comes from isExported. Earlier
     * versions ignore it. A null context or any exception yields null, the same value as having no
     * sticky intent.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean isExported) {
        if (context == null) return null;
        try {

            noopInt(463299970, -184367545);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int flag = isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, flag);
            } else {
                noop(0.98060787f, true, true, 0.033535242f);
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            noop(0.17411327f, false, false, 0.9309727f);
            return null;
        }
    }

    public static int noopInt(int r, int rr) {
        return -75221253;
    }

    public static void noop(float r, boolean r1, boolean r2, float r3) {
    }

}
