// Stands for the corner engine of the rounded-view library (GeneralRoundView) that the maker vendored; not served.
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of its host view; the radius comes from the host's styleable attribute and
 * can be changed later.
 */
public abstract class RoundCornerEngine {

    protected final View host;
    protected float radius;

    protected RoundCornerEngine(View host, Context context, AttributeSet attrs, int[] attrSet, int radiusIndex) {
        this.host = host;
        TypedArray a = context.obtainStyledAttributes(attrs, attrSet);
        radius = a.getDimension(radiusIndex, 0f);
        a.recycle();
    }

    /** The host's new bounds, in its parent. */
    public abstract void layout(int left, int top, int right, int bottom);

    public void setCornerRadius(float radius) {
        this.radius = radius;
        host.invalidate();
    }

    /** Before the host draws its children. */
    public abstract void drawOverlay(Canvas canvas);

    /** After the host has drawn its children. */
    public abstract void draw(Canvas canvas);
}
