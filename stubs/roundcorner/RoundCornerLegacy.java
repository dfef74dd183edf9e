// Stands for the rounded-view library's (GeneralRoundView) engine before Android 5.0; not served.
package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips the host's children to a rounded rectangle while they are drawn.
 */
public class RoundCornerLegacy extends RoundCornerEngine {

    private final RectF bounds = new RectF();
    private final Path clip = new Path();

    public RoundCornerLegacy(View host, Context context, AttributeSet attrs, int[] attrSet, int radiusIndex) {
        super(host, context, attrs, attrSet, radiusIndex);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        updateClip();
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        updateClip();
    }

    private void updateClip() {
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clip);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.restore();
    }
}
