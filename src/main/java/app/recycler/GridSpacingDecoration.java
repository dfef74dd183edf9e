/*
 * Supplies item offsets for a vertical GridLayoutManager so every cell ends up the same width. The
 * constructor turns dp inputs into pixels and derives the column gap and spanWidth, the total
 * left-plus-right inset each item receives. computeGridOffsets splits that inset by span index and
 * derives the row gaps, caching the bottom gap from position 0 in bottomOffset for later items.
 * Horizontal grids get no offsets.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.SdkApplication;

import ubae.ScreenUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int edgeSpacing;
    private int verticalSpacing;
    private int columnSpacing;
    private float spanWidth;
    private float bottomOffset;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, float columnDp, float edgeDps, int verticalDp) {
        this(spanCount, columnDp, edgeDps, 0, verticalDp, false);
    }

    public GridSpacingDecoration(int spanCount, float columnDp, float edgeDps, float dp, int verticalDp) {
        this(spanCount, columnDp, edgeDps, dp, verticalDp, false);
    }

    /**
     * @param spanCount     列数
     * @param columnDp      列间距dp
     * @param edgeDps       边间距dp
     * @param dp            像素补齐
     * @param verticalDp    不为0时、按屏幕宽度减去 verticalDp*列数 计算列间距
     * @param includeEdge   网格布局是否包括边间距
     */
    public GridSpacingDecoration(int spanCount, float columnDp, float edgeDps, float dp, int verticalDp, boolean includeEdge) {
        Context context = SdkApplication.instance.getApplicationContext();
        this.spanCount = spanCount;
        edgeSpacing = ScreenUtils.dpToPx(context, edgeDps);
        this.verticalSpacing = verticalSpacing = ScreenUtils.dpToPx(context, verticalDp);
        this.includeEdge = includeEdge;
        columnSpacing = ScreenUtils.dpToPx(context, columnDp);
        int px = ScreenUtils.dpToPx(context, dp); // 像素补齐
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // With verticalDp set, the gap fills the leftover screen width: screen 1080,
        // verticalSpacing 300, 3 spans, edge 30 and px 0 give (1080-900-60)/2 = 60.
        float v = verticalSpacing == 0 ? columnSpacing : (screenWidth - verticalSpacing * spanCount - edgeSpacing * 2 - px) / ((spanCount - 1) * 1.0F);
        columnSpacing = (int) (v + 0.5F);// 处理半个像素的情况
        // For example, gap 60, edge 30 and 3 spans give (60*2 + 60)/3 = 60.
        spanWidth = (float) ((columnSpacing * (spanCount - 1)) + (edgeSpacing * 2)) / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // The cast requires a GridLayoutManager; any other manager type throws ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int orientation = manager.getOrientation();
        if (orientation == GridLayoutManager.VERTICAL) {
            computeGridOffsets(view, outRect, childAdapterPosition, itemCount);
        }
    }

    private void computeHorizontalOffsets(View view, Rect outRect, int pos, int itemCount) {
    }

    private void computeGridOffsets(View view, Rect outRect, int pos, int itemCount) {
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // 列序号
        int index = lp.getSpanIndex();
        // The row is taken as pos / spanCount, and rows is itemCount rounded up to whole rows.
        int level = pos / spanCount;// 从 0 开始
        int mod = itemCount % spanCount;
        int rows = itemCount / spanCount + (mod == 0 ? 0 : 1);
        float bottom = bottomOffset;
        int gaps = spanCount - 1;
        float left, top;
        // 左/右边间距处理
        if (edgeSpacing == 0) {
            // Edge 0, gap 60 and 3 spans give spanWidth 40, so left/right are 0/40, 20/20 and
            // 40/0: both inner gaps are 60 and the outer edges are 0.
            left = index * spanWidth / gaps;
            top = 0;
            // last row
            if (level == rows - 1) bottom = 0;
        } else {
            if (pos < spanCount) {
                if (includeEdge) top = edgeSpacing;
                else top = 0;
            } else {
                // last row
                if (level == rows - 1) {
                    if (includeEdge) bottom = edgeSpacing;
                    else bottom = 0;
                }
                top = 0;
            }
            // Edge 30 and spanWidth 60 give every span left 30 and right 30, so there are 60
            // between columns and 30 at the outer edges.
            left = index * (spanWidth - edgeSpacing * 2) / gaps + edgeSpacing;
        }
        float right = spanWidth - left;
        // Only position 0 sets the row gap, and only when there is more than one row; until it is
        // laid out, bottomOffset is 0. For the examples this yields 40+20 and 30+30, both 60,
        // matching the column gap.
        if (bottomOffset == 0 && pos == 0 && rows > 1) {
            float bbb;
            if (edgeSpacing == 0) bbb = spanWidth / gaps;
            else bbb = edgeSpacing + (spanWidth - (edgeSpacing * 2F)) / gaps;
            bottom = right + bbb;
            bottomOffset = bottom;
        }
        String log = "item 间距：left: " + left + ", right：" + right +
                ", bottom：" + bottom;
        // Casting truncates fractional pixels toward zero.
        outRect.set((int) left, (int) top, (int) right, (int) bottom);
    }
}
