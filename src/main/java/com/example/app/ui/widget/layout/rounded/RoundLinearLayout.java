/*
 * Adds rounded corners to a LinearLayout by handing drawing, layout and radius changes to a
 * RoundCornerWrapper built in initHelper. All four constructors reach initHelper, the one-argument
 * form by chaining with null attributes. This means roundHelper exists before onLayout or
 * dispatchDraw dereference it.
 */
package com.example.app.ui.widget.layout.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.app.AppResources;

import app.ads.view.RoundCornerDelegate;
import app.ads.view.RoundCornerWrapper;

public class RoundLinearLayout extends LinearLayout
  implements RoundCornerDelegate
{
  private RoundCornerWrapper roundHelper;

  public RoundLinearLayout(Context paramContext)
  {
    this(paramContext, null);
  }

  public RoundLinearLayout(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);

    applyFlags(true, true);
    initHelper(this, paramContext, paramAttributeSet);
  }

  public RoundLinearLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);

    applyFlags(true, true);
    initHelper(this, paramContext, paramAttributeSet);
  }

  @TargetApi(21)
  public RoundLinearLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2) {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);

    initHelper(this, paramContext, paramAttributeSet);
  }

  private void initHelper(View paramView, Context paramContext, AttributeSet paramAttributeSet) {
    // Radius comes from paramAttributeSet via the RoundLinearLayout styleable and the
    // RoundLinearLayout_corner_radius index.
    this.roundHelper = new RoundCornerWrapper(paramView, paramContext, paramAttributeSet, AppResources.styleable.RoundLinearLayout, AppResources.styleable.RoundLinearLayout_corner_radius);

    applyFlags(false, true);
  }

  @Override
  public void dispatchDraw(Canvas paramCanvas)
  {
    // The helper paints once before super.dispatchDraw draws the children and once after, so its
    // two passes sit below and above them.
    this.roundHelper.drawOverlay(paramCanvas);

    applyFlags(false, true);

    super.dispatchDraw(paramCanvas);

    this.roundHelper.draw(paramCanvas);
  }

  @Override
  public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);

    applyFlags(true, false);

    // Receives the same changed flag and edges as super.onLayout, after the children have been
    // placed.
    this.roundHelper.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
  }

  @Override
  public void setCornerRadius(float paramFloat) {
    // Only forwards to the helper; this layout keeps no radius of its own.
    this.roundHelper.setCornerRadius(paramFloat);
  }

  /**
   * The body is empty, so every call has no effect whatever flags are passed.
   */
  public static void applyFlags(boolean paramBoolean1, boolean paramBoolean2) {
  }
}
