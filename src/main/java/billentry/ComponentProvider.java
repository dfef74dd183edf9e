package billentry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.recycler.CommonViewHolder;
import app.recycler.HeaderFooterAdapter;
import vch.qqf.luck.R;
import vch.qqf.luck.review.bill.bean.BillType;

/**
 * The category grid of the add-a-bill dialog; one category is selected at a time.
 */
public class ComponentProvider extends HeaderFooterAdapter<BillType, CommonViewHolder> {

    private int selectedPosition;

    public ComponentProvider(Context context, List<BillType> items) {
        super(context, items);
    }

    public void setData(List<BillType> billTypes, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        setItems(billTypes, true);
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bill_type, parent, false));
    }

    @Override
    public void bindItemViewHolder(CommonViewHolder holder, int position) {
        BillType billType = getItem(position);
        boolean selected = position == selectedPosition;
        ImageView icon = holder.findView(R.id.iv_bill_type);
        icon.setImageResource(selected ? billType.selectedIcon : billType.unSelectedIcon);
        TextView name = holder.findView(R.id.tv_type_name);
        name.setText(billType.name);
        holder.itemView.setSelected(selected);
    }
}
