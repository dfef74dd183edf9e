/*
 * Drives the habit grids and list from one static catalogue, each adapter instance filtering it by
 * mode: all habits, selected ones plus an add tile, ones with a positive count, or ones finished
 * on a given day. Selection, count and finished state live on the shared Habit objects and are
 * saved as JSON under "m_habit". Each day's finished names are saved as a JSON list under
 * "m_habit:" plus the yyyy-MM-dd date. Clicks in selected mode bump counts and notify a listener,
 * and two static flags let other instances rebuild only after such a change.
 */
package app.habit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.hook.DateUtils2;

import com.google.gson.reflect.TypeToken;

import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.review.habit.EditHabitActivity;
import vch.qqf.common_library.review.habit.Habit;

public class HabitAdapter extends RecyclerView.Adapter<HabitViewHolder> {

    public static final int MODE_ALL = 0;
    public static final int MODE_SELECTED = 1;
    public static final int MODE_COUNTED = 2;
    public static final int MODE_FINISHED = 3;

    /**
     * Ten built-in habits in a fixed order; every adapter instance shows and edits these same
     * objects, so a change made through one is seen by all.
     */
    public static final List<Habit> allHabits = new ArrayList<>();

    static {
        allHabits.add(new Habit("醒来喝水", R.mipmap.ic_habit_01, "#FFF3E5"));
        allHabits.add(new Habit("吃早餐", R.mipmap.ic_habit_02, "#F1FFE7"));
        allHabits.add(new Habit("睡前刷牙", R.mipmap.ic_habit_03, "#EBF8FF"));
        allHabits.add(new Habit("防晒", R.mipmap.ic_habit_04, "#FEE8E8"));
        allHabits.add(new Habit("跑步", R.mipmap.ic_habit_05, "#E9F3FF"));
        allHabits.add(new Habit("早睡", R.mipmap.ic_habit_06, "#FEF5E7"));
        allHabits.add(new Habit("阅读", R.mipmap.ic_habit_07, "#DEFFF1"));
        allHabits.add(new Habit("吃水果", R.mipmap.ic_habit_08, "#EFFFE5"));
        allHabits.add(new Habit("练习新技能", R.mipmap.ic_habit_09, "#E7F5FF"));
        allHabits.add(new Habit("护肤", R.mipmap.ic_habit_10, "#DEFEFF"));
        // Saved state is merged onto the built-ins by name: a saved entry with no matching name is
        // dropped, and a built-in with no saved entry keeps its defaults.
        String jsonStr = MMKV.defaultMMKV().decodeString("m_habit");
        List<Habit> kv = QfqStringUtil.fromJson(jsonStr, new TypeToken
                <List<Habit>>() {
        }.getType());
        // With nothing saved, the first two habits start out selected.
        if (kv == null) {
            allHabits.get(0).setSelected(true);
            allHabits.get(1).setSelected(true);
        } else {
            for (Habit data : allHabits) {
                for (Habit habit : kv) {
                    if (TextUtils.equals(habit.getName(), data.getName())) {
                        data.setSelected(habit.isSelected());
                        data.setCount(habit.getCount());
                        data.setFinished(habit.isFinished());
                        break;
                    }
                }
            }
        }
    }

    /**
     * In selected mode this ends with a tile named 添加习惯; in finished mode it may hold blank
     * placeholder habits.
     */
    private final List<Habit> shownHabits = new ArrayList<>();
    private final int mode;
    /**
     * Static so that a toggle in a MODE_ALL adapter reaches a MODE_SELECTED adapter's
     * refreshSelected; likewise countChanged is set by a selected-mode click and read by a
     * counted-mode adapter.
     */
    private static boolean selectionChanged;
    private static boolean countChanged;
    private HabitFinishListener listener;
    /**
     * Names finished on the day last loaded, so markFinished can skip duplicates.
     */
    private final List<String> finishedNames = new ArrayList<>();

    public interface HabitFinishListener {
        void onHabitFinished(Habit habit);
    }

