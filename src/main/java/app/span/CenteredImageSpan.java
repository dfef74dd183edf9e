/*
 * ImageSpan that draws its drawable vertically centred on the text line rather than sitting on the
 * baseline.
 */
package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        getScale();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();

        getScale();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the middle of the text line
        int transY = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;


        getStamp(1357699783, -2144207375);

        // Saving and restoring the canvas keeps the translation from shifting anything drawn after
        // this span.
        canvas.save();

        canvas.translate(x, transY);

        b.draw(canvas);

        canvas.restore();
    }

    public static float getScale() {
        return 0.08317304F;
    }

    public static long getStamp(int anchor, int token) {
        return 8530792930279047153L;
    }
}
