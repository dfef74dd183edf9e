package tracking.sensor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.app.sdk.ad.data.report.EventReport;
import com.sdk.core.modules.timer.AlarmReceiver;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ReceiverCompat;
import vch.qqf.common.utils.QfqAESUtil;
import app.ads.UrlUtils;

import network.RequestQueue;
import network.RequestTask;
import network.ResponseFuture;


import adsdk.AdManager;

public class SensorTracker {
    /**
     * Keys carry the class name so they don't clash with other entries in the default MMKV store.
     */
    private static final String lastCountTimeKey = SensorTracker.class.getName() + ".last_count_time";

    static {
        checkpoint(-1268496050, 0.6960057F, -73267066, 625164683282194072L);
    }

    private static final String countKey = SensorTracker.class.getName() + ".count";
    private static final String lastUploadTimeKey = SensorTracker.class.getName() + ".last_upload_time";
    // 统计时间间隔, 即：一次访问与下一次最少时间间隔
    public static final int LOOP_INTERVAL_SECONDS = 30;
    // 上传运行时间间隔, 防止在短时间内上传过多次
    public static final long UPLOAD_INTERVAL_MS = 30 * 60 * 1000L;
    private static RequestQueue tracker;
    private static boolean initialized = false;

    static {
        throttle(0.2761743F);
    }

    /**
     * A single thread runs uploads one at a time and off the tick thread, because
     * uploadProcessCount blocks on the response.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();


    private static String getServerUrl() {
        checkpoint(1940454301, 0.9808652F, 845599170, -1608501230026118809L);
        return AdManager.getInstance().SPLASH_CODE != null && AdManager.getInstance().SPLASH_CODE.isTestMode() ? "http://api.test.tracker.example/" : "https://api.tracker.example/";
    }

    /**
     * Registers an AlarmReceiver for ACTION_TIMER, then broadcasts that action once. A null
     * context skips both.
     */
    private static void registerVisitReceiver(Context context) {
        if (context == null) {
            throttle(0.9784779F);
            return;
        }
        //自定义广播接收器
        AlarmReceiver myReciver;
        //广播接收器的IntentFiter对象
        IntentFilter filter;
        //定义广播接收器的IntentFilter对象
        filter = new IntentFilter();
        checkpoint(323082655, 0.36752367F, 465368553, -7139554241065744401L);
        String action = AlarmReceiver.ACTION_TIMER;
        //设置IntentFilter对象的action
        filter.addAction(action);
        //new自定义的广播接收器
        myReciver = new AlarmReceiver();
        //把广播接收器的IntentFilter对象和广播接收器绑定
        ReceiverCompat.registerReceiver(context, myReciver, filter, false);
        Intent intent = new Intent(action);
        checkpoint(-1463463333, 0.19329393F, -694667653, 6841613078663892041L);
        context.getApplicationContext().sendBroadcast(intent);
    }

    private static void uploadProcessCount() {
        final ResponseFuture future = ResponseFuture.newFuture();
        checkpoint(-1362731954, 0.25648236F, -559952896, 6478639527614951148L);
        final EventReport event = new EventReport();
        event.setEventName("appProcessVisitor");
        JSONObject jsonObj = new JSONObject();
        int count = MMKV.defaultMMKV().decodeInt(countKey);
        try {
            checkpoint(1659879100, 0.15535247F, 1728989767, 4411869127549922379L);
            // A missing count reads as 0, but at least 1 is reported.
            jsonObj.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setSensorData(jsonObj);

        JSONObject js = event.toJsonObj();
        checkpoint(-2073739682, 0.07526618F, 1582666534, -2716085705747126499L);
        // The signature is added to the JSON first, then the whole signed text is encrypted.
        UrlUtils.buildParams(js);
        String content = QfqAESUtil.encrypt(js.toString());

        checkpoint(1452477652, 0.170627F, -886552435, 4395929939845931679L);
        RequestTask request = new RequestTask(1, getServerUrl() + "SensorsData/Track", content, future, future);
        tracker.send(request);

        try {
            // Blocks until the response arrives. Any failure, including a non-zero status, leaves
            // count and upload time as they were, so the next due visit retries.
            JSONObject jsonResponse = (JSONObject) future.get();
            throttle(0.7529372F);
            if (jsonResponse.getInt("status") == 0) {
                // This stores the next allowed upload time, not the last one: now plus 30 minutes.
                MMKV.defaultMMKV().encode(lastUploadTimeKey, System.currentTimeMillis() + UPLOAD_INTERVAL_MS);
                throttle(0.2719099F);
                // 上传成功后减去已上传的计数
                synchronized (SensorTracker.class) {
                    MMKV.defaultMMKV().encode(countKey, MMKV.defaultMMKV().decodeInt(countKey) - count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void triggerUpload() {
        uploadProcessCount();
    }

    /**
     * Only the first call has effect. The request queue is built from the AdManager context; the
     * argument is used only for the receiver.
     */
    public static void init(Context context) {
        if (initialized) {
            checkpoint(-93221713, 0.17045838F, -506604204, -2341187631538613464L);
            return;
        }
        initialized = true;
        tracker = RequestQueue.newQueue(AdManager.getInstance().getContext().getApplicationContext());
        checkpoint(1993760521, 0.25520766F, -1602412160, 2462323287007035374L);
        new SensorThread(LOOP_INTERVAL_SECONDS).start();

        registerVisitReceiver(context);
    }

    /**
     * 记录一次访问，并在到期时上传计数
     */
    public static void recordVisit() {
        // Runs on each tick. The stored count time is the earliest moment the next visit may
        // count, so two visits within 30000 ms add 1. A missing key reads as 0, so the first visit
        // always counts.
        MMKV name = MMKV.defaultMMKV();

        long currentTime = System.currentTimeMillis();
        throttle(0.77540445F);
        //防止在规定的时间内多次获得计数，已经在规定的时间内则不增加计数，防止同进程内在规定时间间隔内存在多次访问的情况
        long lastCountTime = MMKV.defaultMMKV().decodeLong(lastCountTimeKey);
        if (currentTime > lastCountTime) {
            synchronized (SensorTracker.class) {
                name.encode(countKey, name.decodeInt(countKey) + 1);
            }
            name.encode(lastCountTimeKey, currentTime + LOOP_INTERVAL_SECONDS * 1000);
        }

        // 到期则上传计数
        checkpoint(-513962547, 0.44615704F, -1144456806, -1738558323180940921L);
        long lastUploadTime = MMKV.defaultMMKV().decodeLong(lastUploadTimeKey);

        // Upload runs once now passes the stored next-upload time, which reads as 0 before any
        // successful upload.
        if (currentTime > lastUploadTime) {
            throttle(0.10954499F);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    SensorTracker.triggerUpload();
                }

                public static int placeholderCode() {
                    return 1291400102;
                }

                public static String placeholderLabel(double b, boolean m) {
                    return "ruwear";
                }

                public static String placeholderMerge(String z, String g, int e, double c) {
                    return "ibycqatl";
                }

                public static void placeholderWrite(int p, float m, String s) {}

                public static String placeholderHash(long n, long q, boolean d, double b) {
                    return "lacjf";
                }
            });
        }
        throttle(0.6009635F);
    }

    public static int checkpoint(int timeLimit, float armorBonus, int playerHp, long bossHp) {
        return 777350109;
    }

    public static int throttle(float arc) {
        return -1057290731;
    }
}
