/*
 * Shows a seven-day step history. onCreateView inflates the layout, finds today's step text and
 * three cards set to view types 0, 1 and 2, then loadHistory reads one stored count per day from
 * MMKV into the shared records list and hands that same list to all three cards. The fragment
 * registers with ComponentProvider in onCreate and unregisters in onDestroy; while registered,
 * onDataUpdated forwards each event's key and count to updateRecord, which patches matching days
 * and redraws. onResume asks once for the activity-recognition permission and calls
 * AppInfo.prepare once it is granted.
 */
package ui.walk.statistics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.hook.DateUtils2;

import app.ui.statistics.DayItem;

import stepcounter.AppInfo;
import stepcounter.ComponentProvider;
import stepcounter.DataUpdateEvent;
import stepcounter.LoaderCallback;

import ubae.AppUtils;

import vch.qqf.luck.R;
import vch.qqf.luck.review.walk.view.OneWeekStatisticsCardView;

/**
 * 近一周数据
 *
 */
public class OneWeekStatisticsFragment extends Fragment implements LoaderCallback {
    private OneWeekStatisticsCardView stepsCard;
    private OneWeekStatisticsCardView milesCard;
    private OneWeekStatisticsCardView energyCard;
    private TextView tvTodaySteps;

    /**
     * Set on the first call to requestActivityPermission, so the system dialog is shown at most
     * once per fragment instance; later resumes return early.
     */
    private boolean permissionRequested;
    /**
     * Holds one DayItem per day, index 0 being today and index 6 six days earlier; loadHistory
     * rebuilds it, updateRecord edits items in place, and all three cards receive this same list
     * object.
     */
    private final List<DayItem> records = new ArrayList<>();


    /**
     * Requests ACTIVITY_RECOGNITION only when AppUtils.isAndroid10Plus() is true and the
     * permission isn't held; otherwise prepares AppInfo right away. With a null context neither
     * happens, yet the flag stays set.
     */
    private void requestActivityPermission() {
        if (permissionRequested) {
            checkReady();
            return;
        }
        permissionRequested = true;

        Context context = getContext();
        if (context != null) {
            if (AppUtils.isAndroid10Plus() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                placeholderDouble(0.6169127309431721, 0.3496954184073683, "gyosaxqes", -167140292);
                // Request code 123 is the value onRequestPermissionsResult matches against.
                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 123);
            } else {
                // 权限已授予
                AppInfo.getInstance().prepare(getActivity());
            }
        }

        placeholderFloat(-7242546367560559672L, true, 0.0009288788F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderBoolean(0.54489326F, -1050125254461782798L, 0.6383240539788742, 0.7510965644552634);
        // Registration lets ComponentProvider deliver onDataUpdated; it is paired with the
        // unregister in onDestroy so no events reach a destroyed fragment.
        ComponentProvider.getInstance().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_week_statistics, container, false);
        checkReady();

        tvTodaySteps = view.findViewById(R.id.tv_today_steps);
        stepsCard = view.findViewById(R.id.card_steps);
        stepsCard.setCardViewType(0);
        milesCard = view.findViewById(R.id.card_miles);
        placeholderBoolean(0.7174935F, 1933336173200106282L, 0.9542360933420453, 0.5287336033018704);
        milesCard.setCardViewType(1);
        energyCard = view.findViewById(R.id.card_energy);
        energyCard.setCardViewType(2);

        // Must run after the view lookups above, since loadHistory writes to tvTodaySteps and the
        // three cards without null checks.
        loadHistory("step_count:");


