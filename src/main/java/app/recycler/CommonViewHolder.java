/*
 * Row holder that caches child views by id so repeat lookups skip findViewById, and routes
 * debounced child clicks to the adapter's item listener.
 */
package app.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views;

    public CommonViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public <T extends View> T findView(@IdRes int id) {
        View child = views.get(id);
        // A stored null also reads back as null here, so an id with no matching child is searched
        // again on every call.
        if (child == null) {
            child = itemView.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }

    public void setChildClickListener(@IdRes int id, final int position,
                                      final HeaderFooterAdapter.ItemClickListener listener) {
        final View child = findView(id);
        if (child != null) {
            // Taps within 600 ms of the previous one are dropped; position is the value given at
            // binding, not re-read at click time.
            child.setOnClickListener(new ClickUtils.OnDebouncingClickListener(600) {
                @Override
                public void onDebouncingClick(View v) {
                    if (listener != null)
                        listener.onItemClick(child, CommonViewHolder.this, position);
                }
            });
        }
    }
}
