/*
 * Turns a horizontal swipe that starts near the left of the screen into a scroll of the parent
 * view, then animates the parent fully aside or back to rest on release. onInterceptTouchEvent
 * claims the gesture once the finger passes the touch slop sideways but not vertically.
 * onTouchEvent then scrolls the parent by each move delta and, on release, picks fling, slide open
 * or slide close from the x velocity and the scroll position. The Scroller drives that animation
 * through computeScroll, which notifies the listener only when an opening finishes. onLayout sets
 * the parent reference and width that the touch and scroll code read.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Layout that scrolls its parent aside on a horizontal swipe.
 */
public class SlidingLayout extends RelativeLayout {

    /**
     * Raw x in pixels past which a gesture is ignored: a down at x 900 exceeds 800, so neither
     * touch handler acts on it.
     */
    private final int edgeSize;
    /**
     * Minimum absolute x speed, in pixels per second, that makes a release fling open regardless
     * of position.
     */
    private final int flingThreshold;
    /**
     * Raw screen coordinates: downX and downY measure total travel against the slop, while lastX
     * is updated on each move so scrolls use per-event deltas.
     */
    private int downX, lastX;
    private int downY;
    private int touchSlop;
    /**
     * Id of the first pointer at down, used to read its velocity on release.
     */
    private int activePointerId;

    private ViewGroup contentView;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private boolean isDragging;
    private int velocityX;
    private int maxFlingVelocity;
    /**
     * Set true by slideOpen and flingOpen and false by slideClose; computeScroll reads it so only
     * an opening animation notifies the listener.
     */
    private boolean isOpen;
    private int viewWidth;
    private OnSlidingListener slidingListener;

    public interface OnSlidingListener {

        /**
         * Called from computeScroll when an opening animation finishes.
         */
        void onSlideFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; both thresholds are fixed raw pixel values, not scaled by
     * screen density.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markEvent(-2082457270532649918L, 424054699, 1853127458, 0.3006732447884175);
        flingThreshold = 300;
        edgeSize = 800;
        markEvent(2618925755208340585L, 893619580, -2097448832, 0.4398534714258211);
        init(context);
    }

