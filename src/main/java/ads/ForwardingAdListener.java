/*
 * Adapter that passes each AdViewListener callback to the AbstractAdEventListener given at
 * construction, with its arguments unchanged.
 */
package ads;

import AdCallbacks.AdListener;

public class ForwardingAdListener implements AdListener.AdViewListener {
    /**
     * May be null: each callback checks it first and drops the event, so a null delegate gives a
     * listener that ignores everything.
     */
    private final AbstractAdEventListener delegate;

    public ForwardingAdListener(AbstractAdEventListener delegate) {
        getFlag();
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            getFlag();
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            getFlag();
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            getFlag();
            delegate.onError(code, message);
        }
    }

    /**
     * Returns a constant; it is called before each forward and its result is dropped.
     */
    public static int getFlag() {
        return -356982056;
    }
}
