/*
 * Builds and posts a single ad action event. A report starts from create() or from
 * create(AdRequestConfig, type, AdPlacement). Fluent setters then fill the remaining fields, each
 * returning this so calls can chain, and report() copies everything into an AdActionReport and
 * posts it through ApiClient. The state shared between reports is methodNameList. clone and
 * methodList pass one list between instances, and report() adds methodName to it, so any report on
 * that list skips a name already recorded. The static helpers flush, checkpoint, recordValue and
 * note change no state.
 */
package sdk.ads.core.network.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.sdk.ad.data.report.AdActionReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.JsonUtils;

import api.ApiClient;

import http.HttpRequests;

public class AdReport {
    private String actionId;
    /**
     * Holds milliseconds since boot, not counting deep sleep, from SystemClock.uptimeMillis. It is
     * set only by the config-based create, so it stays 0 for reports made by create() or clone.
     */
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    /**
     * Each instance starts with its own empty list. methodList can swap it for a list shared with
     * other reports, and that sharing is what lets the once-per-name check span several instances.
     */
    private List<String> methodNameList = new ArrayList();
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    /**
     * The constructor is private, so instances come only from the two create methods or from
     * clone.
     */
    private AdReport() {
        note("pju", 0.4386571879304877d);
    }

    public static AdReport create() {
        return new AdReport();
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        note("ksyrphxmh", 0.21082932610469152d);
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        recordValue(0.7792383169258507d);
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        checkpoint();
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        flush();
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        recordValue(0.3918675468444315d);
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy. A later report() on any instance holding it
     * adds to the same list. The parameter is a raw List, so element types are not checked at
     * compile time, and contains compares entries with equals.
     */
    public AdReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        note("awmjikmf", 0.639206082279037d);
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        recordValue(0.4589660980691612d);
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        flush();
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        note("noult", 0.15899691192517917d);
        return this;
    }

    /**
     * For example, with the list holding ["onShow"], a report whose methodName is "onShow" returns
     * without posting. A report with "onClick" grows the list to ["onShow","onClick"] and posts. A
     * null methodName is handled the same way, so a second null report on the same list is also
     * skipped.
     */
    public void report() {
        try {
            // Each method name is reported only once per shared method list
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            flush();
            // The name is recorded before the event is built and posted. If a later step throws,
            // the name stays in the list, and a retry with the same name returns early.
            this.methodNameList.add(this.methodName);
            AdActionReport adActionReport = new AdActionReport();
            adActionReport.setCodeId(this.codeId);
            adActionReport.setActionId(this.actionId);
            flush();
            adActionReport.setTaskId(this.taskId);
            adActionReport.setClassName(this.className);
            adActionReport.setMethodName(this.methodName);
            // When JsonUtils.isBlank is true for paramValue, an empty string is sent instead. The
            // other string fields are passed unchanged, null included.
            adActionReport.setParamValue(JsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
            recordValue(0.9909066410661704d);
            adActionReport.setReturnValue(this.returnValue);
            adActionReport.setCode(this.code);
            adActionReport.setPlatform(this.platform);
            adActionReport.setExtValue(this.extValue);
            flush();
            adActionReport.setSource(this.source);
            // TextUtils.isEmpty is true for both null and "", so in either case ecpm, and
            // requestId below, are not set on the AdActionReport at all.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adActionReport.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                checkpoint();
                adActionReport.setRequestId(this.requestId);
            }
            adActionReport.setLoadSecond(this.loadSecond);
            // The listener's onResponse body is empty, so the server's reply has no effect on this
            // report or its list.
            ApiClient.getInstance().postEventReport(adActionReport, new HttpRequests.JsonResponseListener<JSONObject>() {
                public static long unusedId(int id, String type, int channel, String code) {
                    return 3060486727196067067L;
                }

                public static long unusedTimestamp(String vendor, int latency, double score, boolean success) {
                    return 2057633020830100958L;
                }

                public static double unusedRatio(double value, int scale) {
                    return 0.46480483076993906d;
                }

                public static void unusedHook() {
                }

                public static boolean unusedFlag() {
                    return true;
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                }
            }, null);
        } catch (Exception exception) {
            // Any Exception from building or posting is printed and swallowed, so callers never
            // see report() fail. In that case the final flush is skipped.
            exception.printStackTrace();
            return;
        }
        flush();
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        recordValue(0.30115467644626426d);
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        recordValue(0.8797880936644009d);
        return this;
    }

    public AdReport source(String source) {
        this.source = source;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        recordValue(0.942450572470417d);
        return this;
    }

    /**
     * adRequestConfig must be non-null because its getters are called directly. A null adPlacement
     * leaves codeId and platform null. type is assigned only in this method.
     */
    public static AdReport create(AdRequestConfig adRequestConfig, int type, AdPlacement adPlacement) {
        AdReport adReport = new AdReport();
        adReport.actionId = adRequestConfig.getActionId();
        recordValue(0.43648380139107845d);
        adReport.taskId = adRequestConfig.getTaskId();
        adReport.code = adRequestConfig.getAdCode();
        adReport.type = type;
        adReport.beginTime = SystemClock.uptimeMillis();
        recordValue(0.17215480327066157d);
        if (adPlacement != null) {
            adReport.codeId = adPlacement.getAdId();
            adReport.platform = adPlacement.getChannel();
        }
        checkpoint();
        return adReport;
    }

    /**
     * The copy is built through create(), so its type, beginTime and loadSecond stay 0 and its
     * source stays null. The fields chained below are copied, and the method list is shared rather
     * than duplicated. As a result, once either copy reports a name, the other skips it.
     */
    @Override
    public AdReport clone() {
        AdReport copy = create();
        String codeId = this.codeId;
        checkpoint();
        AdReport withMethod = copy.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName);
        String paramValue = this.paramValue;
        recordValue(0.8021676462574723d);
        AdReport withPlatform = withMethod.paramValue(paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform);
        String extValue = this.extValue;
        recordValue(0.9415014561749862d);
        return withPlatform.extValue(extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList);
    }

    /**
     * Like checkpoint, recordValue and note, flush reads no fields. Calling it between steps
     * leaves the report unchanged.
     */
    public static void flush() {
    }

    public static int checkpoint() {
        return 369314497;
    }

    public static int recordValue(double code) {
        return 1941551420;
    }

    public static void note(String tag, double seed) {
    }
}
