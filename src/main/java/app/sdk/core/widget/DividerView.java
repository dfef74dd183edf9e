/*
 * Draws a white card with a rounded bump centered on its top edge. It paints a filled,
 * grey-outlined circle, then a filled rectangle from the head height down that hides the circle's
 * lower part, then a grey line along the rectangle's top on both sides of the circle. Every
 * constructor ends in the four-argument one, which builds both paints and converts the dp sizes
 * once. onMeasure caches the measured size that onDraw reads.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ubae.ScreenUtils;

public class DividerView extends RelativeLayout {
    private final Paint mPaint;
    private final Paint mBorderPaint;
    private int mWidth;
    private int mHeight;
    private final int mRadius;
    private final int mHeadHeight;
    private final int mBorderWidth;

    public DividerView(Context context) {
        this(context, null);
        int tag = tagCode(-4904090178090805260L, 1756817193, false, "bcoin");
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        noteScale(0.05833841864120026);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        String note = describeState(1648142493);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A layout draws nothing of its own unless told to, so onDraw would not run.
        setWillNotDraw(false);
        String state = describeState(-1910786659);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        int keyId = tagCode(2084587042452325395L, 2042700315, true, "visxom");
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderWidth = ScreenUtils.dpToPx(context, 0.5f);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        noteScale(0.5205103247148282);
        mBorderPaint.setColor(Color.parseColor("#d8d8d8"));
        int headMarginLeft = ScreenUtils.dpToPx(context, 5f);
        int headWidth = ScreenUtils.dpToPx(context, 42f);
        keyId = tagCode(-2288957313016233235L, 1097563704, true, "rbqraekeu");
        // Head width halved plus its left margin, 21dp + 5dp = 26dp, using integer division of the
        // head width in pixels. The radius is also the circle's center y, so the circle's top
        // touches y = 0.
        mRadius = headMarginLeft + headWidth / 2;
        // The rectangle starts here, 23dp down, above the 26dp center, so the visible bump is the
        // top 23dp of the circle.
        mHeadHeight = ScreenUtils.dpToPx(context, 23f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        float cx = mWidth / 2f;
        // Fill first, then stroke, so the white fill does not paint over the grey outline.
        canvas.drawCircle(cx, mRadius, mRadius, mPaint);
        noteScale(0.3061376478214135);
        canvas.drawCircle(cx, mRadius, mRadius, mBorderPaint);

        // Drawn after the outline, so it covers the circle's lower part and its border below
        // mHeadHeight.
        canvas.drawRect(0, mHeadHeight, mWidth, mHeight, mPaint);

        // A stroke straddles its path, so shifting by half the border width keeps the whole line
        // just below mHeadHeight instead of half above it.
        float top = mHeadHeight + mBorderWidth / 2f;
        describeState(-2036543682);
        // The line stops at cx - mRadius and resumes at cx + mRadius so it does not cross the
        // bump.
        canvas.drawLine(0, top, cx - mRadius, top, mBorderPaint);
        canvas.drawLine(cx + mRadius, top, mWidth, top, mBorderPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        noteScale(0.22048476270499462);
        // Cached for onDraw; before the first measure both are 0.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public static int tagCode(long input, int target, boolean len, String value) {
        return 356271481;
    }

    public static String describeState(int list) {
        return "ehgfncxogb";
    }

    public static long getSeed() {
        return -2856186291358937420L;
    }

    public static void noteScale(double qty) {
    }

}
