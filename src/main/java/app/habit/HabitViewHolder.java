/*
 * Fills one row's views from a Habit according to the adapter mode, null-checking the icon, name
 * and day-count views and using the remaining views per mode.
 */
package app.habit;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ubae.ScreenUtils;

import vch.qqf.common_library.R;
import vch.qqf.common_library.review.habit.Habit;

public class HabitViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView nameView;
    public TextView finishedView;
    public ImageView selectedView;
    public View itemRoot, topLine, bottomLine;

    public HabitViewHolder(@NonNull View itemView) {
        super(itemView);
        itemRoot = itemView.findViewById(R.id.item_root);
        iconView = itemView.findViewById(R.id.iv_icon);
        nameView = itemView.findViewById(R.id.tv_name);
        finishedView = itemView.findViewById(R.id.tv_finished);
        selectedView = itemView.findViewById(R.id.iv_selected);

        topLine = itemView.findViewById(R.id.ver_line1);
        bottomLine = itemView.findViewById(R.id.ver_line2);
    }

    /**
     * 绑定数据
     */
    public void bind(int mode, Habit data, int totalSize) {
        // A null habit leaves the row showing what it last held.
        if (data == null) {
            return;
        }
        if (iconView != null) {
            iconView.setImageResource(data.getIcon());
        }
        if (nameView != null) {
            nameView.setText(data.getName());
        }
        if (finishedView != null) {
            finishedView.setText(data.getCount() + "天");
        }

        if (mode == HabitAdapter.MODE_ALL) {
            itemRoot.setSelected(data.isSelected());
            selectedView.setSelected(data.isSelected());
            ViewGroup.LayoutParams params = itemRoot.getLayoutParams();
            int row = ScreenUtils.getScreenWidth(itemView.getContext());
            // Square tiles, three per row: screen width minus 51dp, divided by three. Example:
            // 1080px wide at density 3 gives (1080 - 153) / 3 = 309px a side.
            params.height = params.width = (row - ScreenUtils.
                    dpToPx(itemView.getContext(), 51.0F)) / 3;
            itemRoot.setLayoutParams(params);
        } else if (mode == HabitAdapter.MODE_SELECTED) {
            selectedView.setSelected(data.isFinished());
        } else if (mode == HabitAdapter.MODE_COUNTED) {
            // 颜色无法解析时背景为透明
            int color = 0;
            try {
                color = Color.parseColor(data.getBgColor());
            } catch (Exception ignored) {
            }
            itemRoot.setBackgroundColor(color);
        } else if (mode == HabitAdapter.MODE_FINISHED) {
            // Positions follow the five-per-row layout built by HabitAdapter.loadFinishedOn:
            // position 4 ends the first row and position 9 the second.
            int pos = getAdapterPosition();
            // Blank placeholders have no name and are hidden.
            itemRoot.setVisibility(TextUtils.isEmpty(data.getName()) ? View.GONE : View.VISIBLE);
            // The top line shows at the end of the first row only when a second row exists; the
            // bottom line shows at the end of the second row.
            topLine.setVisibility(totalSize > 5 && pos == 4 ? View.VISIBLE : View.GONE);
            bottomLine.setVisibility(pos == 9 ? View.VISIBLE : View.GONE);
        }
    }

}
