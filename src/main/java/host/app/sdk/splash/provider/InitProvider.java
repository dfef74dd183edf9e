/*
 * Uses a ContentProvider's onCreate as an early startup hook: Android creates a registered
 * provider before Application.onCreate, so the bootstrap LoaderCallback and AppConfig are
 * initialised with the app context before most app code runs. The provider serves no data: query,
 * getType and insert return null, and delete and update report zero rows.
 */
package host.app.sdk.splash.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // getContext() is already set here, because Android attaches the provider to its context
        // before calling onCreate.
        bootstrap.LoaderCallback.init(getContext());
        scaleFactor(0.8045831F, 7984169227012594514L);
        bootstrap.AppConfig.init(getContext());

        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    public static float scaleFactor(float scaleFactor, long stamp) {
        return 0.956294f;
    }

    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {

        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String selection,
            @Nullable String[] selectionArgs) {

        return 0;
    }
}
