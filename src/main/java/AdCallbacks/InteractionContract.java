package AdCallbacks;

import android.view.ViewGroup;

/**
 * An interaction (pop-up) ad (type 3).
 */
public interface InteractionContract {

    void show(ViewGroup container, InteractionListener listener);

    void release();

    interface InteractionListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }
}
