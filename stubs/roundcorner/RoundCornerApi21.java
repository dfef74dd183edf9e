// Stands for the rounded-view library's (GeneralRoundView) engine from Android 5.0 on; not served.
package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips the host to a rounded outline, so children and background are cut at the corners.
 */
public class RoundCornerApi21 extends RoundCornerEngine {

    public RoundCornerApi21(View host, Context context, AttributeSet attrs, int[] attrSet, int radiusIndex) {
        super(host, context, attrs, attrSet, radiusIndex);
        host.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        host.setClipToOutline(true);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        host.invalidateOutline();
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        host.invalidateOutline();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
