/*
 * Gives a RelativeLayout rounded corners by delegating to a RoundCornerWrapper that initHelper
 * creates from the view, its context and its XML attributes. Every constructor calls initHelper
 * directly or through the two-argument constructor. So roundHelper is set before the framework
 * calls onLayout or dispatchDraw. During drawing the helper paints before and after the children.
 * Layout bounds and corner-radius changes go straight to it.
 */
package com.example.app.ui.widget.layout.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.app.AppResources;

import app.ads.view.RoundCornerDelegate;
import app.ads.view.RoundCornerWrapper;

public class RoundRelativeLayout extends RelativeLayout
  implements RoundCornerDelegate
{
  private RoundCornerWrapper roundHelper;

  public RoundRelativeLayout(Context paramContext)
  {
    // Delegating keeps a single initHelper call for the case with no attributes.
    this(paramContext, null);
  }

  public RoundRelativeLayout(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    initHelper(this, paramContext, paramAttributeSet);

    shouldClip(0.2405926F);
  }

  public RoundRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    computeScale(0.9984162219425696D, 0.15787386072049603D, true);
    initHelper(this, paramContext, paramAttributeSet);
  }

  @TargetApi(21)
  public RoundRelativeLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    initHelper(this, paramContext, paramAttributeSet);

    computeScale(0.39265026253333235D, 0.1845909342831098D, true);
  }

  private void initHelper(View paramView, Context paramContext, AttributeSet paramAttributeSet) {
    // Radius comes from paramAttributeSet via the RoundRelativeLayout styleable and the
    // RoundRelativeLayout_corner_radius index.
    this.roundHelper = new RoundCornerWrapper(paramView, paramContext, paramAttributeSet, AppResources.styleable.RoundRelativeLayout, AppResources.styleable.RoundRelativeLayout_corner_radius);

    shouldClip(0.5760633F);
  }

  @Override
  public void dispatchDraw(Canvas paramCanvas)
  {
    // This first helper pass runs before any child is drawn, so it sits beneath them.
    this.roundHelper.drawOverlay(paramCanvas);

    shouldClip(0.058332264F);

    super.dispatchDraw(paramCanvas);

    // This second helper pass comes after the children, so it covers them.
    this.roundHelper.draw(paramCanvas);
  }

  @Override
  public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);

    this.roundHelper.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);

    shouldClip(0.990053F);
  }

  @Override
  public void setCornerRadius(float paramFloat) {
    this.roundHelper.setCornerRadius(paramFloat);

    computeScale(0.7074534719302121D, 0.10589734935363282D, false);
  }

  /**
   * Returns false for every input; the argument is not read.
   */
  public static boolean shouldClip(float paramFloat) {
    return false;
  }

  /**
   * Ignores all three arguments and always returns the same float.
   */
  public static float computeScale(double paramDouble1, double paramDouble2, boolean paramBoolean)
  {
    return 0.2274211F;
  }
}
