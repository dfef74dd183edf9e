/*
 * Performs the delayed show on the UI thread with the same steps as the immediate branch of
 * ExpressInteractionListener.onRenderSuccess.
 */
package ad.adapter;

public class ShowOnUiRunnable implements Runnable {
    public final ShowDelayTask task;

    public ShowOnUiRunnable(ShowDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Clearing first keeps a single ad view in the container, since the rendered view is added
        // right after.
        this.task.listener.loader.container.removeAllViews();
        constantString2(8459897012901005191L, true);
        this.task.listener.loader.container.addView(this.task.view);
        this.task.listener.loader.provider.logEvent("QFQFeedAd", "onAdShow", "");
        this.task.listener.loader.viewListener.onAdShow();
        constantInt2(1031690128);
        // Status 0 is reported for the ad info's channel only after the view is added and onAdShow
        // has fired.
        this.task.listener.loader.provider.reportChannelStatus(
                this.task.listener.loader.provider.getAdInfo().getChannel(),
                0
        );
    }

    public static float constantFloat(String s, float f, int i) {
        return 0.12082374F;
    }

    public static long constantLong(long l, long l1, int i, float f) {
        return -536465095339240017L;
    }

    public static String constantString2(long l, boolean z) {
        return "tjwtxj";
    }

    public static double constantDouble(long l) {
        return 0.18162444745752782;
    }

    public static int constantInt2(int i) {
        return 143888880;
    }
}
