package vch.qqf.luck.review.walk.exercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;
import vch.qqf.luck.review.timer.TimerInfo;
import vch.qqf.luck.review.timer.TimingActivity;

/**
 * The exercise page: the tip with the days of exercise so far, then the tip that the timing has
 * begun and the stopwatch, and once it is back the tip that it has ended. Each run the stopwatch
 * kept is recorded as an ExerciseRecord in the list under EXERCISE_DATA, which the tip counts.
 */
public class ExerciseFragment extends Fragment {

    private static final int REQUEST_TIMING = 257;

    // When the stopwatch was opened: the runs it keeps from then on are this exercise's.
    private long timingOpened;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            timingOpened = savedInstanceState.getLong("timingOpened");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("timingOpened", timingOpened);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercise, container, false);
        ClickDebouncer.setDebouncedClickListener(view.findViewById(R.id.tv_start),
                () -> ExerciseTipsDialog.startFromFragment(this, 0));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TIMING) {
            if (recordRuns()) {
                ExerciseTipsDialog.launch(this, 1, true);
            }
        } else if (requestCode == ExerciseTipsDialog.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("type", 0);
            if (type == 0) {
                ExerciseTipsDialog.launch(this, 2, true);
            } else if (type == 2) {
                timingOpened = System.currentTimeMillis();
                Intent intent = new Intent(getContext(), TimingActivity.class);
                intent.putExtra(TimingActivity.class.getSimpleName(), new TimerInfo("跑步", R.mipmap.ic_habit_05, 0));
                startActivityForResult(intent, REQUEST_TIMING);
            }
        }
    }

    /** The stopwatch keeps its runs newest first under key_timer_record; those of this exercise are recorded. */
    private boolean recordRuns() {
        MMKV mmkv = MMKV.defaultMMKV();
        List<TimerInfo> runs = QfqStringUtil.fromJson(mmkv.decodeString("key_timer_record"), new TypeToken<List<TimerInfo>>() {
        }.getType());
        List<ExerciseRecord> records = QfqStringUtil.fromJson(mmkv.decodeString("EXERCISE_DATA"), new TypeToken<List<ExerciseRecord>>() {
        }.getType());
        if (records == null) {
            records = new ArrayList<>();
        }
        int count = 0;
        for (int i = runs == null ? -1 : runs.size() - 1; i >= 0; i--) {
            TimerInfo run = runs.get(i);
            if (run.startTime >= timingOpened) {
                ExerciseRecord record = new ExerciseRecord();
                record.setCreateTime(run.startTime);
                record.setDuration((int) ((run.endTime - run.startTime) / 1000));
                records.add(record);
                count++;
            }
        }
        if (count > 0) {
            mmkv.encode("EXERCISE_DATA", QfqStringUtil.toJson(records));
        }
        return count > 0;
    }
}
