package record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.hook.DateUtils2;
import app.recycler.CommonViewHolder;
import app.recycler.HeaderFooterAdapter;
import vch.qqf.luck.R;
import vch.qqf.luck.review.timer.TimerInfo;

/**
 * The stopwatch's list of kept runs, newest first: when each began and how long it ran.
 */
public class HttpClientImpl extends HeaderFooterAdapter<TimerInfo, CommonViewHolder> {

    public HttpClientImpl(Context context, List<TimerInfo> items) {
        super(context, items);
    }

    @Override
    public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timer_record, parent, false));
    }

    @Override
    public void bindItemViewHolder(CommonViewHolder holder, int position) {
        TimerInfo record = getItem(position);
        TextView start = holder.findView(R.id.tv_record_time);
        start.setText(DateUtils2.formatDate(new java.util.Date(record.startTime), "yyyy-MM-dd HH:mm:ss"));
        TextView duration = holder.findView(R.id.tv_record_duration);
        duration.setText(DateUtils2.formatHms((record.endTime - record.startTime + 500) / 1000));
    }
}
