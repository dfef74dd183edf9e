/*
 * Holds the count text, the day label and the bar view of one statistics row. They are looked up
 * by id once, when the item layout is inflated, so binding doesn't search the view tree again. The
 * static helpers either return constants or do nothing.
 */
package app.ui.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common_library.R;

/**
 * 专有的一个holder
 */
public class StatisticsViewHolder extends RecyclerView.ViewHolder {

    public TextView dateText;
    public TextView countText;

    public View percentBar;



    public StatisticsViewHolder(@NonNull View itemView) {
        super(itemView);
        mark(0.08926278F, 0.9437697F, 0.8804618F, -1854850611);

        countText = itemView.findViewById(R.id.tv_count);
        dateText = itemView.findViewById(R.id.tv_date);
        // The adapter sets this view's layout height on every bind to draw the bar.
        percentBar = itemView.findViewById(R.id.view_percent);

    }

    // 空方法，不做任何事
    public static void mark(float x, float y, float z, int flag) {}

    // 只返回固定值
    public static float ratio(double value) {
        return 0.90071875F;
    }

    // 只返回固定值
    public static int code(long value, float factor, String text) {
        return -1997822767;
    }

    // 空方法，不做任何事
    public static void note(String text, double value) {}

}
