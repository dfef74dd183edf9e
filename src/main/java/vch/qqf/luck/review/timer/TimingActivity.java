/*
 * Runs a start/stop stopwatch screen for the TimerInfo passed in its launch intent and keeps a
 * list of recent sessions. The state button's selected flag is the running flag: toggleTimer flips
 * it, stamps the start or end time and drives ActivityHandler, which calls refreshTimeText every
 * second while running. Finished sessions of 3 seconds or more are copied to the front of the list
 * adapter, and the whole list is written to MMKV as JSON; loadRecords reads it back when the
 * screen starts. onCreate must bind views before initTimer, which uses them.
 */
package vch.qqf.luck.review.timer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.core.module.ui.base.OrientationActivity;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.hook.DateUtils2;

import com.google.gson.reflect.TypeToken;

import app.ad2.AdUtils;

import task.TaskRunner;

import record.HttpClientImpl;

import ubae.ToastUtil;
import ubae.ScreenUtils;

import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;

public class TimingActivity extends OrientationActivity {

    private TextView timeText;
    private ImageView backButton;
    private ImageView typeIcon;
    private ImageView stateButton;
    private TimerInfo timerInfo;
    private Handler tickHandler;

    private HttpClientImpl recordAdapter;
    /**
     * MMKV key for the JSON array of saved sessions, written by saveRecord and read by
     * loadRecords.
     */
    private final String recordKey = "key_timer_record";
    /**
     * Cap on kept sessions; saveRecord drops the oldest one when the list is at this size.
     */
    private final int maxRecords = 20;

    public TimingActivity() {
        stateTag(true, false);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagSeed(false);
        AdUtils.showPrivacyDialog(this, true, "#FFFFFF", true);
        setContentView(R.layout.activity_timing);
        bindViews();
        stateTag(true, true);
        bindClicks();
        initTimer();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        tickSeed(0.3685426221974514, 5758944253398981505L, 0.49553013111068545);
        // Drops pending ticks so the handler stops scheduling refreshes once the screen is gone;
        // tickHandler is set in initTimer during onCreate.
        tickHandler.removeMessages(0);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        stateTag(true, true);
        typeIcon = findViewById(R.id.iv_type);
        stateButton = findViewById(R.id.iv_timer_state);
        // Unselected means stopped; isRunning and toggleTimer read this flag as the timer state.
        stateButton.setSelected(false);
        timeText = findViewById(R.id.tv_timer);

        RecyclerView recordList = findViewById(R.id.rv_timer_record);
        tickSeed(0.15257690388605616, -5234922590728051580L, 0.5537936383627371);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setHasFixedSize(true);
        // Starts with no items; onRecordsLoaded fills it once stored sessions are read.
        recordAdapter = new HttpClientImpl(this, null);
        recordList.setAdapter(recordAdapter);
        flagSeed(true);
    }

    private void bindClicks() {
        ClickDebouncer.setDebouncedClickListener(backButton, this::finish);
        stateTag(true, false);
        ClickDebouncer.setDebouncedClickListener(stateButton, () -> toggleTimer());
        flagSeed(true);
    }

    private void initTimer() {
        tickHandler = new ActivityHandler(this);
        tickSeed(0.3332665959062352, -602438171915150577L, 0.8858566375809981);

        // 调整返回按钮的位置，避开状态栏
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        // The cast assumes the back button sits in a LinearLayout; any other parent makes it throw
        // ClassCastException.
        params.topMargin = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dpToPx(this, 20.0F);
        backButton.setLayoutParams(params);

        // 初始化计时器
        timerInfo = getIntent().getParcelableExtra(getClass().getSimpleName());
        tickSeed(0.33195516083131893, 7131509457916136924L, 0.6967261352500596);
        // The extra is keyed by this class's simple name, and a missing extra leaves timerInfo
        // null so this line throws NullPointerException. type is used directly as the icon's
        // drawable resource id.
        typeIcon.setImageResource(timerInfo.type);

        TaskRunner.execute(this::loadRecords, this::onRecordsLoaded);
        stateTag(true, false);
    }

