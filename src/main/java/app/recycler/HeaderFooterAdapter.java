/*
 * Adapter that shows at most one header view, its own copy of the data items and at most one
 * footer in one position range: the header is at 0 when present, the items come next and the
 * footer is last. Subclasses create and bind item holders, while header and footer holders wrap
 * the stored views and go to bindHeaderFooterHolder. Most item methods take adapter positions and
 * subtract the header count, while addItem takes a data index.
 */
package app.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderFooterAdapter<T, VH extends CommonViewHolder> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * These are reserved view types: getBaseItemViewType must not return 110 or 120 for data
     * items, or onCreateViewHolder builds a header or footer holder for them.
     */
    public static final int TYPE_HEADER = 110;
    public static final int TYPE_FOOTER = 120;
    public Context context;
    public List<T> items;
    public View headerView;
    public View footerView;

    private OnItemEventListener eventListener;
    private View.OnClickListener clickListener;
    public ItemClickListener itemClickListener;

    public HeaderFooterAdapter(Context context, List<T> items) {
        // The caller's list is copied into a new ArrayList, so later adds or removals on either
        // list do not reach the other.
        this.items = new ArrayList<>();
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setHeaderView(View view) {
        // Null is rejected; removeHeaderView is the way to clear it. Every change triggers a full
        // notifyDataSetChanged.
        if (null == view)
            throw new RuntimeException("this headerView is null!!");
        this.headerView = view;
        notifyDataSetChanged();
    }

    public void setFooterView(View view) {
        if (null == view)
            throw new RuntimeException("this footerView is null!!");
        this.footerView = view;
        notifyDataSetChanged();
    }

    public void removeHeaderView() {
        if (null != headerView) {
            this.headerView = null;
        }
        notifyDataSetChanged();
    }

    public void removeFooterView() {
        if (null != footerView) {
            this.footerView = null;
        }
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return null == headerView ? 0 : 1;
    }

    public int getFooterCount() {
        return null == footerView ? 0 : 1;
    }

    public int getDataPosition(int p) {
        // With a header, adapter position 3 maps to data index 2.
        return p - getHeaderCount();
    }

    public boolean isFull() {
        return items.size() >= 500;
    }

    /**
     * 数据项的viewType、默认使用父类的返回值
     */
    public int getBaseItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        // With a header, 4 items and a footer, position 0 is the header, positions 1–4 go to
        // getBaseItemViewType with the adapter position rather than the data index, and position 5
        // is the footer.
        if (position < getHeaderCount() + items.size()) {
            return getBaseItemViewType(position);
        }
        return TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size() + getFooterCount();
    }


    public void setItems(List<T> items, boolean empty) {
        // empty=true replaces the content and false appends; a null list adds nothing but still
        // refreshes.
        if (empty)
            this.items.clear();
        if (items == null)
            items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItem(T item, int position) {
        this.items.set((position - getHeaderCount()), item);
        notifyItemChanged(position);
    }

    public void addItem(T item, int position) {
        // position is a data index: with a header, addItem(x, 0) inserts at index 0 and notifies
        // adapter position 1.
        this.items.add(position, item);
        notifyItemInserted(position + getHeaderCount());
    }

    public boolean removeItem(int position) {
        // Header and footer positions return false, as does removing an element that was itself
        // null.
        if (position >= getHeaderCount() && position < (getHeaderCount() + items.size())) {
            T removed = items.remove(getDataPosition(position));
            notifyItemRemoved(position);
            return removed != null;
        }
        return false;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new CommonViewHolder(headerView);
                break;
            case TYPE_FOOTER:
                holder = new CommonViewHolder(footerView);
                break;
            default:
                holder = createItemViewHolder(parent, viewType);
                break;
        }
        // The choice between listeners is made when a holder is created, header and footer
        // included. With an event listener set, the plain click listener is ignored, and a
        // listener first set later does not reach existing holders.
        if (eventListener != null) {
            holder.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener(600) {
                @Override
                public void onDebouncingClick(View v) {
                    // getAdapterPosition is read at click time and still counts the header, so the
                    // listener gets an adapter position, not a data index.
                    getEventListener(HeaderFooterAdapter.this).onItemClick(v, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(v -> dispatchLongClick(holder, v));
        } else if (null != clickListener) {
            holder.itemView.setOnClickListener(clickListener);
        }
        return holder;
    }

    public void bindHeaderFooterHolder(CommonViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
            case TYPE_FOOTER:
                bindHeaderFooterHolder(holder);
                break;
            default:
                bindItemViewHolder(holder, position);
                break;
        }
    }

    public T getItem(int position) {
        // 头部View
        if (position < getHeaderCount()) {
            // Header and footer positions have no data item and return null.
            return null;
        } else if (position >= (getHeaderCount() + items.size())) {
            return null;
        }

        return items.get(getDataPosition(position));
    }

    public T getDefaultItem() {
        return null;
    }

    public abstract void bindItemViewHolder(CommonViewHolder holder, int position);

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public static OnItemEventListener getEventListener(HeaderFooterAdapter adapter) {
        return adapter.eventListener;
    }

    public void setEventListener(OnItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void onItemClickHook(View view, int position) {
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private boolean dispatchLongClick(CommonViewHolder holder, View view) {
        eventListener.onItemLongClick(view, holder.getAdapterPosition());
        // Returning true consumes the long click, so no click follows it.
        return true;
    }

    public interface OnItemEventListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, CommonViewHolder holder, int position);
    }
}
