package com.alranor.sdk.ad.widget.skip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 开屏广告跳过按钮
 * <br>"跳过" with a ring that fills over the countdown; reports the progress in percent and the end.
 */
public class CountdownSkipView extends TextView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int countDownTimeMillis = 5000;
    private int progress;
    private CountDownTimer timer;
    private CountdownListener progressChangeListener;

    public CountdownSkipView(Context context) {
        this(context, null);
    }

    public CountdownSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("跳过");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
    }

    public void setCountDownTimeMillis(int countDownTimeMillis) {
        this.countDownTimeMillis = countDownTimeMillis;
    }

    public void setProgressChangeListener(CountdownListener listener) {
        this.progressChangeListener = listener;
    }

    /** Starts (again) from 0; the listener hears each new percent and then the end. */
    public void startCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        final int total = countDownTimeMillis;
        progress = 0;
        timer = new CountDownTimer(total, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                setProgress((int) ((total - millisUntilFinished) * 100 / total));
            }

            @Override
            public void onFinish() {
                setProgress(100);
                if (progressChangeListener != null) {
                    progressChangeListener.onFinish();
                }
            }
        };
        timer.start();
    }

    private void setProgress(int value) {
        if (value != progress) {
            progress = value;
            invalidate();
            if (progressChangeListener != null) {
                progressChangeListener.onProgress(value);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ringBounds, -90, 360f * progress / 100, false, ringPaint);
    }

    public interface CountdownListener {
        void onProgress(int progressPercent);

        void onFinish();
    }
}
