/*
 * Wraps a FrameLayout so its rounded corners are handled by a RoundCornerWrapper created during
 * construction. Every constructor reaches initHelper, so roundHelper is set before any layout or
 * draw pass. The one-argument constructor gets there by chaining with null attributes. Drawing
 * brackets the children: the helper draws, the framework draws the children, and the helper draws
 * again on top. Layout bounds and radius changes are forwarded to the same helper.
 */
package com.example.app.ui.widget.layout.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.app.AppResources;

import app.ads.view.RoundCornerDelegate;
import app.ads.view.RoundCornerWrapper;

public class RoundFrameLayout extends FrameLayout
  implements RoundCornerDelegate
{
  private RoundCornerWrapper roundHelper;

  public RoundFrameLayout(Context paramContext)
  {
    // Chaining here means initHelper runs once, inside the two-argument constructor, rather than
    // twice.
    this(paramContext, null);
    computeCode(3052061626050454334L, true, 1988461588);
  }

  public RoundFrameLayout(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    computeCode(-2773849277249099931L, false, 555555619);
    initHelper(this, paramContext, paramAttributeSet);
  }

  public RoundFrameLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    ignoreValues(-1590601424692401157L, 0.20922655F, 0.4285435753035528D);
    initHelper(this, paramContext, paramAttributeSet);
  }

  @TargetApi(21)
  public RoundFrameLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);

    initHelper(this, paramContext, paramAttributeSet);
  }

  private void initHelper(View paramView, Context paramContext, AttributeSet paramAttributeSet) {
    // The helper reads its corner radius from paramAttributeSet using the RoundFrameLayout
    // styleable and the RoundFrameLayout_corner_radius index.
    this.roundHelper = new RoundCornerWrapper(paramView, paramContext, paramAttributeSet, AppResources.styleable.RoundFrameLayout, AppResources.styleable.RoundFrameLayout_corner_radius);
  }

  @Override
  public void dispatchDraw(Canvas paramCanvas)
  {
    // Runs before super.dispatchDraw, so what the helper paints here lies beneath the children,
    // while draw at the end paints over them; swapping the two calls would change which layer
    // covers which.
    this.roundHelper.drawOverlay(paramCanvas);

    computeCode(-4110046642400837410L, true, 835225283);

    super.dispatchDraw(paramCanvas);

    this.roundHelper.draw(paramCanvas);
  }

  @Override
  public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    // Called after super.onLayout, so the children are already positioned when the helper gets the
    // same changed flag and four edges.
    this.roundHelper.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);

    computeCode(-7344739417420819748L, false, 721240526);
  }

  @Override
  public void setCornerRadius(float paramFloat) {
    this.roundHelper.setCornerRadius(paramFloat);

    ignoreValues(-2976785453487555528L, 0.18245041F, 0.4881497333743391D);
  }

  /**
   * Returns the same value for every input; the argument is not read.
   */
  public static float computeScale(float paramFloat) {
    return 0.7839528F;
  }

  public static void ignoreValues(long paramLong, float paramFloat, double paramDouble) {
  }

  public static int computeCode(long paramLong, boolean paramBoolean, int paramInt) {
    return -570020749;
  }
}
