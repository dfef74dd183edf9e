// Stands for the base of the OAID library's providers (device/identifier and app/oaid are two of them); the library is not here.
package identifier;

import android.content.Context;

/**
 * One source of the device's OAID. Whoever runs the provider gives it its context.
 */
public abstract class LoaderCallback {

    protected Context context;

    /** The id the last look-up found. */
    protected String oaid;

    /** Whether a look-up has finished, found or not. */
    protected boolean loaded;

    /** Looks the id up; a given callback hears what was found. */
    public abstract void loadIdentifier(AppConfig callback);

    public abstract String getIdentifier();
}
