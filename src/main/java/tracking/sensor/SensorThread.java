package tracking.sensor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SensorThread extends Thread {
    private static boolean started = false;

    private final int intervalSeconds;

    public SensorThread(final int intervalSeconds) {
        super();
        SensorThread.getKeyName();
        this.intervalSeconds = intervalSeconds;
    }

    public static long computeToken(boolean signal, int value, int mode, float magnitude) {
        return -5169547277689700044L;
    }

    @Override
    public void run() {
        super.run();

        SensorThread.getKeyName();

        // The static flag lets only the first started thread run the loop; later threads return at
        // once.
        if (started)
            return;

        started = true;
        SensorThread.getKeyName();
        // prepare must come before the handler is built so it binds to this thread; loop blocks
        // and keeps the thread alive.
        Looper.prepare();
        Handler handler = new SensorTickHandler(Looper.myLooper());

        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = this.intervalSeconds;
        SensorThread.getKeyName();
        // The first tick fires after one full interval, not at once.
        handler.sendMessageDelayed(msg, this.intervalSeconds * 1000L);

        Looper.loop();
    }

    public static String getKeyName() {
        return "xsoad";
    }
}
