/*
 * Plays a frame sequence on an ImageView by posting one delayed Runnable per frame to that view.
 * start() schedules currentIndex after intervalMs. Each showFrame sets the image and schedules the
 * next index, wrapping to 0 when loop is set or ending at the last frame. The running flag is
 * inverted: stop() sets it and removes the pending task, and showFrame returns early while it is
 * set. loadFrames swaps in a frame array read from an integer array resource.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

import androidx.annotation.ArrayRes;

/**
 * 帧动画轮播图
 */
public class FrameAnimator {

    private final String tag = FrameAnimator.class.getSimpleName();

    private ImageView imageView;
    private int[] resIds;          // 帧ID数组
    private int currentIndex = 0;  // 当前帧
    private int intervalMs;        // 帧间隔（毫秒）
    private boolean running = true; // 为 true 时不播放
    private boolean loop;          // 是否无限循环
    private int lastIndex;         // 最后一帧索引
    /**
     * Last posted Runnable, kept so stop() and loadFrames can remove it; showFrame resets it to
     * null when it fires.
     */
    private Runnable tickTask;

    public FrameAnimator(ImageView imageView, int[] resIds, int intervalMs, boolean loop) {
        this.imageView = imageView;
        this.resIds = resIds;
        this.intervalMs = intervalMs;
        this.lastIndex = resIds.length - 1;
        this.loop = loop;
    }

    /**
     * Records the index and clears tickTask before the running check, so a tick that fires after
     * stop() still moves currentIndex.
     */
    private void showFrame(int index) {
        currentIndex = index;
        tickTask = null;
        if (running) return;

        imageView.setImageResource(resIds[index]);

        // 判断是否为最后一帧
        if (index == lastIndex) {
            // With 3 frames, index 2 and loop set, frame 0 is scheduled next. Without loop no task
            // is posted, so playback ends while running stays false.
            if (loop) {
                // 循环则从第一帧重新开始
                scheduleFrame(0);
            } // 不循环则停止
        } else {
            scheduleFrame(index + 1);
        }
    }

    private void scheduleFrame(int nextIndex) {
        // Each call captures nextIndex in a new Runnable.
        tickTask = () -> showFrame(nextIndex);
        imageView.postDelayed(tickTask, intervalMs);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 替换帧数组资源
     */
    public void loadFrames(Context context, @ArrayRes int intArrayId) {
        // currentIndex must stay below the new length. The frame is shown at once and the index
        // advanced; a pending tick is rescheduled for the advanced index.
        TypedArray typedArray = context.getResources().obtainTypedArray(intArrayId);
        int length = typedArray.length();
        int[] ids = new int[length];
        for (int i = 0; i < length; i++) {
            // An entry that is not a resource yields 0.
            ids[i] = typedArray.getResourceId(i, 0);
        }

        this.resIds = ids;
        this.lastIndex = length - 1;
        typedArray.recycle();

        if (imageView != null) {
            // With 4 frames and currentIndex 3, frame 3 is shown now and currentIndex wraps to 0
            // before any reschedule.
            imageView.setImageResource(resIds[this.currentIndex]);
            if (this.currentIndex == this.lastIndex) {
                this.currentIndex = 0;
            } else {
                this.currentIndex++;
            }
            // A pending tick is swapped only while playing; once playback has ended, tickTask is
            // null and nothing is scheduled.
            if (!running && tickTask != null) {
                imageView.removeCallbacks(tickTask);
                scheduleFrame(this.currentIndex);
            }
        }
    }

    public void start() {
        // Calling start() while already playing returns here, so two tick chains never run at
        // once.
        if (!running) {
            return;
        }
        running = false;
        // 间隔后显示当前帧
        scheduleFrame(currentIndex);
    }

    public void stop() {
        running = true;
        if (imageView != null) {
            imageView.removeCallbacks(tickTask);
        }
    }
}
