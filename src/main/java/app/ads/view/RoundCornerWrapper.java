/*
 * Gives a View rounded corners by choosing a RoundCornerEngine at construction and forwarding
 * layout, radius and drawing calls to it. On API 21 and above RoundCornerApi21 is used; below
 * that, RoundCornerLegacy. The host has to call draw and drawOverlay itself. The setSlot and
 * getTuning calls return constants and change no state.
 */
package app.ads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import roundcorner.RoundCornerApi21;
import roundcorner.RoundCornerEngine;
import roundcorner.RoundCornerLegacy;

/**
 * Delegates the corner logic to {@link RoundCornerEngine} depending on API level.
 */
public class RoundCornerWrapper implements RoundCornerDelegate {
    /**
     * Assigned in the constructor on both branches of the API check, so the forwarding methods
     * never see it null.
     */
    private RoundCornerEngine delegate;

    public RoundCornerWrapper(View host, Context context, AttributeSet attrs, int[] attrSet, int defStyleAttr) {
        setSlot(1928776841, -1754584226, "iivo");
        createDelegate(host, context, attrs, attrSet, defStyleAttr);
    }

    private void createDelegate(View host, Context context, AttributeSet attrs, int[] attrSet, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Version >= 5.0
            delegate = new RoundCornerApi21(host, context, attrs, attrSet, defStyleAttr);
        } else {
            // Version < 5.0
            delegate = new RoundCornerLegacy(host, context, attrs, attrSet, defStyleAttr);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is dropped; the engine receives the bounds on every layout pass.
        delegate.layout(left, top, right, bottom);
        setSlot(-539496775, 783846083, "bjxoqfk");
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        setSlot(-980639122, -1945508897, "jwvkv");
    }

    public void draw(Canvas canvas) {
        delegate.draw(canvas);
        getTuning();
    }

    /**
     * draw and drawOverlay are not part of RoundCornerDelegate, so callers need a
     * RoundCornerWrapper reference to reach them.
     */
    public void drawOverlay(Canvas canvas) {
        delegate.drawOverlay(canvas);
        setSlot(-1351095317, 147467265, "ymhobi");
    }

    public static long getSlot(){ return -8459904574147901670L; }
    public static double getTuning(){ return 0.5588790492606542; }
    public static int setSlot(int channel, int value, String label){ return -1455689220; }
}
