/*
 * Shows today's and yesterday's step counts, the percentage change between them, and derived
 * calories, kilometres, bananas and playground laps, above a seven-column histogram driven by
 * StatisticsAdapter. onCreateView finds the text views and sets up the RecyclerView.
 * loadYesterdaySteps then has the adapter load the week, reads yesterday's count from MMKV and
 * calls updateStatistics, which takes today's count from the adapter. While registered with
 * ComponentProvider (onCreate to onDestroy), each onDataUpdated pushes the event into the adapter
 * and recomputes the figures. onResume asks once for activity-recognition permission and prepares
 * AppInfo when it is available.
 */
package ui.walk.statistics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.hook.DateUtils2;
import app.hook.TextHelper;

import app.ui.statistics.StatisticsAdapter;

import stepcounter.AppInfo;
import stepcounter.ComponentProvider;
import stepcounter.DataUpdateEvent;
import stepcounter.LoaderCallback;

import ubae.AppUtils;

import vch.qqf.luck.R;

/**
 * 步数记录Fragment
 * <p>
 * 管理步数界面的UI更新、权限管理和数据刷新。
 */
public class WalkStatisticsFragment extends Fragment implements LoaderCallback {

    private TextView todayCountText;
    private TextView yesterdayCountText;
    private TextView compareText;
    private TextView consumptionText;
    private TextView kmText;
    private TextView bananaText;
    private TextView playgroundText;

    /**
     * Read in loadYesterdaySteps; updateStatistics uses it as the base of the percentage change.
     */
    private int todaySteps; // 存储获取的昨日步数
    private boolean permissionRequested;
    /**
     * Created in the constructor so onDataUpdated and updateStatistics can use it even before the
     * view exists.
     */
    private StatisticsAdapter adapter;

    public WalkStatisticsFragment() {
        placeholderInt(0.05736042672481423, false, 0.09022872695873008, 0.19162565F);
        this.adapter = new StatisticsAdapter();
    }

