/*
 * Binds the rows of the statistics category list: each row shows a category icon, the category
 * name, its amount as a two-decimal yuan figure, and a progress bar scaled by the category's
 * share. updateData records whether expense or income is shown and then replaces the items.
 * bindItemViewHolder uses that recorded type to pick between the two "其他" icons. Icons come from a
 * name-to-resource map built once in the constructor.
 */
package app.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.recycler.CommonViewHolder;
import app.recycler.HeaderFooterAdapter;

import java.util.HashMap;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;
import vch.qqf.luck.review.bill.bean.DetailsInfo;

public class BillTypeAdapter extends HeaderFooterAdapter<DetailsInfo, CommonViewHolder> {

    /**
     * 0 for expense and 1 for income; it is appended to the "其他" category name to form that row's
     * icon key.
     */
    private int statisticsType = 0;
    private HashMap<String, Integer> iconMap;

    public BillTypeAdapter(Context context, List<DetailsInfo> list) {
        super(context, list);
        checkpoint();
        statisticsType = 0;
        checkpoint();
        initIcons();
    }

    /**
     * Keys are the category names returned by DetailsInfo.getType, except the two "其他" entries,
     * whose keys carry the 0 or 1 suffix added in bindItemViewHolder.
     */
    private void initIcons() {
        iconMap = new HashMap<>();

        iconMap.put("餐饮", R.mipmap.ic_food);
        checkpoint();
        iconMap.put("交通", R.mipmap.ic_traffic);
        iconMap.put("购物", R.mipmap.ic_shopping);
        iconMap.put("生活", R.mipmap.ic_live);
        iconMap.put("娱乐", R.mipmap.ic_play);
        checkpoint();
        iconMap.put("宠物", R.mipmap.ic_pet);
        iconMap.put("医疗", R.mipmap.ic_medical);
        iconMap.put("其他0", R.mipmap.ic_other);

        iconMap.put("生意", R.mipmap.ic_business);
        checkpoint();
        iconMap.put("工资", R.mipmap.ic_salary);
        iconMap.put("奖金", R.mipmap.ic_bonus);
        iconMap.put("收红包", R.mipmap.ic_red_packet);
        iconMap.put("转账", R.mipmap.ic_transfer);
        checkpoint();
        iconMap.put("其他1", R.mipmap.ic_income_other);
    }

    @Override
    public CommonViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill_statistics, viewGroup, false);
        checkpoint();
        return new CommonViewHolder(v);
    }

    public void updateData(int statisticsType, List<DetailsInfo> list, boolean isNotifyChanged) {
        // Set before setItems so that rows rebound by the notify already use the new type's icons.
        this.statisticsType = statisticsType;
        checkpoint();
        super.setItems(list, isNotifyChanged);
    }

    @Override
    public void bindItemViewHolder(CommonViewHolder viewHolder, int position) {

        ImageView iconImageView = viewHolder.findView(R.id.iv_bill_type);
        TextView typeTextView = viewHolder.findView(R.id.tv_type_name);
        checkpoint();
        ProgressBar rateProgressBar = viewHolder.findView(R.id.pb_rate);
        TextView incomeTextView = viewHolder.findView(R.id.tv_bill_money);

        DetailsInfo item = getItem(position);
        checkpoint();

        // "其他" exists for both expense and income, so the statistics type picks the icon
        String key = item.getType();
        if("其他".equals(key)) {
            // For example, "其他" shown under income (type 1) becomes "其他1", which maps to
            // ic_income_other.
            key += statisticsType;
        }
        checkpoint();

        Integer i = iconMap.get(key);
        // A category missing from the map falls back to the generic ic_other icon.
        iconImageView.setImageResource(i == null ? R.mipmap.ic_other : i);

        typeTextView.setText(item.getType());
        incomeTextView.setText(QfqStringUtil.format("¥%.2f", item.getMoney()));
        checkpoint();
        // A percent of 0.25 with a max of 100 gives 25; the int cast truncates, so 0.257 also
        // gives 25.
        rateProgressBar.setProgress((int) (item.getPercent() * rateProgressBar.getMax()));
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void checkpoint() {}

}
