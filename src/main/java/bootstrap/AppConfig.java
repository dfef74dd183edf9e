package bootstrap;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Start-up step run by InitProvider before the Application: opens the MMKV store, so that every
 * later start-up step (the Application, static initialisers) can read and write it.
 */
public class AppConfig {

    public static void init(Context context) {
        MMKV.initialize(context.getApplicationContext());
    }
}
