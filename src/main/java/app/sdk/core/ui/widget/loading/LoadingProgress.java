package app.sdk.core.ui.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The spinner of the ad loading overlay. It draws a ring while loading and a tick or a cross once
 * the load has ended.
 */
public class LoadingProgress extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status status = Status.Loading;

    public LoadingProgress(Context context) {
        this(context, null);
    }

    public LoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    public void showFail() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2 - paint.getStrokeWidth();
        canvas.drawCircle(w / 2, h / 2, r, paint);
        if (status == Status.LoadSuccess) {
            canvas.drawLine(w * 0.3f, h * 0.5f, w * 0.45f, h * 0.65f, paint);
            canvas.drawLine(w * 0.45f, h * 0.65f, w * 0.7f, h * 0.35f, paint);
        } else if (status == Status.LoadFail) {
            canvas.drawLine(w * 0.35f, h * 0.35f, w * 0.65f, h * 0.65f, paint);
            canvas.drawLine(w * 0.65f, h * 0.35f, w * 0.35f, h * 0.65f, paint);
        }
    }
}
