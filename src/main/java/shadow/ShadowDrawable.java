/*
 * Draws a soft rounded-rectangle shadow around a wrapped drawable, then draws that drawable inset
 * inside it. The setters round, validate and store sizes and mark the drawable dirty. The next
 * draw then recomputes the content rectangle from the bounds and rebuilds the corner path and
 * gradient shaders. drawShadow reuses one top-left corner path for all four corners by
 * translating, scaling and rotating the canvas, and fills the edge strips with a linear gradient.
 * getPadding reports room for the shadow on each side, with more on top and bottom than on left
 * and right.
 */
package shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.content.ContextCompat;

import com.google.android.material.R;

@Deprecated
public class ShadowDrawable extends DrawableWrapper {
    public static final float HALF_RATIO = 0.5f;
    /**
     * Vertical shadow insets and vertical padding are this many times the horizontal ones.
     */
    public static final float EXTRA_SCALE = 1.5f;
    public static final float QUARTER_RATIO = 0.25f;
    public static final float FULL_RATIO = 1f;
    /**
     * (1 - COS_45) * cornerRadius is how far a rounded corner's 45-degree point lies in from each
     * straight side, used to pad content clear of the corner curve.
     */
    public  static final double COS_45 = Math.cos(Math.toRadians(45));

    @NonNull
    public final Paint cornerShadowPaint;

    @NonNull
    public final Paint edgeShadowPaint;


    /**
     * Set whenever sizes, radius or bounds change; draw rebuilds the geometry only while it is
     * true.
     */
    private boolean dirty = true;
    private boolean addPaddingForCorners = true;
    public float cornerRadius;
    public  float maxShadowSize;
    /**
     * Even-rounded sizes after clamping, so rawShadowSize never exceeds rawMaxShadowSize.
     */
    public   float rawShadowSize;
    public   float rawMaxShadowSize;

    private boolean warned = false;
    @NonNull
    public final RectF contentBounds;
    /**
     * How far the shadow reaches beyond the corner radius: rawShadowSize times 1.5, rounded.
     */
    public   float shadowOffset;

    public  Path shadowPath;
    private float rotation;

    private final int startColor;
    private final int midColor;
    private final int endColor;




    public float getCornerRadius() { return cornerRadius; }

    public float getShadowSize() { return rawShadowSize; }

    public float getMaxShadowSize() { return rawMaxShadowSize; }

    public float getMinWidth() {
        // With cornerRadius 8 and max shadow 4: 2 * max(4, 8 + 2) + 8 = 28.
        float content = 2 * Math.max(rawMaxShadowSize, cornerRadius + rawMaxShadowSize
                / 2) + rawMaxShadowSize * 2;
        return content;
    }

    public float getMinHeight() {
        // The same numbers with the vertical terms scaled by 1.5: 2 * max(4, 8 + 3) + 12 = 34.
        float content = 2 * Math.max(rawMaxShadowSize, cornerRadius + rawMaxShadowSize
                * EXTRA_SCALE / 2) + rawMaxShadowSize * EXTRA_SCALE * 2;
        return content;
    }

    public void setCornerRadius(float radius) {
        // The radius is kept whole, and an unchanged rounded value skips the rebuild and redraw.
        float rounded = Math.round(radius);
        if (this.cornerRadius == rounded) {
            return;
        }
        this.cornerRadius = rounded;
        dirty = true;
        invalidateSelf();
    }

    public void setShadowSizeOnly(float shadowSize) {
        // Keeps the current maximum, and the new size is still clamped to it.
        updateShadowSizes(shadowSize, rawMaxShadowSize);
    }

    public void setMaxShadowSize(float maxShadowSize) {
        updateShadowSizes(rawShadowSize, maxShadowSize);
    }

