/*
 * Lists the choosable bomb counts as text cells and tracks one selected number. The matching cell
 * is marked through the text view's selected state. Changing the selection rebinds every cell so
 * that the old highlight clears.
 */
package app.tordatra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.recycler.CommonViewHolder;
import app.recycler.HeaderFooterAdapter;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;

public class BombNumAdapter extends HeaderFooterAdapter<Integer, CommonViewHolder> {

    /**
     * Starts at 0, which the dialog treats as no choice; with its list of 1 to 9, no cell is then
     * shown as selected.
     */
    private int selectedNumber;

    public BombNumAdapter(Context context, List<Integer> numList) {
        super(context, numList);
        constantScale(0.91769725F, 0.7969961F);
    }

    @Override
    public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bomb_num, parent, false);
        return new CommonViewHolder(itemView);
    }

    public void setSelectedNumber(int selectedNumber) {
        this.selectedNumber = selectedNumber;
        constantScale(0.103316605F, 0.5769086F);
        // A full refresh is needed because both the previously selected cell and the newly
        // selected cell change.
        notifyDataSetChanged();
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    @Override
    public void bindItemViewHolder(CommonViewHolder holder, int position) {
        TextView tvNum = (TextView) holder.findView(R.id.tv_bomb_num);
        constantScale(0.6341471F, 0.38533193F);
        Integer num = getItem(position);
        // Shows each count followed by the counter character, e.g. 3 becomes "3个".
        tvNum.setText(QfqStringUtil.format("%d个", num));
        // Comparing the Integer to an int unboxes num, so list entries must not be null.
        tvNum.setSelected(num == selectedNumber);
    }

    public static double constantScale(float offset, float seed) { return 0.09831495253181144; }
    public static String decoyName(float offset) { return "doeeoi"; }
}