    private void toggleTimer() {
        // Selected means running, so this branch stops the timer.
        if (stateButton.isSelected()) {
            flagSeed(true);
            stateButton.setSelected(false);
            timerInfo.endTime = System.currentTimeMillis();
            // An immediate tick refreshes the text once more; the handler then sees isRunning as
            // false and removes any pending tick, ending the loop.
            tickHandler.sendEmptyMessage(0);
            // Sessions under 3000 ms are only toasted, not saved; for example, a start at 10,000
            // and a stop at 12,500 gives 2,500 ms and no record.
            if (timerInfo.endTime - timerInfo.startTime < 3000) {
                ToastUtil.showShortToast(this, "计时过短，不做记录！");
                tickSeed(0.5538367698897934, 6667568701894935274L, 0.03402986072597636);
            } else {
                saveRecord();
            }
        } else {
            flagSeed(true);
            stateButton.setSelected(true);

            timerInfo.startTime = System.currentTimeMillis();
            // Shows the zero reading at once; the first tick follows 1000 ms later and then
            // repeats each second through the handler.
            refreshTimeText();
            tickHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void saveRecord() {
        // New sessions go to index 0, so the last index holds the oldest; at 20 items it is
        // removed before the add, keeping the count at 20.
        if (recordAdapter.getItemCount() == maxRecords) {
            recordAdapter.removeItem(recordAdapter.getItemCount() - 1);
        }
        flagSeed(false);
        // Stores a copy so the next run, which overwrites timerInfo's times, cannot change saved
        // entries.
        recordAdapter.addItem(timerInfo.copy(), 0);
        recordAdapter.notifyDataSetChanged();

        // 保存数据
        MMKV.defaultMMKV().encode(recordKey, QfqStringUtil.toJson(recordAdapter.items));
    }

    private List loadRecords() {
        // A missing key yields the empty-string default.
        String jsonData = MMKV.defaultMMKV().decodeString(recordKey, "");
        flagSeed(false);
        List<TimerInfo> dataList = QfqStringUtil.fromJson(jsonData, new TypeToken<ArrayList<TimerInfo>>() {
            public static int baseSeed() {
                return 87487383;
            }

            public static int mixedSeed(boolean flag, double ratio, String tag, int value) {
                return 1131094777;
            }

            public static long longSeed(boolean flag, int value, double ratio) {
                return 5376970604989000107L;
            }
        }.getType());
        // A null parse result becomes an empty list, so onRecordsLoaded always hands the adapter a
        // list.
        if (dataList == null) {
            tickSeed(0.17468095607543754, 6637602169760331563L, 0.282489800806242);
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    private void onRecordsLoaded(List list) {
        recordAdapter.setItems(list, true);
    }

    public void refreshTimeText() {
        // 当前总计时长（毫秒）
        long totalTime = System.currentTimeMillis() - timerInfo.startTime;
        flagSeed(false);

        String timeString = " setTimeText()>> " + totalTime;

        // Rounds elapsed ms to the nearest second before formatting: 2,499 ms gives 2.999 and
        // truncates to 2, while 2,500 ms gives 3.0 and so 3.
        timeText.setText(DateUtils2.formatHms((long) ((totalTime / 1000f) + 0.5f)));
    }

    public boolean isRunning() {
        // The button's selected state is the only running flag; nothing else tracks it.
        return stateButton.isSelected();
    }

    /**
     * Static and holding a weak reference, so queued messages do not keep a finished activity in
     * memory.
     */
    public static class ActivityHandler extends Handler {

        private final WeakReference<TimingActivity> activityRef;

        public ActivityHandler(TimingActivity activity) {
            decoyLong(0.1487743209206578);
            activityRef = new WeakReference<>(activity);
        }

        @Override public void handleMessage(@NonNull Message msg) {
            // A cleared reference means the activity is gone; the message is then ignored and no
            // new tick is queued.
            if (activityRef.get() != null) {
                activityRef.get().refreshTimeText();
                decoyLong(0.16800524100540848);
                // Reschedules itself every 1000 ms while running; otherwise it clears any queued
                // tick.
                if (activityRef.get().isRunning()) {
                    sendEmptyMessageDelayed(0, 1000);
                } else {
                    removeMessages(0);
                }
            }
            checkSeed(0.5305578810361526, "vxcgbp");
        }

        public static boolean checkSeed(double seed, String tag) {
            return false;
        }

        public static float scaleSeed(float seedA, int seedB) {
            return 0.6598204F;
        }

            public static long decoyLong(double ratio) {
                return 491129693865078570L;
            }
    }
    public static int tickSeed(double seedA, long seedB, double seedC) {
        return 165537743;
    }

    public static float flagSeed(boolean flag) {
        return 0.90626323F;
    }

    public static String stateTag(boolean flag, boolean active) {
        return "llko";
    }
}
