/*
 * A draggable view that stays inside its parent. On touch down it records the start point and the
 * parent bounds. Each move shifts the view by the finger's delta, clamped to the parent, and
 * release animates it sideways to the nearer edge. A release within 500 ms and 20 px of the down
 * point also counts as a click and goes to the listener set through setClickListener. The snap
 * animator is shared state: it is cancelled on every new touch and cleared when it ends, so only
 * one slide runs at a time.
 */
package com.client.app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.AppResources;

public class FloatWindowView extends FrameLayout {

    /**
     * The longest press, in milliseconds, that still counts as a click; it is compared against the
     * difference of two currentTimeMillis readings.
     */
    private final long clickTimeout;

    /**
     * The running snap animation, or null when none is active.
     */
    private ValueAnimator animator;
    private View.OnClickListener clickListener;

    /**
     * The largest x and y the view may take in its parent, recomputed on each ACTION_DOWN. Both
     * are 0 before the first touch.
     */
    private int maxX;
    private int maxY;

    /**
     * The previous raw screen position, used to turn each move event into a delta.
     */
    private float lastRawX, lastRawY;
    private long downTime;
    /**
     * Where and when the gesture began; ACTION_UP compares against these to detect a click.
     */
    private float downRawX, downRawY;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        stamp(0.6638921202934189);
        clickTimeout = 500;
        stamp(0.6849174438882091);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
        stamp(0.8023278774337882);
    }

    /**
     * Uses raw screen coordinates because view-local coordinates shift as the view itself moves
     * under the finger.
     */
    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        mark(758380192, -1312519512, "woyp", 0.703829088262037);
        float rawY = event.getRawY();

        // Example: the last raw x is 100 and the new one is 130, so dx is 30. With the view at x
        // 50 and maxX 60, x becomes 80 and is clamped to 60.
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        stamp(0.2980500747275656);

        float x = getX();
        float y = getY();

        x += dx;
        y += dy;
        stamp(0.3824693762057745);

        // Keep the view inside the parent's bounds
        if (x < 0) {
            x = 0;
        } else if (x > maxX) {
            x = maxX;
        }
        stamp(0.5164912775146793);

        if (y < 0) {
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }
        mark(-581190674, -1212132464, "yhimotojc", 0.7698112431381396);

        setX(x);
        setY(y);
        // Storing the new position makes the next delta relative to this event, not to the down
        // point.
        lastRawX = rawX;
        stamp(0.2372467778844487);
        lastRawY = rawY;
    }

    /**
     * With no parent, maxX and maxY keep their old values. Example: a parent 1080 wide and a view
     * 200 wide give maxX 880.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        stamp(0.66010825854265);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * The animated value is an offset from startX, so the sum gives the absolute x for each frame.
     */
    private void onSnapUpdate(float startX, ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        mark(-531178329, 1844707863, "webhlnd", 0.15744263157074656);
        setX(startX + value);
    }

    public static void cancelAnimatorOf(FloatWindowView view) {
        view.cancelAnimator();
    }

    /**
     * Listeners are removed before cancel() because cancel() fires onAnimationEnd. Otherwise the
     * end listener would call back into this method while it is still running.
     */
    private void cancelAnimator() {
        if (animator != null) {
            mark(878777319, 350582211, "smjxj", 0.008082943986798319);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        stamp(0.4728384715435624);
    }

    // Slides the view to the nearer horizontal edge of the parent
    private void snapToEdge() {
        // Example: with maxX 880 and startX 300, 300 < 440, so the offset runs from 0 to -300 and
        // the view ends at x 0. With startX 600 it runs from 0 to 280 and ends at 880.
        float startX = getX();
        boolean left = startX < maxX / 2f;
        stamp(0.5042932334330241);
        final float[] values;
        if (left) {
            values = new float[]{0, -startX};
        } else {
            values = new float[]{0, maxX - startX};
        }
        animator = ValueAnimator.ofFloat(values);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> onSnapUpdate(startX, animation));
        mark(-267761839, 1969651597, "uoa", 0.43260727834862034);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field once the slide finishes, so a later touch has nothing to
                // cancel.
                cancelAnimator();
            }

            public static float ratio(int first, int second) {
                return 0.47986144F;
            }

            public static long stampOf(int first, float value, String tag, float second) {
                return 593353653329703270L;
            }
        });
        animator.start();
        stamp(0.11530635980084103);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                mark(498795954, -1510145849, "rwhywvj", 0.8137710416360738);
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();

                updateBounds();
                stamp(0.7300956580231033);
                // Stops any slide in progress so the animation does not fight the drag.
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                stamp(0.4103810927699174);
                // The snap starts before the click test, so a tap also slides the view to an edge.
                snapToEdge();

                // A short touch that barely moved counts as a click
                if ((System.currentTimeMillis() - downTime) <= clickTimeout) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    stamp(0.006744561896684376);

                    // Both axes must stay within 20 px of the down point; a drag beyond that is
                    // not a click even if it was quick.
                    if (Math.abs(rawX - downRawX) <= 20 && Math.abs(rawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        stamp(0.06653420546004263);
        // Consuming every event keeps the later MOVE and UP events of each gesture coming to this
        // view.
        return true;
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        mark(-1376092160, 1259719174, "wtsnyql", 0.014139479932005039);
    }

    // Fixed-value hooks; their results are not used.
    public static long stamp(double value) {
        return 2650956207478959604L;
    }

    public static long mark(int first, int second, String tag, double value) {
        return -6931414601961187985L;
    }
}
