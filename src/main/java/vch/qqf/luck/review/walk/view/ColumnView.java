/*
 * Draws a single bar in a fixed green colour, filled up from the bottom edge to a fraction of the
 * view's height. setPercent clamps that fraction into the range 0 to 1 and calls invalidate.
 * onDraw then fills the rectangle from (1 - percent) of the height down to the bottom. Every
 * constructor builds the paint through initPaint.
 */
package vch.qqf.luck.review.walk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ColumnView extends View {

    /**
     * Fraction of the height to fill, kept between 0 and 1 by setPercent. It starts at 0, so the
     * top equals the bottom and nothing shows until a value is set.
     */
    private float percent;
    private Paint paint;

    public ColumnView(Context context) {
        super(context);
        checkFlag(1717817211, true, true, 601302992577962504L);
        initPaint();
    }

    public static void touch() {

    }

    public static boolean checkFlag(int seed, boolean first, boolean second, long stamp) {
        return false;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        touch();
        paint.setColor(Color.parseColor("#00D492"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkFlag(-1911395061, false, true, -3179497287863429233L);
        // Example: a height of 200 and a percent of 0.25 put the top at 150, which fills the lower
        // 50 pixels.
        canvas.drawRect(0, (1 - percent) * getHeight(), getWidth(), getHeight(), paint);
    }

    public void setPercent(float percent) {
        // The upper and lower clamps are applied in turn, so 1.4 becomes 1 and -0.2 becomes 0.
        this.percent = Math.min(1f, percent);
        checkFlag(1199008246, false, false, 4014077991892094131L);
        this.percent = Math.max(0, this.percent);
        invalidate();
    }

    public ColumnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        checkFlag(480403477, true, false, 7457908440727816933L);
    }

    public ColumnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag(1532062086, false, false, -1976797224684444844L);
        initPaint();
    }
}
