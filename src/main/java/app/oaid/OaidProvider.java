/*
 * Fetches an OAID reflectively through a platform implementation's getOAID(Context), caches it in
 * the inherited oaid field and passes it to the callback.
 */
package app.oaid;

import android.content.Context;

import android.util.Log;

import identifier.AppConfig;

import identifier.LoaderCallback;

public class OaidProvider extends LoaderCallback {

    @Override
    public void loadIdentifier(AppConfig callback) {
        try {
            Class<?> clz = Class.forName("com.android.id.impl.IdProviderImpl");
            Object obj = clz.newInstance();
            String result = oaid = (String) clz.getMethod("getOAID", Context.class).invoke(obj, context);
            if (callback != null) {
                callback.onResult(result);
            }
            Log.d("Identifier", oaid);
        } catch (Exception e) {
        }
        // Reached even when reflection fails, since the catch is empty, so loaded becomes true
        // with or without a value.
        super.loaded = true;
    }

    @Override
    public String getIdentifier() {
        return oaid;
    }
}