    public HabitAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return shownHabits.size();
    }

    @NonNull
    @Override
    public HabitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.item_habit_all;
        if (mode == MODE_SELECTED) {
            layout = R.layout.item_habit_selected;
        } else if (mode == MODE_COUNTED) {
            layout = R.layout.item_habit_counted;
        } else if (mode == MODE_FINISHED) {
            layout = R.layout.item_habit_finished;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new HabitViewHolder(itemView);
    }

    public void setListener(HabitFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HabitViewHolder holder, int position) {
        holder.bind(mode, shownHabits.get(position), getItemCount());
        ClickDebouncer.setDebouncedClickListener(holder.itemView, () -> {
            onItemClick(holder);
        });
    }

    private void onItemClick(HabitViewHolder holder) {
        // By the time the debounced click runs, the holder may no longer be bound to a row, so
        // NO_POSITION is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        Habit data = shownHabits.get(pos);
        if (mode == MODE_ALL) {
            selectionChanged = true;
            data.setSelected(!data.isSelected());
            notifyItemChanged(pos);
        } else if (mode == MODE_SELECTED) {
            if ("添加习惯".equals(data.getName())) {
                Intent intent = new Intent(holder.itemView.getContext(), EditHabitActivity.class);
                holder.itemView.getContext().startActivity(intent);
            } else if (!data.isFinished()) {
                data.setFinished(true);
                data.setCount(data.getCount() + 1);
                notifyItemChanged(pos);
                // Set before the listener runs, so a refreshCounted triggered by the listener
                // already sees the change.
                countChanged = true;
                if (listener != null) {
                    listener.onHabitFinished(data);
                }
            }
        }
    }

    /**
     * 刷新有计数的习惯
     */
    public void refreshCounted() {
        // Rebuilds only after a selected-mode click has raised the shared flag; the save here
        // writes out the new counts and finished flags.
        if (countChanged && mode == MODE_COUNTED) {
            shownHabits.clear();
            for (Habit habit : allHabits) {
                if (habit.getCount() > 0) {
                    shownHabits.add(habit);
                }
            }
            notifyDataSetChanged();
            saveAllHabits();
            countChanged = false;
        }
    }

    private void saveAllHabits() {
        String jsonStr = QfqStringUtil.toJson(allHabits);
        MMKV.defaultMMKV().encode("m_habit", jsonStr);
    }

    /**
     * Appends without clearing shownHabits, so each call adds another copy and it belongs once per
     * adapter; finished mode hands off to loadFinishedOn for today.
     */
    public void loadHabits() {
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (mode == MODE_FINISHED) {
            loadFinishedOn(today);
            return;
        }
        for (Habit data : allHabits) {
            if (mode == MODE_SELECTED) {
                if (data.isSelected()) {
                    // 按今天的记录设置完成状态
                    data.setFinished(isFinishedOn(data.getName(), today));
                    shownHabits.add(data);
                }
            } else if (mode == MODE_COUNTED) {
                if (data.getCount() > 0) {
                    shownHabits.add(data);
                }
            } else {
                shownHabits.add(data);
            }
        }
        if (mode == MODE_SELECTED) {
            // The add tile is a fresh Habit outside allHabits, so it is never saved.
            shownHabits.add(new Habit("添加习惯", R.mipmap.ic_add_habit, ""));
        }
    }

    /**
     * 加载完成天的数据
     */
    public void loadFinishedOn(String date) {
        // Only the finished-mode adapter reads a day's record; other modes ignore the call.
        if (mode != MODE_FINISHED) {
            return;
        }
        shownHabits.clear();
        finishedNames.clear();
        String jsonStr = MMKV.defaultMMKV().decodeString("m_habit:" + date);
        List<String> tmp = QfqStringUtil.fromJson(jsonStr, new TypeToken
                <List<String>>() {
        }.getType());
        if (tmp != null) {
            for (String s : tmp) {
                // Names missing from the catalogue are not shown but still go into finishedNames.
                for (Habit habit : allHabits) {
                    if (s.equals(habit.getName())) {
                        shownHabits.add(habit);
                        break;
                    }
                }
            }
            // 多于一行时补空位凑满两行，第二行倒序排列
            if (shownHabits.size() > 5 && shownHabits.size() <= 10) {
                // Example with seven names A to G: the first five stay, F and G become G F, and
                // three blanks fill positions 5 to 7, giving A B C D E _ _ _ G F. Five or fewer
                // names, or more than ten, keep their stored order.
                ArrayList<Habit> copy = new ArrayList<>(shownHabits.subList(0, 5));
                ArrayList<Habit> copy2 = new ArrayList<>(shownHabits.subList(5,
                        shownHabits.size()));
                Collections.reverse(copy2);
                int remain = 10 - shownHabits.size();
                shownHabits.clear();
                shownHabits.addAll(copy);
                for (int i = 0; i < remain; i++) {
                    shownHabits.add(new Habit());
                }
                shownHabits.addAll(copy2);
            }
            finishedNames.addAll(tmp);
        }
        notifyDataSetChanged();
    }

    /**
     * 标记一个完成
     */
    public void markFinished(String creatDate, Habit habit) {
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        // When another day was loaded, finishedNames is refilled from today's record so the write
        // below does not mix days; for today it relies on the list left by loadFinishedOn.
        if (!today.equals(creatDate)) {
            finishedNames.clear();
            String finishStr = MMKV.defaultMMKV().decodeString("m_habit:" + today);
            List<String> tmp = QfqStringUtil.fromJson(finishStr,
                    new TypeToken<List<String>>() {
                    }.getType());
            if (tmp != null) {
                finishedNames.addAll(tmp);
            }
        }
        if (finishedNames.contains(habit.getName())) {
            return;
        }
        finishedNames.add(habit.getName());
        MMKV.defaultMMKV().encode("m_habit:" + today, QfqStringUtil.toJson(finishedNames));
        loadFinishedOn(creatDate);
    }

    /**
     * 刷新选择的
     */
    public void refreshSelected() {
        // Like the selected branch of loadHabits, but clears first and saves, so toggles made in a
        // MODE_ALL adapter persist.
        if (selectionChanged && mode == MODE_SELECTED) {
            shownHabits.clear();
            String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
            for (Habit habit : allHabits) {
                if (habit.isSelected()) {
                    // 按今天的记录设置完成状态
                    habit.setFinished(isFinishedOn(habit.getName(), today));
                    shownHabits.add(habit);
                }
            }
            shownHabits.add(new Habit("添加习惯", R.mipmap.ic_add_habit, ""));
            notifyDataSetChanged();
            saveAllHabits();
            selectionChanged = false;
        }
    }

    /**
     * Reads the day's list from storage on every call; an empty name or a day with no record
     * counts as not finished.
     */
    private boolean isFinishedOn(String habitName, String date) {
        if (TextUtils.isEmpty(habitName)) {
            return false;
        }
        String finishStr = MMKV.defaultMMKV().decodeString("m_habit:" + date);
        List<String> tmp = QfqStringUtil.fromJson(finishStr, new TypeToken<List<String>>() {
        }.getType());
        if (tmp != null) {
            return tmp.contains(habitName);
        }
        return false;
    }

}