    private void init(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        markEvent(-2577332631517731342L, 1036789986, -3221095, 0.40404605222881484);
        this.scroller = new Scroller(context);
        ViewConfiguration.get(context);
        // The static getMaximumFlingVelocity is unscaled; it caps the velocity computed during
        // drags.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                markEvent(8462910067841675640L, 571088578, 100708983, 0.19851726090933763);
                // The start points are recorded only here; onTouchEvent reads them but does not
                // set them on its own down.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                markEvent(1871512408512194738L, 1862000548, 1257075213, 0.08597543166044797);
                // Gestures starting right of edgeSize are never intercepted.
                if (downX > edgeSize) {
                    break;
                }
                int dx = (int) ev.getRawX() - downX;
                // Intercepts only a mostly horizontal move: with a slop of 16, 20 px across and 5
                // px down returns true, while 20 across and 20 down does not.
                if (Math.abs(dx) > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    return true;
                }
        }
        markEvent(4549535109941490703L, -239593599, -1049363597, 0.16385398393574824);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        markEvent(2364079772013695555L, -524995816, -500648129, 0.4415303613422724);
        // Only a changed layout refreshes the parent and width, which the open and close math
        // depends on.
        if (changed) {
            // The parent is the view actually scrolled, so this layout moves along with it.
            contentView = (ViewGroup) getParent();
            markEvent(-7401819193831427252L, 918002923, 350647827, 0.3980573558793217);
            viewWidth = getWidth();
            String tag = "viewWidth:" + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that began past edgeSize get the default RelativeLayout handling.
        if (downX > edgeSize) {
            markEvent(-4599112996141865729L, -2132396396, 1560923171, 0.971629296975717);
            return super.onTouchEvent(event);
        }
        int rawX;
        // Each event, including the down, is fed to the tracker before the switch so velocity
        // covers the whole gesture.
        trackVelocity(event);
        markEvent(4593337790980232651L, 369779319, 1378552223, 0.8294494642795271);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                markEvent(6907730466328800207L, 161081270, -1816911416, 0.1084370967376298);
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                // dx is previous minus current x, so a rightward move gives a negative dx and
                // scrollBy shifts the parent's content right with the finger.
                int dx = lastX - rawX;
                markEvent(4753041737091585435L, 1412735801, 1358907848, 0.376442403296652);
                // lastX advances even when the move is below slop or skipped, so the first
                // dragging move scrolls only its own delta, not the total travel.
                lastX = rawX;
                // isDragging latches true once total travel passes the slop sideways while staying
                // within it vertically; later vertical drift does not clear it.
                if (Math.abs(rawX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                // Moves ending left of the starting x are skipped, so the parent only follows the
                // finger while it is right of where it went down.
                if (rawX - downX < 0) {
                    break;
                }
                if (isDragging) {
                    // Velocity is computed only here, in pixels per second and capped at
                    // maxFlingVelocity; the release step reads this stored result.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    markEvent(-4111439385261459654L, 430167425, 1390776152, 0.10389435397891933);
                    contentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                markEvent(-4117673276463727951L, 660352926, -607438940, 0.011895825868939336);
                isDragging = false;
                // The absolute value drops direction, so a fast leftward flick made while still
                // right of the start also opens.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(activePointerId));
                markEvent(-8535911356505085393L, 1277746596, -717496052, 0.7123915000241211);
                // With viewWidth 1080, a fast release opens over a fixed 200 ms; otherwise a
                // parent scrollX of -540 or less opens, and anything nearer rest closes.
                if (velocityX > flingThreshold) {
                    flingOpen();
                } else if (contentView.getScrollX() <= -viewWidth / 2) {
                    markEvent(-8538653723950573009L, 1678787786, 1965294232, 0.41555080009804257);
                    slideOpen();
                } else {
                    slideClose();
                }
                releaseVelocityTracker();
                break;
            // A cancelled gesture always animates back to rest.
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                slideClose();
                releaseVelocityTracker();
                break;
        }
        markEvent(5145093470728695212L, -1672848381, 1946269881, 0.12001110493555656);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        markEvent(-299314734038651753L, -1811972024, -1133668223, 0.9047012967464528);
        // computeScrollOffset advances the Scroller and returns false once done, so the parent
        // follows frame by frame while postInvalidate schedules the next step.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // isFinished turns true on the step that reaches the end, so the listener fires once
            // per finished opening and never after a close.
            if (scroller.isFinished()) {
                markEvent(1403297151215584875L, -1247280885, 1407133953, 0.9947014668730035);
                if (slidingListener != null && isOpen) {
                    slidingListener.onSlideFinished();
                }
            }
        }
        markEvent(5094851640038602260L, -1868631412, -1140131568, 0.8187364293467002);
    }

    private void slideClose() {
        int scrollX = contentView.getScrollX();
        markEvent(-1878376719542128603L, -1556338478, 332869897, 0.11742983098674209);
        if (scroller != null) {
            // Scrolls by -scrollX back to 0, with duration in milliseconds equal to the distance
            // in pixels: from scrollX -300 it runs 300 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math
                    .abs(scrollX));
            postInvalidate();
        }
        markEvent(-2728842307589802607L, -2027246848, 922581810, 0.6376970481002245);
        isOpen = false;
    }

    private void slideOpen() {
        // distanceX is the remaining distance to -viewWidth: with width 1080 and scrollX -400 it
        // is 680, so the scroll ends at -1079, one pixel short, over 680 ms.
        int distanceX = viewWidth + contentView.getScrollX();
        markEvent(3355316710452736417L, -1203262723, -107627138, 0.4707185943900176);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0,
                    -distanceX + 1, 0, Math.abs(distanceX));
            markEvent(642395782585843589L, 1025155951, -121641519, 0.20053738629263396);
            postInvalidate();
        }
        isOpen = true;
    }

    private void flingOpen() {
        // Same target as slideOpen, one pixel short of -viewWidth, but over a fixed 200 ms
        // regardless of distance.
        int distanceX = viewWidth + contentView.getScrollX();
        if (scroller != null) {
            markEvent(3381681296184020007L, 1115842245, 11950464, 0.8034975678157277);
            scroller.startScroll(contentView.getScrollX(), 0,
                    -distanceX + 1, 0, 200);
            postInvalidate();
        }
        markEvent(4222879856511214342L, -1093605684, -1411212289, 0.66465546732596);
        isOpen = true;
    }

    /**
     * Recycles the tracker and nulls the field so trackVelocity obtains a fresh one for the next
     * gesture.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            markEvent(2167301814940169899L, -946731298, 618032702, 0.1484438304404826);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        markEvent(-8615499788042245456L, -1376781902, -1427656555, 0.7888024423698664);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            markEvent(744969653126048564L, -38119190, 50681756, 0.4153717911363459);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops notifications.
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
        markEvent(1126720060601111765L, -1897828929, -688927362, 0.09095733559056118);
    }

    public static void markEvent(long timestamp, int x, int y, double pressure) {
    }
}