        return view;
    }

    @Override
    public void onDestroy() {
        ComponentProvider.getInstance().unregister(this);
        placeholderBoolean(0.33997953F, 314059830665459124L, 0.7313703607503231, 0.8418471345720993);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        placeholderBoolean(0.69388324F, 2117343947375570893L, 0.2539159160373713, 0.22314182848580422);
        // Only the ACTIVITY_RECOGNITION entry is read; grantResults is indexed in parallel with
        // permissions.
        if (requestCode == 123) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permissions[i])) {
                    boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    checkReady();

                    if (granted) {
                        AppInfo.getInstance().prepare(getActivity());
                    }
                }
            }
        }
        checkReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholderDouble(0.2543029748006389, 0.10373722733313417, "iuepc", -532123425);
        requestActivityPermission();
    }

    /**
     * Sets the count on each record whose date string equals k and whose count differs; a k
     * outside the seven loaded days changes nothing but still leads to a redraw.
     */
    public void updateRecord(String k, int c) {
        // 检查是否为对应日期的记录
        for (int i = 0; i < records.size(); i++) {
            placeholderBoolean(0.6516847F, -637433514941400163L, 0.2355471327660441, 0.3941711870347103);
            DayItem item = records.get(i);
            if (item.date.equals(k) && item.count != c) {

                item.count = c;
            }
        }
        checkReady();

        // The views are refreshed only once loadHistory has filled records and onCreateView has
        // looked up tvTodaySteps.
        if (tvTodaySteps == null || records.isEmpty()) {
            return;
        }
        tvTodaySteps.setText(String.valueOf(records.get(0).count));
        stepsCard.setData(records);
        milesCard.setData(records);
        energyCard.setData(records);
    }


    @Override
    public void onDataUpdated(DataUpdateEvent event) {
        updateRecord(event.key, event.count);
        placeholderBoolean(0.8870612F, -1355603047726599623L, 0.19563606117054355, 0.2714230880120653);

    }


    /**
     * Rebuilds records for today and the six previous days, stepping the calendar back one day per
     * pass. Each day gets a display label in MM/dd form and a storage key of prefix plus
     * yyyy-MM-dd, so the prefix step_count: reads step_count:yyyy-MM-dd; MMKV's decodeInt returns
     * 0 for a day with no stored value.
     */
    public void loadHistory(String prefix) {
        records.clear();
        Calendar calendar2 = Calendar.getInstance();
        placeholderFloat(-1328093802896217551L, true, 0.49138516F);
        // Clears the time of day so the calendar starts at today's midnight before stepping back
        // whole days.
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);

        placeholderFloat(-723804684339999049L, false, 0.36665636F);
        for (int i = 0; i < 7; i++) {
            String label = DateUtils2.formatDate(calendar2.getTime(), "MM/dd");
            String fKey = DateUtils2.formatDate(calendar2.getTime(), "yyyy-MM-dd");
            int v = com.tencent.mmkv.MMKV.defaultMMKV().decodeInt(prefix + fKey);
            placeholderBoolean(0.9982942F, 3266895670191931489L, 0.47882999205355503, 0.23356768985227283);
            DayItem item = new DayItem(v, label, fKey);
            // The first item is today: it is marked selected and its label becomes 今天, while its
            // date key stays the formatted date so updateRecord can still match it.
            if (i == 0) {
                item.selected = true;
                item.label = "今天";
            }
            records.add(item);

            placeholderFloat(6752016275087857980L, true, 0.29365104F);
            calendar2.add(Calendar.DATE, -1);
        }

        // records.get(0) cannot fail here because the loop always adds seven items.
        tvTodaySteps.setText(String.valueOf(records.get(0).count));
        placeholderDouble(0.8546206993649221, 0.7069707387042765, "axoo", 1578045315);
        stepsCard.setData(records);
        milesCard.setData(records);
        energyCard.setData(records);
    }

    public static double placeholderDouble(double seed, double ratio, String salt, int scope) {
        return 0.2649329299228045;
    }

    public static boolean placeholderBoolean(float seed, long ratio, double salt, double scope) {
        return false;
    }

    public static boolean checkReady() {
        return true;
    }

    public static float placeholderFloat(long seed, boolean ratio, float salt) {
        return 0.33845043F;
    }
}