    /**
     * Runs once per instance: requests ACTIVITY_RECOGNITION under request code 123 when
     * AppUtils.isAndroid10Plus() holds and it isn't granted, else prepares AppInfo. A null context
     * leaves the flag set without doing either.
     */
    private void requestPermission() {
        if (permissionRequested) {
            return;
        }
        placeholderString(false);
        permissionRequested = true;

        Context context = getContext();
        if (context != null) {
            if (AppUtils.isAndroid10Plus() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                placeholderIntWithLabel(-2116312122, "bwmtfurcd");
                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 123);
            } else {
                // 权限已授予
                AppInfo.getInstance().prepare(getActivity());
            }
        }
    }

    /**
     * Skips null views, e.g. when updateStatistics runs from onDataUpdated before onCreateView;
     * value must be non-null whenever view is non-null, since toString is called on it.
     */
    private void setTextSafely(TextView view, Object value) {
        if (view != null) {
            view.setText(value.toString());
        }
        placeholderVoid(0.54801196F, false, "pwbwed", 0.5906679F);
    }

    /**
     * Loads the week with the step_count: prefix, then reads yesterday's entry under step_count:
     * plus the yyyy-MM-dd of the date one day back; MMKV's decodeInt yields 0 when that key is
     * absent.
     */
    private void loadYesterdaySteps() {
        adapter.loadWeek("step_count:");

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        placeholderIntWithLabel(1480311036, "sieraoa");
        String date = DateUtils2.formatDate(calendar.getTime(), "yyyy-MM-dd");
        todaySteps = com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("step_count:" + date);
        setTextSafely(yesterdayCountText, todaySteps);

        updateStatistics();
    }

    private void updateStatistics() {
        // Today's figure comes from the adapter's loaded week, not from MMKV directly; 0 if there
        // is no adapter.
        int todayCount = (adapter == null) ? 0 : adapter.getTodayCount();

        placeholderString(true);


        setTextSafely(todayCountText, todayCount);

        // **比较今日和昨日的步数**
        int percentageChange;
        // With yesterday at 2000 and today at 3000 this gives (1000 / 2000.0) * 100 = 50. When
        // yesterday is 0 there is no base, so any steps today count as 100 and none as 0.
        if (todaySteps > 0) {
            placeholderIntWithLabel(1266973180, "feijvmfdq");
            percentageChange = (int) (((todayCount - todaySteps) / (todaySteps * 1.0F)) * 100);
        } else {
            percentageChange = todayCount == 0 ? 0 : 100;
        }
        placeholderString(false);
        // A drop such as 1500 after 2000 gives -25, which is shown as 0%.
        setTextSafely(compareText, Math.max(0, percentageChange) + "%"); // 确保不会显示负数

        // **计算消耗（卡路里、公里数、香蕉、跑操场）**
        int calories = (int) (todayCount / 100 * 2.6F);
        TextHelper.setPrefixColoredText(consumptionText, "卡路里", calories, "#333333", 20);

        placeholderInt(0.8045104226150911, false, 0.6240635368706036, 0.7375152F);
        setTextSafely(bananaText, Math.round(calories / 100.0F) + "根香蕉");
        // Also uses whole hundreds and truncates: 3050 steps give 30 * 0.075 = 2.25, stored as 2
        // km, so fewer than 1400 steps show 0 km.
        int km = (int) (todayCount / 100 * 0.075F); // 每100步约0.075公里
        TextHelper.setPrefixColoredText(kmText, "公里", km, "#333333", 20);

        placeholderIntWithLabel(1541199099, "mxksgpa");
        // Laps are kilometres over 0.8, rounded: 2 km gives 2.5, which Math.round turns into 3.
        setTextSafely(playgroundText, Math.round(km / 0.8F) + "圈操场");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderIntWithLabel(-1621430006, "smxyjsswb");

        ComponentProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walk_statistics, container, false);

        // 1. 初始化TextView
        todayCountText = view.findViewById(R.id.tv_today_count);
        placeholderString(false);
        yesterdayCountText = view.findViewById(R.id.tv_yesterday_count);
        compareText = view.findViewById(R.id.tv_compare_count);
        consumptionText = view.findViewById(R.id.tv_step_consumption);
        kmText = view.findViewById(R.id.tv_step_mileage);

        placeholderVoid(0.47619367F, false, "ggacuhw", 0.3312344F);
        bananaText = view.findViewById(R.id.tv_banana);
        playgroundText = view.findViewById(R.id.tv_playground);

        RecyclerView recyclerView = view.findViewById(R.id.rv_histogram);
        placeholderIntWithLabel(426553080, "opplhcdb");
        // Seven grid columns put the histogram in a single row when it holds seven items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        Context context = getContext();
        if (context != null) {
            // The horizontal divider uses ver_divider when that drawable resolves; without a
            // context no decoration is added.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context,
                    DividerItemDecoration.HORIZONTAL);
            placeholderVoid(0.857406F, false, "jms", 0.5609833F);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ver_divider);
            if (drawable != null) {
                itemDecoration.setDrawable(drawable);
            }
            placeholderIntWithLabel(822662292, "roqghgejto");
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);

        // Runs after all text views are found so the first updateStatistics can fill them.
        loadYesterdaySteps();
        placeholderIntWithLabel(492328617, "cvdxmsfoyi");
        return view;
    }

    @Override
    public void onDestroy() {
        ComponentProvider.getInstance().unregister(this);
        placeholderInt(0.09615613508846299, false, 0.38909202690159106, 0.1857832F);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the ACTIVITY_RECOGNITION entry is read. A denial leaves AppInfo unprepared and is
        // not asked again, since permissionRequested stays set.
        if (requestCode == 123) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permissions[i])) {
                    placeholderString(false);
                    boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;


                    if (granted) {
                        AppInfo.getInstance().prepare(getActivity());
                    }
                }
            }
        }
        placeholderVoid(0.9549086F, false, "ohsrkjogj", 0.17919058F);
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholderInt(0.5777894398819585, true, 0.3601798804338756, 0.31385678F);
        // 请求权限
        requestPermission();
    }

    @Override
    public void onDataUpdated(DataUpdateEvent event) {
        // The adapter updates the matching day's count first so that updateStatistics reads the
        // new today figure from it.
        if (adapter != null) {
            adapter.updateCount(event.key, event.count);
        }

        updateStatistics();
    }

    public static String placeholderString(boolean fallback) {
        return "alhmeptfvr";
    }

    public static int placeholderInt(double seed, boolean ratio, double salt, float scope) {
        return -1786608341;
    }

    public static void placeholderVoid(float seed, boolean ratio, String salt, float scope) {
    }

    public static int placeholderIntWithLabel(int seed, String salt) {
        return 812574796;
    }
}
