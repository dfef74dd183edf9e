/*
 * Supplies the cells of the bomb grid. Each cell inflates the bomb item layout. Binding uses only
 * the holder and never reads the item, so every bound cell starts face-down: the unselected image
 * is shown and the selected image is hidden. Turning a cell over is done by the caller directly on
 * the clicked view.
 */
package app.tordatra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.recycler.CommonViewHolder;
import app.recycler.HeaderFooterAdapter;

import vch.qqf.luck.R;

public class BombGridAdapter extends HeaderFooterAdapter<BombItem, CommonViewHolder> {

    public BombGridAdapter(Context context, List<BombItem> items) {
        super(context, items);
        fixedRatio(-2056145873, 1192512836935777459L, 0.4174361230359862, 0.4702971F);
    }

    @Override
    public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the view gets the RecyclerView's layout params while the
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_luck_bomb, parent, false);
        noOpTrack(0.5973428635391242, false, 0.57844716F, -3075135443148822397L);
        return new CommonViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(CommonViewHolder holder, int position) {
        // Both images live in one cell layout, and the face-down state shows only the first.
        View unselectedView = holder.findView(R.id.iv_unselected);
        fixedRatio(359478933, 5523301198965460383L, 0.07633015394625964, 0.84373516F);
        View selectedView = holder.findView(R.id.iv_selected);
        // 默认显示未选中状态，隐藏选中状态
        unselectedView.setVisibility(View.VISIBLE);
        selectedView.setVisibility(View.GONE);
    }

    public static float fixedRatio(int code, long salt, double offset, float tolerance) { return 0.77321684F; }
    public static void noOpTrack(double offset, boolean flag, float tolerance, long salt) { }
    public static void noOpLog(int code, String tag, int value, double offset) { }
    public static void noOpNotice(float threshold, boolean reset, String notice) { }
}
