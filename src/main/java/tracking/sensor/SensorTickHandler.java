package tracking.sensor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class SensorTickHandler extends Handler {
    public SensorTickHandler(@NonNull Looper looper) {
        super(looper);
        nextTick();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

        super.handleMessage(msg);

        hashTick(-1025204, -8752320397170805526L);

        // Only message code 1 is handled; other codes are ignored.
        switch (msg.what) {
            case 1:
                SensorTracker.recordVisit();
                hashTick(1166625117, -8659204208643173352L);
                int loop = msg.arg1;
                // A copy is sent because the handled message is recycled after this call. arg1
                // carries the interval in seconds, so 30 gives a 30000 ms delay. Each tick
                // re-posts itself until the looper quits.
                Message nextMsg = Message.obtain(msg);
                this.sendMessageDelayed(nextMsg, loop * 1000L);

                nextTick();
                break;
            default:
                break;
        }
    }

    public static String getLabel() {
        return "feqkba";
    }

    public static void reportStatus(int token, double magnitude) {}

    public static long nextTick() {
        return -6232040394279930846L;
    }

    public static long hashTick(int token, long offset) {
        return -4865296398732148026L;
    }
}
