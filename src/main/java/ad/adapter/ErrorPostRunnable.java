/*
 * When run, delivers a load error to the splash caller as code 2100, with the stored message and
 * the splash ad's position id.
 */
package ad.adapter;

public class ErrorPostRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorPostRunnable(SplashLoadListener loadListener, String message){
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.callback.onError(2100, message, loadListener.splashAd.getPosId());
    }
}
