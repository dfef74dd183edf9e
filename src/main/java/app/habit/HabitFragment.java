/*
 * Builds one screen from three habit adapters: a grid of selected habits, a week row above a grid
 * of habits finished on the picked day, and a list of counted habits with a running total. Tapping
 * a selected habit reaches recordHabit, which records it, reloads the finished grid for the picked
 * day, rebuilds the counted list and recounts the total. Week cells carry their date in the view
 * tag, and selectedDate with todayView track the picked cell. onResume rebuilds the selected grid
 * when the selection changed elsewhere.
 */
package app.habit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.hook.DateUtils2;
import app.hook.TextHelper;

import app.hook.ClickDebouncer;
import vch.qqf.common_library.R;
import vch.qqf.common_library.review.habit.Habit;

public class HabitFragment extends Fragment {

    private HabitAdapter selectedAdapter = new HabitAdapter(HabitAdapter.MODE_SELECTED);
    private HabitAdapter countedAdapter;
    private HabitAdapter finishedAdapter;

    /**
     * Date of the picked week cell as yyyy-MM-dd; null until a cell is tapped or a habit is
     * recorded.
     */
    private String selectedDate;
    /**
     * Holds the cell that is currently highlighted: today's cell at first, then each tapped cell.
     */
    private TextView todayView;
    private View emptyView;
    private TextView totalView;
    private TextView startDateView;

    public HabitFragment() {
        countedAdapter = new HabitAdapter(HabitAdapter.MODE_COUNTED);
        finishedAdapter = new HabitAdapter(HabitAdapter.MODE_FINISHED);
    }

    private void selectWeekDay(TextView weekView) {
        if (todayView != null) {
            todayView.setTextColor(Color.parseColor("#808080"));
        }
        weekView.setTextColor(Color.parseColor("#6099ff"));
        // The tag holds the cell's yyyy-MM-dd date, set in initWeekRow.
        selectedDate = weekView.getTag().toString();
        finishedAdapter.loadFinishedOn(selectedDate);
        if (emptyView != null) {
            emptyView.setVisibility(finishedAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
        todayView = weekView;
    }

    private void recordHabit(Habit habit) {
        MMKV kv = MMKV.defaultMMKV();
        // The start text is written once, on the first habit ever recorded, and shown at once.
        if (!kv.contains("m_start_record_habit")) {
            String start = DateUtils2.formatDate(new Date(),
                    "yyyy年MM月dd日开始记录");
            kv.encode("m_start_record_habit", start);
            if (startDateView != null) {
                startDateView.setText(start);
            }
        }
        // With no cell tapped yet, the picked day defaults to today.
        if (selectedDate == null) {
            selectedDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        }
        // The habit goes into today's record, but the grid reloads for the picked day, so
        // recording while another day is picked leaves that grid as it was.
        finishedAdapter.markFinished(selectedDate, habit);
        if (emptyView != null) {
            emptyView.setVisibility(finishedAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
        // The selected adapter sets the shared count flag before calling this listener, so the
        // counted list rebuilds and saves here.
        countedAdapter.refreshCounted();
        refreshTotal();
    }

    private void refreshTotal() {
        int total = 0;
        // One key exists per day with a finished record, so counting "m_habit:" keys gives days;
        // the bare "m_habit" key has no colon and is skipped. Example: records on three days show
        // 3天.
        String[] keys = MMKV.defaultMMKV().allKeys();
        if (keys != null) {
            for (String key : keys) {
                if (key.startsWith("m_habit:")) {
                    total++;
                }
            }
        }
        TextHelper.setMiddleColoredText(totalView, "累计记录好习惯 ", total + "天",
                "#e83c3c", 16);
    }

    private void initSelectedList(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.rv_selected);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(selectedAdapter);
        // Each newly finished habit clicked in this grid ends up in recordHabit.
        selectedAdapter.setListener(habit -> {
            recordHabit(habit);
        });
        selectedAdapter.loadHabits();
    }

    private void initWeekRow(View root) {
        LinearLayout weekLayout = root.findViewById(R.id.ll_week);
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        String today = DateUtils2.formatDate(instance.getTime(), "yyyy-MM-dd");
        // The week is taken to start on Sunday, so this lands on the Sunday of the current week.
        // The seven cells run forward from there.
        instance.setFirstDayOfWeek(Calendar.SUNDAY);
        instance.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        for (int i = 0; i < 7; i++) {
            // One cell per day, Sunday through Saturday.
            TextView weekview = new TextView(getContext());
            weekview.setTextSize(12);
            weekview.setGravity(Gravity.CENTER);
            // Cells show the short Chinese weekday name, except today's, which reads 今天 and starts
            // highlighted as todayView.
            String day = instance.getDisplayName(Calendar.DAY_OF_WEEK,
                    Calendar.SHORT, Locale.CHINESE);
            String date = DateUtils2.formatDate(instance.getTime(), "yyyy-MM-dd");
            if (date.equals(today)) {
                todayView = weekview;
                weekview.setText("今天");
                weekview.setTextColor(Color.parseColor("#6099ff"));
            } else {
                weekview.setText(day);
                weekview.setTextColor(Color.parseColor("#808080"));
            }
            weekview.setTag(date);
            // Zero width with weight 1 gives the seven cells equal widths.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            weekview.setLayoutParams(params);
            ClickDebouncer.setDebouncedClickListener(weekview, () -> {
                selectWeekDay(weekview);
            });
            weekLayout.addView(weekview);
            // Adding to DAY_OF_MONTH rolls over month and year ends, so a week spanning two months
            // still gets correct dates.
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        RecyclerView recyclerView = root.findViewById(R.id.rv_finished);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(finishedAdapter);
        // In finished mode this loads today's record, so the grid opens on today while
        // selectedDate is still null.
        finishedAdapter.loadHabits();

        emptyView = root.findViewById(R.id.ll_empty);
        emptyView.setVisibility(finishedAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void initCountedList(View root) {
        totalView = root.findViewById(R.id.tv_total);
        // totalView must be found before refreshTotal writes into it.
        refreshTotal();
        MMKV kv = MMKV.defaultMMKV();
        startDateView = root.findViewById(R.id.tv_start_date);
        String start = kv.decodeString("m_start_record_habit");
        startDateView.setText(start);
        RecyclerView recyclerView = root.findViewById(R.id.rv_counted);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(countedAdapter);
        countedAdapter.loadHabits();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_habit, container, false);
        // recordHabit uses emptyView and totalView, which the next two steps assign before any
        // click can arrive.
        initSelectedList(root);
        initWeekRow(root);
        initCountedList(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up selection toggles made through a MODE_ALL adapter, via its shared static flag,
        // while this screen was not resumed.
        selectedAdapter.refreshSelected();
    }

}
