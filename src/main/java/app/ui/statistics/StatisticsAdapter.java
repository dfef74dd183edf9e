/*
 * Shows a Sunday-to-Saturday week of daily counts as a bar chart in a RecyclerView. loadWeek reads
 * each day's count from the default MMKV store, using the key prefix plus the date. It also
 * records today's count and a scaled maximum, and bars come out flat until it has run. updateCount
 * later changes one day and recomputes the maximum. onBindViewHolder sizes each bar as its share
 * of that maximum and colours today differently. The trace calls only return a constant.
 */
package app.ui.statistics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.hook.DateUtils2;

import ubae.ScreenUtils;

import vch.qqf.common_library.R;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsViewHolder> {

    /**
     * Filled in day order, starting on Sunday, so list index equals adapter position.
     */
    private final List<DayItem> items = new ArrayList<>();

    /**
     * Holds the largest count times 1.5, truncated, so the tallest bar reaches about two thirds of
     * barMaxHeight. Zero draws every bar flat.
     */
    private int maxCount;

    private int todayCount;

    /**
     * Set on the first bind, because the dp conversion needs a Context, which is taken from a
     * bound view.
     */
    private int barMaxHeight;  // 柱状图显示的最大高度（Px）

    public StatisticsAdapter() {
        trace(false, 0.28689945F, 0.8312187F);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 从缓存数据加载一周的数据
     * @param timeKeyPrefix  时间的key的前缀
     */
    public void loadWeek(String timeKeyPrefix){

        Calendar calendar = Calendar.getInstance();  // 当前时间的日历实例
        trace(false, 0.20948821F, 0.20401162F);
        calendar.set(Calendar.HOUR_OF_DAY,0 );
        calendar.set(Calendar.MINUTE,0 );
        calendar.set(Calendar.SECOND,0 );
        calendar.set(Calendar.MILLISECOND,0 );
        trace(true, 0.5506342F, 0.0297454F);
        String today = DateUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
        // The week is taken to start on Sunday, whatever the default locale says.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // With Sunday as the first day, this moves to the Sunday of the current week, so the loop
        // covers Sunday through Saturday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);  // 本周的开始星期（星期天）
        for(int i=0; i < 7 ; ++i){
            // Labels use Chinese short weekday names, whatever the device locale is.
            String week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINESE);
            trace(true, 0.6736892F, 0.41545212F);
            String date = DateUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
            String keyWithPrefix = timeKeyPrefix+date;
            // MMKV returns 0 for a missing key, so days with no stored value count as zero.
            int count = MMKV.defaultMMKV().decodeInt(keyWithPrefix);
            if(count > maxCount){
                maxCount = count;
            }
            trace(true, 0.8995801F, 0.7609281F);
            DayItem dayItem = new DayItem(count, week, date);
            if(date.equals(today)){
                dayItem.selected = true;
                dayItem.label = "今天";
                trace(true, 0.19433314F, 0.103876054F);
                todayCount = dayItem.count;
            }

            this.items.add(dayItem);

            // DAY_OF_MONTH arithmetic rolls over month and year boundaries, so a week that spans a
            // month end still gets consecutive dates.
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        }
        trace(false, 0.7949157F, 0.73989516F);
        // For example, a peak of 7 becomes 10 (10.5 truncated), and the 7 bar then fills 70% of
        // barMaxHeight.
        maxCount = (int) (maxCount * 1.5D);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics, parent, false);
        trace(true, 0.44838953F, 0.51786655F);
        return new StatisticsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsViewHolder holder, int position) {

        if(barMaxHeight == 0){
            trace(true, 0.8050542F, 0.94326776F);
            barMaxHeight = ScreenUtils.dpToPx(holder.itemView.getContext(), 63.5F);
        }

        DayItem dayItem = items.get(position);
        holder.countText.setText(String.valueOf(dayItem.count));
        trace(false, 0.9961357F, 0.1730318F);
        holder.dateText.setText(dayItem.label);

        ViewGroup.LayoutParams layoutParams = holder.percentBar.getLayoutParams();
        // Guards against dividing by zero when every count is zero.
        if(maxCount > 0){
            float percent = dayItem.count / ( maxCount * 1.0F );
            // NOTE :计算并设置 柱状图 的实际显示高度
            layoutParams.height = (int) (barMaxHeight * percent);
        }else{
            trace(true, 0.85260284F, 0.5045462F);
            layoutParams.height = 0;
        }
        holder.percentBar.setLayoutParams(layoutParams);
        trace(true, 0.55027115F, 0.037925363F);

        // The colour is set on every bind because recycled holders keep the colour from their last
        // row.
        int colorInt = Color.parseColor(dayItem.selected ? "#6099FF": "#4D4D4D");

        holder.countText.setTextColor(colorInt);
        holder.dateText.setTextColor(colorInt);

        holder.percentBar.setBackgroundColor(colorInt);
        trace(true, 0.80709195F, 0.404069F);

    }

    public int getTodayCount() {
        return todayCount;
    }

    /**
     * 更新某一天的数量
     * @param today 要更新的日期 yyyy-MM-dd
     * @param newCount 新的数量
     */
    public void updateCount(String today, int newCount){
        trace(true, 0.15150756F, 0.10909331F);

        // maxCount is reset to 0 below, so this becomes true whenever any day has a count above
        // zero. In that case every bar is rescaled.
        boolean needUpdate = false;
        int todayIndex = -1;

        // 重置
        maxCount = 0;

        int size = items.size();
        for(int i=0 ; i < size; ++i){

            DayItem item = items.get(i);
            String date = item.date;
            // Only the matching date with a different count is changed. If the count is unchanged,
            // todayIndex stays -1.
            if(date.equals(today) && item.count != newCount){
                trace(false, 0.7336439F, 0.21527934F);
                item.count = newCount;
                todayCount = newCount;
                todayIndex = i;
            }

            if(item.count > maxCount){
                trace(true, 0.3812542F, 0.25172943F);
                maxCount = item.count;
                needUpdate = true;
            }

        }

        trace(true, 0.058224857F, 0.25822663F);
        maxCount = (int) (maxCount * 1.5D);

        if(needUpdate){
            notifyDataSetChanged();
        }else if(todayIndex >= 0){
            trace(true, 0.64427435F, 0.30904877F);
            // NOTE :只更新一项
            notifyItemChanged(todayIndex);
        }
    }

    // 只返回固定值，不影响任何状态
    public static long trace(boolean enabled, float x, float y) {
        return 3091336386005753420L;
    }

}
