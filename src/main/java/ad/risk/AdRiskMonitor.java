/*
 * Stores each ad show and click as a row in the SQLite table "record" and, after each store,
 * checks the day's and recent rows against limits taken from the remote ad config. init must run
 * before any record or count call, because it opens the database that every query and insert uses.
 * Inserts and risk checks run one after another on a single background thread, so each check
 * already sees the row just written. A hit is passed to AdPolicy with a reason and a detail
 * string, while repeated clicks on one request open a warning screen directly.
 */
package ad.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import api.ApiClient;

import sdk.ads.core.network.model.AdConfigResponse;
import sdk.ads.core.network.model.AppConfig;
import com.sdk.core.modules.risk.RiskActivity;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import adsdk.AdManager;

import AdCallbacks.AdPolicy;

/**
 * 统计广告数据和频率，给出风控
 */
public class AdRiskMonitor {

    /**
     * Shared instance created when the class loads; callers reach it through getInstance and must
     * call init on that same object.
     */
    private static final AdRiskMonitor INSTANCE = new AdRiskMonitor();

    public static final String REASON_DISPLAY_LIMIT = "广告展示次数过多";
    public static final String REASON_HIGH_ECPM = "高频出现高ecpm值";
    public static final String REASON_CLICK_LIMIT = "广告点击次数过多";
    public static final String REASON_CTR_TOO_HIGH = "点击率过高";

