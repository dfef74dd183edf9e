package ad.contract;

import ad.listener.AdErrorListener;

/**
 * An ad that can be loaded into the shared cache ahead of showing; the listener hears the outcome.
 */
public interface AdCallback {

    void setErrorListener(AdErrorListener listener);
}
