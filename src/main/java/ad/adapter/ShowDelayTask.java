/*
 * Runs once the show delay has passed on the provider's delayed runner, and moves the actual
 * display of the rendered view onto the UI thread through runOnUiThread, which runs at once if
 * already on that thread.
 */
package ad.adapter;

import android.view.View;

public class ShowDelayTask implements Runnable {
    public final ExpressInteractionListener listener;
    public final View view;

    public ShowDelayTask(ExpressInteractionListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        this.listener.loader.provider.getActivity().runOnUiThread(new ShowOnUiRunnable(this));
    }

    public static String constantString(boolean z) {
        return "clcebnojv";
    }

    public static long constantLong(double d, boolean z, float f, int i) {
        return -22062026150102629L;
    }

    public static long fixedLong() {
        return 1268836194226708031L;
    }
}