    /**
     * Rows without an ecpm value hold NULL there, and NULL never satisfies ecpm >= ?, so clicks
     * (stored with a null ecpm) never count here.
     */
    private static final String SQL_COUNT_HIGH_ECPM = "SELECT COUNT(ad_request_id) FROM record WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
    // 广告展示次数
    private static final String SQL_COUNT_SHOWS = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 5 AND created_at > ? AND created_at < ?)";
    private static final String SQL_COUNT_SHOWS_TYPE3 = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE action_type = 0 AND ad_type = 3 AND created_at > ? AND created_at < ?)";
    /**
     * Counts distinct request ids, so several show rows for one request count once; action_type is
     * bound as "0" for shows or "1" for clicks, and ad_type 5 rows are included.
     */
    private static final String SQL_COUNT_SHOWS_BY_TYPE = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM record WHERE ad_type != 3 AND action_type = ? AND created_at > ? AND created_at < ?)";
    //获取某个广告请求的点击次数
    private static final String SQL_COUNT_CLICKS_BY_REQUEST = "SELECT COUNT(1) FROM record WHERE action_type=1 AND ad_request_id=?";
    //前i个点击了i次广告
    private static final String SQL_TOP_CLICKED_REQUESTS ="SELECT COUNT(ad_request_id) as count FROM record record WHERE action_type=1 GROUP BY ad_request_id ORDER BY count DESC limit ?";

    /**
     * Null until init runs; the insert task and every count method read it.
     */
    private SQLiteDatabase database;

    /**
     * One worker thread keeps inserts and their risk checks in the order the record calls were
     * made.
     */
    private final ExecutorService executor;;

    public AdRiskMonitor() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static AdRiskMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the database for writing; calling it again replaces the handle with a new one.
     */
    public void init(Context context) {
        AdRecordDbHelper adRecordDbHelper = new AdRecordDbHelper(context);
        database = adRecordDbHelper.getWritableDatabase();
    }

    /**
     * A click stores no ecpm.
     */
    public void recordClick(String requestID, int adType, String adChannel) {
        insertRecord(1, requestID, adType, null, adChannel);
    }

    public void recordShow(String requestID, int adType, String ecpm, String adChannel) {
        insertRecord(0, requestID, adType, ecpm, adChannel);
    }

    /**
     * Both early exits run on the caller's thread and store nothing: an empty id is reported as an
     * insert error, and a device already flagged in MMKV only shows the local risk screen.
     */
    private void insertRecord(int actionType, String requestId, int adType, String ecpm, String adChannel) {
        if (TextUtils.isEmpty(requestId)) {
            trackInsertError(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }
        boolean isRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isRisk) {
            RiskActivity.showLocalRisk(AdManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    // An empty or null ecpm leaves the column unset.
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", actionType);
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", adChannel);
                    database.insert("record", null, values);
                    // The row is always written; only the check is skipped for type 3.
                    if (adType != 3) {
                        //类型3只记录，不做风控检查
                        checkRisk(database, actionType, requestId);
                    }
                } catch (Exception e) {
                    // Any failure in the insert or in checkRisk ends up here and is reported as an
                    // insert error.
                    trackInsertError(actionType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Errors while building the JSON are ignored and the event is still posted; Android's
     * JSONObject drops a key whose value is null, so a null ecpm or requestId is simply absent.
     */
    public void trackInsertError(int actionType, String requestId, int adType, String ecpm, String errorMsg) {
        JSONObject object = new JSONObject();
        try {
            object.put("message", errorMsg);
            object.put("requestId", requestId);
            object.put("actionType", actionType);
            object.put("adType", adType);
            object.put("ecpm", ecpm);
        } catch (Exception e) {
        }
        ApiClient.getInstance().postEvent("InsertTrackDB", object, null, null);
    }

    /**
     * Runs on the caller's thread; start and end are millisecond strings bound as exclusive bounds
     * on created_at, and any query error gives 0.
     */
    public long countShowsType3Range(String start, String end) {
        Cursor cursor = null;
        int showCount = 0;
        try {
             cursor = database.rawQuery(SQL_COUNT_SHOWS_TYPE3, new String[]{start, end});
            if (cursor.moveToNext()) {
                showCount = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return showCount;
    }

    /**
     * Same as countShowsType3Range but for ad_type 5 rows.
     */
    public long countShowsType5(String start, String end) {
        Cursor cursor = null;
        int showCount = 0;
        try {
            cursor = database.rawQuery(SQL_COUNT_SHOWS, new String[]{start, end});
            if (cursor.moveToNext()) {
                showCount = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return showCount;
    }


    /**
     * The daily display limit is tested first for both shows and clicks and stops the check on a
     * hit. After that, shows get the high-eCPM test and clicks get three tests in turn:
     * top-clicked requests, click rate, then repeat clicks on one request. A missing config
     * disables every test.
     */
    private void checkRisk(SQLiteDatabase database, int actionType, String requestId) {
        final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) {
            return;
        }
        // Index 0 is local midnight and index 1 is 23:59:59.999 today, so the counts restart each
        // day.
        String[] dayRange = getDayRange();
        boolean showExitNow = riskIndicator.isShowExitNow();
        //首先判断广告展示总数量
        long displayCount = countShows(database, dayRange[0], dayRange[1]);
        // A value of zero or less turns this limit off.
        int displayCountValue = riskIndicator.getDisplayCount();
        if (displayCountValue > 0) {
            if (displayCount >= displayCountValue) {
                //发生风险
                reportRisk(showExitNow, REASON_DISPLAY_LIMIT,
                        String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d",
                                displayCount, displayCountValue,
                                MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1, riskIndicator.getLimit()));
                return;
            }
        }
        // Any actionType other than 0 or 1 stops after the display limit.
        if (actionType == 0) {
            //广告展示
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpm = riskIndicator.getEcpm();
            int ecpmCount = riskIndicator.getEcpmCount();
            // All three values must be positive; for example, with ecpmDuration 30, ecpm 50 and
            // ecpmCount 4, four rows with ecpm of at least 50 in the last 30 minutes trigger a
            // report.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                long highEcpmCount = countHighEcpmRecords(database, ecpmDuration, ecpm);
                if (highEcpmCount >= ecpmCount) {
                    reportRisk(showExitNow, REASON_HIGH_ECPM,
                            String.format(Locale.getDefault(), "highEcpmCount:%d target:%d",
                                    highEcpmCount, ecpmCount));
                }
            }
        } else if (actionType == 1) {
            //广告点击
            //判断前i个点击了i次广告的广告请求个数是否大于n，若大于n个，判定为风险
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();
            if (multiAdCount > 0 && multiClickCount > 0) {
                // Reads the multiAdCount most-clicked requests with no date limit and counts those
                // with at least multiClickCount clicks.
                long count = countRequestsOverClicks(database, multiAdCount, multiClickCount);
                if (count>=multiAdCount){
                    reportRisk(showExitNow, REASON_CLICK_LIMIT,
                            String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d",
                                    count,multiClickCount, multiAdCount));
                    return;
                }
            }
            //注意，每天凌晨0点，数量请零。
            //先判断当天展示次数达到ctrDisplayCount 再判断点击率是否达到ctr
            int ctrDisplayCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();
            // displayCount is at least ctrDisplayCount, which is positive here, so the division
            // below never divides by zero.
            if (ctrDisplayCount > 0 && ctr > 0) {
                if (displayCount >= ctrDisplayCount) {
                    //计算点击次数
                    int clickCount = countShowsType3(database, dayRange[0], dayRange[1]);
                    // Clicks over shows, times 100 and truncated: 12 clicks over 200 shows gives
                    // 0.06, so 6, which meets a ctr of 5; 13 over 200 gives 6.5, truncated to 6.
                    int ctrCount = (int) ((clickCount * 1.0f / displayCount) * 100);
                    if (ctrCount >= ctr) {
                        //点击率过高
                        reportRisk(showExitNow, REASON_CTR_TOO_HIGH,
                                String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d",
                                        clickCount,displayCount,ctrCount, ctr));
                        return;
                    }
                }
            }
            //当对同一个广告位广告，点击次数为n的倍数则会有以下提示
            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            // A value of zero or less turns this test off.
            if (clickManyTimesInterval>0){
                int clickCountForRequest = countClicksForRequest(database, requestId);
                // The count already includes the click just stored, so with an interval of 3 the
                // warning shows on the 3rd, 6th and 9th click of that request.
                if (clickCountForRequest % clickManyTimesInterval == 0){
                    RiskActivity.showTooFrequentClick(AdManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * 计算点击次数超过点击次数则进入风控
     * @param ad 广告个数
     * @param click 点击次数
     */
    private long countRequestsOverClicks(SQLiteDatabase database,long ad,long click){
        // Rows come in descending click order, so for ad 3 and click 5 with top counts 7, 5 and 2
        // the result is 2. Errors give 0.
        Cursor cursor = null;
        int ctrCount = 0;
        try{
            cursor=database.rawQuery(SQL_TOP_CLICKED_REQUESTS, new String[]{String.valueOf(ad)});
            while (cursor.moveToNext()){
                long count = cursor.getInt(0);
                // A request exactly at the click limit counts.
                if (count>=click){
                    ctrCount++;
                }
            }
        }catch (Exception e){
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return ctrCount;
    }

    /**
     * 计算广告被点击的次数
     */
    private int countClicksForRequest(SQLiteDatabase database, String requestId){
        // Counts every click row for this request, with no date limit; errors give 0.
        Cursor cursor = null;
        int clickCount=0;
        try {
            cursor = database.rawQuery(SQL_COUNT_CLICKS_BY_REQUEST, new String[]{requestId});
            if (cursor.moveToNext()) {
                clickCount = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return clickCount;
    }


    private int countShowsType3(SQLiteDatabase database, String end, String start) {
        Cursor cursor = null;
        int ctrCount = 0;
        try {
             // Binds action_type "1", so this counts distinct clicked requests, not shows, with
             // ad_type 3 left out. The first argument becomes the lower bound: checkRisk passes
             // midnight there and the end of day second.
             cursor = database.rawQuery(SQL_COUNT_SHOWS_BY_TYPE, new String[]{"1", end, start});
            if (cursor.moveToNext()) {
                ctrCount = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return ctrCount;
    }

    /**
     * 展示广告次数是否超过一定量
     */
    private long countShows(SQLiteDatabase database, String start, String end) {
        Cursor cursor = null;
        int displayCount = 0;
        try {
             // Counts distinct shown requests of today except ad_type 3; query errors give 0,
             // which leaves the display limits untriggered.
             cursor = database.rawQuery(SQL_COUNT_SHOWS_BY_TYPE, new String[]{"0", start, end});
            if (cursor.moveToNext()) {
                displayCount = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return displayCount;
    }


    /**
     * Only passes the values on; whether the exit dialog appears is decided by AdPolicy from
     * showExitNow.
     */
    private void reportRisk(boolean showExitNow, String reason, String content) {
        AdPolicy.getInstance().reportRisk(showExitNow, reason, content);
    }

    /**
     * Returns null when the config model or its template is missing, which makes checkRisk skip
     * every test.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfigModel();
        if (adConfigModel != null) {
            AppConfig template = adConfigModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    private long countHighEcpmRecords(SQLiteDatabase database, long minutes, int ecpmValue) {
        // For example, 30 minutes moves the start back by 1,800,000 ms from now.
        long start = System.currentTimeMillis() - minutes * 60 * 1000;
        Cursor cursor = null;
        int highEcpmCount = 0;
        try {
            // Counts rows of any action type except ad_types 3 and 5; in practice only shows carry
            // an ecpm.
            cursor = database.rawQuery(SQL_COUNT_HIGH_ECPM, new String[]{String.valueOf(ecpmValue), String.valueOf(start)});
            if (cursor.moveToNext()) {
                highEcpmCount = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return highEcpmCount;
    }

    /**
     * 获取今天 00:00:00 - 23:59:59 的时间
     */
    private String[] getDayRange() {
        // Uses the device's default time zone, so the day ends at local midnight.
        long start;
        long end;
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        start = cal.getTimeInMillis();
        // The end is set on the same calendar day as the start, the last millisecond before the
        // next midnight.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        end = cal.getTimeInMillis();
        return new String[]{String.valueOf(start), String.valueOf(end)};
    }
}