    public void updateShadowSizes(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0 || maxShadowSize < 0) {
            throw new IllegalArgumentException("invalid shadow size");
        }
        shadowSize = toEvenInt(shadowSize);
        maxShadowSize = toEvenInt(maxShadowSize);
        // The shadow never grows beyond the maximum size.
        if (shadowSize > maxShadowSize) {
            if (!warned) {
                warned = true;
            }
            shadowSize = maxShadowSize;
        }
        // Sizes that round to the current values return without invalidating.
        if (this.rawShadowSize == shadowSize && this.rawMaxShadowSize == maxShadowSize) {
            return;
        }
        this.rawShadowSize = shadowSize;
        this.rawMaxShadowSize = maxShadowSize;
        // A shadow size of 4 gives an offset of 6.
        this.shadowOffset = Math.round(shadowSize * EXTRA_SCALE);
        this.maxShadowSize = maxShadowSize;
        dirty = true;
        invalidateSelf();
    }

    // Rounds to the nearest integer and lowers odd results by one.
    private static int toEvenInt(float value) {
        // 4.6 rounds to 5 and becomes 4, while 5.6 rounds to 6 and stays; negative inputs are
        // rejected before reaching here.
        int i = Math.round(value);
        return i % 2 == 1 ? i - 1 : i;
    }

    private void buildComponents() {

        // The geometry is centred on the origin: the inner square bounds the corner circle, and
        // the outer one grows it by shadowOffset.
        RectF innerBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-shadowOffset, -shadowOffset);


        // One path object is reused across rebuilds.
        if (shadowPath == null) {
            shadowPath = new Path();
        } else {
            shadowPath.reset();
        }
        // The path runs out from the inner circle to the outer along the negative x axis, follows
        // the outer quarter arc to the top and returns along the inner arc, forming a quarter ring
        // for the top-left corner.
        shadowPath.setFillType(Path.FillType.EVEN_ODD);
        shadowPath.moveTo(-cornerRadius, 0);
        shadowPath.rLineTo(-shadowOffset, 0);

        shadowPath.arcTo(outerBounds, 180f, 90f, false);
        shadowPath.arcTo(innerBounds, 270f, -90f, false);
        shadowPath.close();

        // Radius is cornerRadius + shadowOffset; the check keeps RadialGradient from a zero
        // radius. With 8 and 6 the radius is 14, startRatio is 8/14 ≈ 0.57 and the mid stop is ≈
        // 0.79; inside the corner circle the gradient is transparent.
        float radius = -outerBounds.top;
        if (radius > 0) {
            float startRatio = cornerRadius / radius;
            cornerShadowPaint.setShader(new RadialGradient(0, 0, radius,
                    new int[]{0, startColor, midColor, endColor},
                    new float[]{0f, startRatio, startRatio + ((1f - startRatio) / 2), 1f},
                    Shader.TileMode.CLAMP));
        }

        // The gradient runs from the corner circle's top out to the outer top, so the edges fade
        // over the same span as the corners.
        edgeShadowPaint.setShader(new LinearGradient(0, innerBounds.top
                , 0, outerBounds.top,
                new int[]{startColor, midColor, endColor},
                new float[]{0f, HALF_RATIO, 1f}, Shader.TileMode.CLAMP));

        edgeShadowPaint.setAntiAlias(false);
    }

    private void updateBounds(@NonNull Rect bounds) {
        // Bounds 0,0,100,60 with max shadow 4 give content (4, 6, 96, 54), which the wrapped
        // drawable receives truncated to ints.
        float verticalOffset = rawMaxShadowSize * EXTRA_SCALE;
        contentBounds.set(bounds.left + rawMaxShadowSize, bounds.top + verticalOffset
                , bounds.right - rawMaxShadowSize, bounds.bottom - verticalOffset);
        getWrappedDrawable().setBounds((int) contentBounds.left, (int) contentBounds.top
                , (int) contentBounds.right, (int) contentBounds.bottom);
        buildComponents();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Geometry is rebuilt here because onBoundsChange and the setters only set the flag.
        if (dirty) {
            updateBounds(getBounds());
            dirty = false;
        }
        // The shadow goes first so the wrapped drawable paints over it.
        drawShadow(canvas);
        super.draw(canvas);
    }

    private void drawShadow(@NonNull Canvas canvas) {
        int checkpoint = canvas.save();
        // The whole shadow turns about the content centre; restoring to checkpoint undoes this.
        canvas.rotate(rotation, contentBounds.centerX(), contentBounds.centerY());
        float edgeShadowTop = -cornerRadius - shadowOffset;
        float inset = cornerRadius;
        // An edge strip is drawn only where a side is longer than two corner radii.
        boolean drawHorizontalEdges = contentBounds.width() - 2 * inset > 0;
        boolean drawVerticalEdges = contentBounds.height() - 2 * inset > 0;
        // These scales shrink the corner path along each axis; with radius 8 and shadow 4, top is
        // 8/10 = 0.8, bottom is 8/11 ≈ 0.73 and max is 8/8 = 1.
        float cornerTopScale = inset / (rawShadowSize - HALF_RATIO * rawShadowSize
                + inset);
        float cornerBottomScale = inset / (rawShadowSize - QUARTER_RATIO * rawShadowSize
                + inset);
        float cornerMaxScale = inset / (rawShadowSize - rawShadowSize * FULL_RATIO
                + inset);
        // Each corner is drawn from the same path, translated and rotated into place.
        int saved = canvas.save();
        canvas.translate(contentBounds.left + inset, contentBounds.top + inset);
        canvas.scale(cornerTopScale, cornerBottomScale);
        canvas.drawPath(shadowPath, cornerShadowPaint);
        if (drawHorizontalEdges) {
            // The x scale is undone so the strip length is measured in content pixels while the y
            // scale is kept.
            canvas.scale(1 / cornerTopScale, 1f);
            canvas.drawRect(0, edgeShadowTop, contentBounds.width() - 2 * inset,
                    -cornerRadius, edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(contentBounds.right - inset, contentBounds.bottom - inset);
        canvas.scale(cornerTopScale, cornerMaxScale);
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerShadowPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1 / cornerTopScale, 1f);
            // This bottom strip reaches to -cornerRadius + shadowOffset, further than the other
            // three strips.
            canvas.drawRect(0, edgeShadowTop
                    , contentBounds.width() - 2 * inset, -cornerRadius + shadowOffset
                    , edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(contentBounds.left + inset, contentBounds.bottom - inset);
        canvas.scale(cornerTopScale, cornerMaxScale);
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 / cornerMaxScale, 1f);
            canvas.drawRect(0, edgeShadowTop
                    , contentBounds.height() - 2 * inset, -cornerRadius, edgeShadowPaint);
        }

        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(contentBounds.right - inset, contentBounds.top + inset);
        canvas.scale(cornerTopScale, cornerBottomScale);
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 / cornerBottomScale, 1f);
            canvas.drawRect(0, edgeShadowTop
                    , contentBounds.height() - 2 * inset, -cornerRadius, edgeShadowPaint);
        }

        canvas.restoreToCount(saved);


        canvas.restoreToCount(checkpoint);
    }

    public static float getMinPaddingForSide(float maxShadowSize, float cornerRadius,
                                         boolean addPaddingForCorners) {
        // With max shadow 4 and radius 8 this gives 4 + 0.293 * 8 ≈ 6.34.
        float content = addPaddingForCorners ?
                (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
        return content;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius,
                                                    boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // The same numbers give 6 + 2.34 ≈ 8.34.
            return (float) (maxShadowSize * EXTRA_SCALE + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize * EXTRA_SCALE;
        }
    }

    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        // The flag only feeds getPadding, so the geometry is not marked dirty.
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha also goes to both shadow paints, so the shadow fades with the content.
        super.setAlpha(alpha);
        cornerShadowPaint.setAlpha(alpha);
        edgeShadowPaint.setAlpha(alpha);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public int getOpacity() {
        // The shadow gradients are partly transparent, so the drawable reports translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        // The results are rounded up, so the example numbers give 9 for top and bottom and 7 for
        // left and right.
        int vOffset = (int) Math.ceil(calculateHorizontalPadding(rawMaxShadowSize, cornerRadius,
                addPaddingForCorners));
        int hOffset = (int) Math.ceil(getMinPaddingForSide(rawMaxShadowSize, cornerRadius,
                addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    public final void setRotation(float degree) {
        // An unchanged angle skips the redraw.
        if (this.rotation != degree) {
            this.rotation = degree;
            invalidateSelf();
        }
    }

    public ShadowDrawable(Context context, Drawable wrap, float cornerRadius
            , float shadowSize, float maxShadowSize) {
        super(wrap);
        // The shadow colours come from the Material library's floating action button shadow colour
        // resources.
        startColor = ContextCompat.getColor(context, R.color.design_fab_shadow_start_color);
        midColor = ContextCompat.getColor(context, R.color.design_fab_shadow_mid_color);
        endColor = ContextCompat.getColor(context, R.color.design_fab_shadow_end_color);
        cornerShadowPaint = new Paint(5);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.cornerRadius = Math.round(cornerRadius);
        this.contentBounds = new RectF();
        // The edge paint copies the corner paint's settings, then turns anti-aliasing off.
        edgeShadowPaint = new Paint(cornerShadowPaint);
        edgeShadowPaint.setAntiAlias(false);
        // Called last to set the raw sizes, shadowOffset and dirty; sizes that round to the
        // initial zeros return early, and dirty keeps its initial true.
        this.updateShadowSizes(shadowSize, maxShadowSize);
    }
}
