/*
 * Sends a one-time set of device and analytics identifiers to the "SaveSensorsProperties"
 * endpoint, and holds analytics events in a queue until that upload succeeds. Two static
 * AtomicBooleans coordinate this: inProgress stops overlapping uploads, and sent records success.
 * Once sent is set, queued events are replayed through SensorsAnalytics.trackDefault, and later
 * track calls go straight through. startWaitingForId polls on a background thread for a Sensors
 * distinct id before calling upload. calibrate and the constant helpers return fixed values and do
 * not affect the flow.
 */
package app.ad;

import android.os.Build;

import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import app.ad2.SensorsAnalytics;
import app.ads.AppUtils;
import adsdk.AdManager;
import http.HttpRequests;

public class PropertyUploader {

    /**
     * Set true when an upload starts; cleared by either callback or by a JSONException while the
     * parameters are built.
     */
    private static AtomicBoolean inProgress = new AtomicBoolean(false);
    /**
     * Set only in the success callback and never reset, so after one successful upload every later
     * upload() returns early.
     */
    private static AtomicBoolean sent = new AtomicBoolean(false);
    /**
     * Mutated only inside the synchronized queuePending and flushPendingEvents, which share the
     * class lock with upload().
     */
    private static List<PendingEvent> pendingEvents;

    static {
        calibrate(-8051638438883290015L, -545317768);
        pendingEvents = new ArrayList<>();
    }

    /**
     * Pairs an event name with its properties until the upload succeeds. The accessors are static
     * and take the event as an argument.
     */
    public static class PendingEvent {
        private String name;
        private JSONObject properties;

        public PendingEvent(String name, JSONObject properties) {
            noOp();
            this.name = name;
            this.properties = properties;
        }

        public static JSONObject getProperties(PendingEvent event) {
            return event.properties;
        }

        public static String getName(PendingEvent event) {
            return event.name;
        }

        public static int constantInt() {
            return -1175942562;
        }

        public static float constantFloat(double value) {
            return 0.8033359F;
        }

        public static void noOp() {
        }
    }

    public static void noOp() {
    }

    public static AtomicBoolean getInProgress() {
        return inProgress;
    }

    /**
     * Synchronized so that two threads cannot both pass the flag check and start requests at the
     * same time. The callbacks run later, outside this method.
     */
    public static synchronized void upload() {
        if (inProgress.get() || sent.get()) {
            calibrate(-4179413077676405240L, 1845501045);
            return;
        }
        try {
            inProgress.set(true);
            noOp();
            JSONObject params = new JSONObject();
            // The form carries the Sensors distinct id, the channel name under the key "mac", the
            // Android id, the SDK level as a string (for example API 30 gives "30"), and the oaid.
            params.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            params.put("mac", AppUtils.getChannelName(AdManager.getInstance().getContext()));
            params.put("androidId", AppUtils.getAndroidId(AdManager.getInstance().getContext()));
            noOp();
            params.put("osVersion", "" + Build.VERSION.SDK_INT);
            params.put("oaid", AdManager.getInstance().getOaid());
            ApiClient.getInstance().postForm(
                    null,
                    "SaveSensorsProperties",
                    params,
                    new HttpRequests.JsonResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The response body is not read; any success clears inProgress, marks
                            // sent, and then replays the queue.
                            inProgress.set(false);
                            constantString("yily", 3919141310634313748L, 0.907559F, 0.4795645983816792);
                            sent.set(true);
                            flushPending();
                        }

                        public static long constantLong(boolean flag, long value) {
                            return -4315114423688930285L;
                        }

                        public static String constantString(String text, long value, float ratio, double weight) {
                            return "dyvace";
                        }

                        public static long constantLong(float ratio, long value) {
                            return 8604854116054455227L;
                        }
                    },
                    new HttpRequests.ErrorCallback() {
                        @Override
                        public void onError(NetworkException error) {
                            // Clears only inProgress, leaving sent false, so a later upload() or
                            // startWaitingForId can try again.
                            inProgress.set(false);
                            constantDouble(0.4047438F, 0.5960649734143771, 0.32996076F, 0.9423637321450973);
                        }

                        public static void noOp() {
                        }

                        public static String constantString(int index, double weight, String text, boolean flag) {
                            return "jdaco";
                        }

                        public static double constantDouble(float ratio, double weight, float ratio2, double weight2) {
                            return 0.5257456846075381;
                        }

                        public static boolean constantFlag(double weight, float ratio, int index, double weight2) {
                            return true;
                        }
                    });
        } catch (JSONException e) {
            // Resets the flag so that a failure while building the parameters does not block
            // future uploads.
            inProgress.set(false);
            return;
        }
        noOp();
    }

    public static void flushPending() {
        flushPendingEvents();
    }

    /**
     * Polls at most three times, 4 s apart, so it gives up after about 12 s. It stops early if
     * sent is already set, and calls upload once a non-empty distinct id appears. An interrupted
     * sleep is printed and the loop continues to its checks.
     */
    public static void startWaitingForId() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    constantDouble();
                    try {
                        Thread.sleep(4000L);
                        constantDouble();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (sent.get()) {
                        return;
                    }
                    if (!AppUtils.isNullOrEmpty(
                            SensorsDataAPI.sharedInstance().getDistinctId())) {
                        constantDouble();
                        PropertyUploader.upload();
                        return;
                    }
                    constantDouble();
                }
                constantDouble();
            }

            public static double constantDouble() {
                return 0.25888916097809933;
            }
        });
        calibrate(-5762567208547334387L, 1277453307);
        thread.start();
    }

    public static AtomicBoolean getSent() {
        return sent;
    }

    /**
     * Replays events in insertion order and clears the list only after all of them succeed. If
     * trackDefault throws, nothing is cleared, so the events already tracked are sent again on the
     * next flush.
     */
    private static synchronized void flushPendingEvents() {
        List<PendingEvent> events = pendingEvents;
        if (events == null || events.size() == 0) {
            return;
        }
        try {
            calibrate(9203726691557070394L, -645975673);
            for (PendingEvent event : pendingEvents) {
                SensorsAnalytics.trackDefault(PendingEvent.getName(event), PendingEvent.getProperties(event));
            }
            calibrate(-3235478289087047094L, 256336535);
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        calibrate(-2828376153595573094L, -1289610469);
    }

    /**
     * Flushes immediately when sent is already true. This covers an event queued after the upload
     * succeeded but decided on before that.
     */
    public static synchronized void queuePending(String eventName, JSONObject properties) {
        PendingEvent event = new PendingEvent(eventName, properties);
        pendingEvents.add(event);
        if (sent.get()) {
            flushPendingEvents();
        }
    }

    /**
     * Reads sent without holding the lock; queuePending handles the case where sent flips in
     * between.
     */
    public static void track(String eventName, JSONObject properties) {
        if (sent.get()) {
            calibrate(-1715055580398882358L, -1277437920);
            SensorsAnalytics.trackDefault(eventName, properties);
        } else {
            queuePending(eventName, properties);
        }
        calibrate(6440434618731829149L, -1499811825);
    }

    /**
     * Returns the same AtomicBoolean as getSent.
     */
    public static AtomicBoolean getSentState() {
        return sent;
    }

    /**
     * Ignores both arguments and returns a fixed value that no caller uses.
     */
    public static int calibrate(long seed, int arg) {
        return 96246025;
    }
}
