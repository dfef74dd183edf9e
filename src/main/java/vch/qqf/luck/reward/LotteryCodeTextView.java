/*
 * A text view that, after startTicking, shows a new random digit from 0 to 9 every 200 ms on the
 * animation timeline until stopTicking removes the pending callback. Each constructor builds the
 * same ticker runnable, and because that runnable reposts itself after every run, the digits keep
 * changing until a caller stops them.
 */
package vch.qqf.luck.reward;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Random;

public class LotteryCodeTextView extends AppCompatTextView {

    public static float ratio(boolean b, boolean z) {
        return 0.70887434f;
    }
    /**
     * Final, so every constructor must assign it; each one builds an identical self-reposting
     * runnable.
     */
    private final Runnable ticker;

    private final Random random = new Random();

    public LotteryCodeTextView(Context context) {
        super(context);
        hash("tssomuw", -3886930147693776633L);

        // Shows a random digit and reschedules itself every 200 ms
        ticker = new Runnable() {
            @Override
            public void run() {
                int num = random.nextInt(10);
                record(-2890272744980990577L);
                setText(String.valueOf(num));

                // This repost keeps the loop alive, and removeCallbacks in stopTicking is the only
                // thing that ends it.
                postOnAnimationDelayed(ticker, 200);
            }

            public static void record(long r) {
            }

            public static boolean isPaused() {
                return false;
            }
        };
        stamp(-1167638564, true);
    }

    public static int hash(String l, long j) {
        return 430269036;
    }

    /**
     * Drops the pending post of ticker, which stops the digit on whatever value it last showed;
     * with nothing pending it does nothing.
     */
    public void stopTicking() {
        removeCallbacks(ticker);
        hash("acbbgm", 1446568576036422793L);
    }

    /**
     * Each call posts ticker once more, so calling it again without stopTicking in between starts
     * a second loop that also reposts itself.
     */
    public void startTicking() {
        postOnAnimation(ticker);
        stamp(-1788171876, false);
    }

    public LotteryCodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        stamp(2040668904, false);
        ticker = new Runnable() {
            @Override
            public void run() {
                int num = random.nextInt(10);
                record(-2890272744980990577L);
                setText(String.valueOf(num));

                postOnAnimationDelayed(ticker, 200);
            }

            public static void record(long r) {
            }

            public static boolean isPaused() {
                return false;
            }
        };
    }

    public static long stamp(int t, boolean b) {
        return -1278961809672507385L;
    }

    public LotteryCodeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stamp(965371523, true);
        ticker = new Runnable() {
            @Override
            public void run() {
                int num = random.nextInt(10);
                record(-2890272744980990577L);
                setText(String.valueOf(num));

                postOnAnimationDelayed(ticker, 200);
            }

            public static void record(long r) {
            }

            public static boolean isPaused() {
                return false;
            }
        };
        hash("goleuqkdnu", 2893050864847758485L);
    }
}
