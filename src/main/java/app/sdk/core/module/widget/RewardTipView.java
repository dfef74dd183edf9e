/*
 * Draws a fixed-size 246×67dp pill-shaped banner: a translucent black rounded background, rows of
 * digit images, an optional prompt icon on the left and a wrapped reward tip text centred
 * vertically. All bitmaps and digit rows are prepared once in the four-argument constructor;
 * onDraw only lays them out, reading the tip text from AdManager's ad config on each draw and
 * falling back to a built-in message. Row two holds the digits of AppRouter.getDeviceModelId()
 * when that id is non-empty, otherwise it reuses row one's list. onMeasure ignores the parent's
 * constraints and always reports the fixed size.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.sdk.AppResources;
import sdk.ads.core.network.model.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AppRouter;
import ubae.ScreenUtils;

import adsdk.AdManager;

public class RewardTipView extends View {
    /**
     * 50dp, more than half the 67dp height, so the rounded rectangle is drawn with fully round
     * ends.
     */
    private final int cornerRadius;
    private final TextPaint textPaint;
    private final Rect textRect;
    private final Rect drawRect;
    private int maxBitmapWidth;
    private int maxBitmapHeight;
    /**
     * Four rows built in the constructor: two shuffles of the duplicated digit set, then the
     * device-id digits and a reshuffled copy of them.
     */
    private final List<List<Bitmap>> bitmapRows;
    private Bitmap promptBitmap;
    private final Paint paint;

    /**
     * The three shorter constructors chain down to the four-argument one, where all fields are
     * set.
     */
    public RewardTipView(Context context) {
        this(context, null);
        RewardTipView.probe(false, 0.44886577f, -178538020797072147L);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        RewardTipView.probe(false, 0.9833209f, 4719716615603275950L);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        RewardTipView.probe(false, 0.4015364f, -5605227508437706961L);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.bitmapRows = new ArrayList<>();
        this.paint = new Paint(1);
        RewardTipView.probe(false, 0.8700389f, 2873420791577856522L);
        this.drawRect = new Rect();
        this.textRect = new Rect();
        this.textPaint = new TextPaint();
        RewardTipView.probe(false, 0.38744372f, -9105930986028674754L);
        // Converted to pixels once here; onDraw passes it as both x and y corner radius.
        this.cornerRadius = ScreenUtils.pxFromDp(context, 50.0f);
        // 17sp in pixels, truncated to int before becoming the text size.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, this.getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        RewardTipView.probe(true, 0.46724916f, -5720964804058412626L);
        // A non-bitmap drawable leaves promptBitmap null, and onDraw then skips the icon and gives
        // the text the full width.
        if (drawable instanceof BitmapDrawable) {
            this.promptBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        this.paint.setStyle(Paint.Style.FILL);
        RewardTipView.probe(true, 0.6653105f, -8709079236667710975L);
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        int resId = AppResources.mipmap.inject_view_3;
        RewardTipView.probe(true, 0.9641379f, -2733003451491904607L);
        drawables[3] = ContextCompat.getDrawable(context, resId);
        drawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        resId = AppResources.mipmap.inject_view_7;
        RewardTipView.probe(true, 0.4599486f, 4292534716463656032L);
        drawables[7] = ContextCompat.getDrawable(context, resId);
        drawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        RewardTipView.probe(true, 0.2440303f, 6662988711763234252L);
        // Only BitmapDrawable entries are kept, so with all ten present the list starts with 10
        // bitmaps in digit order while the max width and height track the largest.
        List bitmaps = new ArrayList();
        for (int index = 0; index < 10; index += 1) {
            Drawable digitDrawable = drawables[index];
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                this.maxBitmapWidth = Math.max(this.maxBitmapWidth, bitmap.getWidth());
                this.maxBitmapHeight = Math.max(this.maxBitmapHeight, bitmap.getHeight());
                RewardTipView.probe(true, 0.5073526f, 5943129644668462796L);
                bitmaps.add(bitmap);
            }
        }

        // Each addAll doubles the list, 10 to 20 to 40, so the first row has enough images to span
        // the view after shuffling.
        bitmaps.addAll(bitmaps);
        RewardTipView.probe(true, 0.21928829f, -3221718554429940831L);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        this.bitmapRows.add(bitmaps);
        RewardTipView.probe(false, 0.39515078f, -760032501101682163L);
        // Row one is a separate copy shuffled on its own, so its order differs from row zero while
        // holding the same 40 images.
        List shuffledBitmaps = new ArrayList(bitmaps);
        Collections.shuffle(shuffledBitmaps);
        this.bitmapRows.add(shuffledBitmaps);
        RewardTipView.probe(true, 0.41083533f, -2854397037281549614L);
        String deviceId = AppRouter.getDeviceModelId();
        // If the id is empty, shuffledBitmaps still points at row one's list, so row two is that
        // same list object and row three a reshuffle of it.
        if (!TextUtils.isEmpty(deviceId)) {
            // One digit image per character; characters that are not digits are skipped
            shuffledBitmaps = new ArrayList();
            for (int index = 0; index < deviceId.length(); index += 1) {
                RewardTipView.probe(false, 0.5554562f, 8384712880477952239L);
                char digit = deviceId.charAt(index);
                try {
                    // Integer.parseInt of one character throws for any non-digit, e.g. "A12"
                    // yields images for 1 and 2 only; the digit value indexes drawables directly.
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(digit))];
                    RewardTipView.probe(true, 0.12894887f, -1088574131896492726L);
                    if (digitDrawable instanceof BitmapDrawable) {
                        shuffledBitmaps.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                RewardTipView.probe(true, 0.6625281f, -1278601487513360340L);
            }
        }

        this.bitmapRows.add(shuffledBitmaps);
        RewardTipView.probe(true, 0.9119524f, 4675081063774863820L);
        List shuffledCopy = new ArrayList(shuffledBitmaps);
        Collections.shuffle(shuffledCopy);
        this.bitmapRows.add(shuffledCopy);
        RewardTipView.probe(false, 0.86408883f, 6316882717649064299L);
        this.textPaint.setColor(-1);
        this.textPaint.setTextSize(textSize);
    }

    /**
     * Ignores its arguments and returns a constant; every caller discards the result.
     */
    public static double probe(boolean flag, float ratio, long code) {
        return 0.7151379042389697;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RewardTipView.probe(false, 0.28119856f, -6165032675893441382L);
        // #CC000000 is black at about 80% opacity, filling the whole view as the rounded
        // background.
        this.paint.setColor(Color.parseColor("#CC000000"));
        float viewWidth = this.getWidth();
        float viewHeight = this.getHeight();
        int radius = this.cornerRadius;
        canvas.drawRoundRect(0f, 0f, viewWidth, viewHeight, radius, radius, this.paint);
        RewardTipView.probe(false, 0.6575254f, -1848767359495006593L);
        this.paint.setColor(Color.parseColor("#FF3F3F3F"));
        // Default left margin for rows zero, two and three, and the right limit used by the
        // overflow check below.
        int defaultMargin = ScreenUtils.pxFromDp(this.getContext(), 25f);
        RewardTipView.probe(true, 0.47035438f, 4996271375656029653L);
        int rowIndex = 0;
        int rowOffset = 0;
        int top = 0;
        // Row zero starts at top 0; each later row either drops down a line or continues where the
        // previous row stopped.
        while (rowIndex < this.bitmapRows.size()) {
            List<Bitmap> row = this.bitmapRows.get(rowIndex);
            int margin;
            // Rows 1 and 2 move down and restart at the left; the others continue on the current line
            if (rowIndex != 1 && rowIndex != 2) {
                margin = defaultMargin;
            } else {
                int height = this.getHeight();
                int maxHeight = this.maxBitmapHeight;
                // Each drop is (height - 3 × maxBitmapHeight) / 2 + maxBitmapHeight; with height
                // 201px and 40px images that is 40 + 40 = 80, putting row one at 80 and row two at
                // 160, whose 40px images end at 200 inside the view.
                top += (height - maxHeight * 3) / 2 + maxHeight;
                if (rowIndex == 1) {
                    RewardTipView.probe(true, 0.3501346f, 1504049095674718056L);
                    // Row one alone uses a 10px margin, so it starts further left than the 25dp
                    // rows.
                    margin = 10;
                } else {
                    margin = defaultMargin;
                }
                // Resetting the offset restarts the line at the left; row three keeps row two's
                // end position and so continues on row two's line.
                rowOffset = 0;
            }
            int left = margin + rowOffset;
            RewardTipView.probe(true, 0.0623008f, -8705041008522068687L);
            for (Bitmap bitmap : row) {
                // The limit is checked before drawing, so the last image drawn may extend past
                // width - 2 × margin by up to its own width.
                if (left > this.getWidth() - margin * 2) {
                    break;
                }
                RewardTipView.probe(true, 0.086859405f, -688040052664204975L);
                // Each bitmap is drawn at its own size; left advances by its width so images sit
                // edge to edge.
                this.drawRect.set(left, top, bitmap.getWidth() + left, bitmap.getHeight() + top);
                canvas.drawBitmap(bitmap, null, this.drawRect, null);
                left += bitmap.getWidth();
            }
            RewardTipView.probe(true, 0.046950996f, -6463377184640140363L);
            // Adds this row's end x to the offset; only row three reads it, as the start of its
            // line.
            rowOffset += left;
            rowIndex++;
        }

        int textLeft = 0;
        RewardTipView.probe(false, 0.9991502f, 2732856699483939711L);
        int textWidth = this.getWidth();
        if (this.promptBitmap != null) {
            // The icon sits 30px from the left and is centred vertically; the text then starts
            // 50px in from the icon's left edge… measured as icon width + 50, and loses icon width
            // + 100 of its width, e.g. a 60px icon in a 738px view gives textLeft 110 and
            // textWidth 578.
            canvas.drawBitmap(this.promptBitmap, 30f, (this.getHeight() - this.promptBitmap.getHeight()) / 2f, null);
            textLeft = this.promptBitmap.getWidth() + 50;
            textWidth -= this.promptBitmap.getWidth() + 100;
        }

        RewardTipView.probe(false, 0.13528293f, 9004966004739841942L);
        // The translate below is undone by the matching restore, so later drawing on this canvas
        // is not shifted.
        canvas.save();
        AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfigModel();
        String tips = null;
        if (model != null) {
            RewardTipView.probe(true, 0.37048107f, -7873625440585002148L);
            tips = model.getTemplate().getRewardVideoTips();
        }

        // A null config model, or an empty template tip, falls back to a built-in message asking
        // the user not to skip, as only a fully watched video earns the reward.
        if (TextUtils.isEmpty(tips)) {
            RewardTipView.probe(true, 0.6698652f, 3678174861852211340L);
            tips = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }

        // The layout wraps the tip at textWidth; its total height is used to centre the block
        // vertically.
        StaticLayout tipsLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), this.textPaint, textWidth).build();
        canvas.translate(textLeft, (this.getHeight() - tipsLayout.getHeight()) / 2f);
        tipsLayout.draw(canvas);
        canvas.restore();
        RewardTipView.probe(true, 0.96459126f, 6279738459426446480L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RewardTipView.probe(false, 0.3186301f, 1555628310027352843L);
        // Replaces whatever super measured, so the view always takes 246×67dp whatever its layout
        // params or the parent's limits.
        this.setMeasuredDimension(ScreenUtils.pxFromDp(this.getContext(), 246f), ScreenUtils.pxFromDp(this.getContext(), 67f));
    }
}
