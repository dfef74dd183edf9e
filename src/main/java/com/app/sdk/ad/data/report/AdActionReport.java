/*
 * Collects fields describing one ad action through setters and turns them into a report JSON in
 * toJsonObj, writing into the jsObj inherited from BaseReport. Most string fields are sent as
 * empty strings when blank, while ecpm and requestId are left out when empty. On an onAdShow
 * report with an ecpm, it records in MMKV, per class name, whether that ecpm report is the first
 * one. Every report carries Sensors Analytics preset properties plus the SDK's version values as a
 * JSON string under sensorData.
 */
package com.app.sdk.ad.data.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtils;
import app.ads.UrlUtils;

import adsdk.AdManager;

/**
 * 广告动作
 */
public class AdActionReport extends BaseReport {
    private String codeId;

    private String actionId;

    private String taskId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String code;

    private String platform;
    private String extValue;
    /**
     * 数据来源
     */
    private String source;

    /**
     * 广告请求id
     */
    private String requestId;

    /**
     * ecpm
     */
    private String ecpm;

    //加载时长
    private int loadSecond;

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    /**
     * Values outside 0 to 999 are stored but never reported; an unset value stays 0 and is
     * reported as 0.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        // Any exception stops filling at the failing key, but the finally block still passes jsObj
        // to UrlUtils.buildParams, and the partly filled object is returned.
        try {
            jsObj.put("codeId", JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put("actionId", JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", JsonUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", JsonUtils.isBlank(methodName) ? "" : methodName);
            // Only paramValue is URL-encoded, as UTF-8; its UnsupportedEncodingException is caught
            // by the generic Exception handler below.
            jsObj.put("paramValue", JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", JsonUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", JsonUtils.isBlank(source) ? "" : source);
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                if ("onAdShow".equals(methodName)) {
                    //是否第一次上报(true:第一次, false:第二次及之后)
                    boolean flag = MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true);
                    jsObj.put("firstEcpm", flag);
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }

            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }

            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);

            // 广告的加载时长
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }

            // sensorData is added as a serialized string, not as a nested object.
            JSONObject jo = SensorsDataAPI.sharedInstance().getPresetProperties();
            jo.put("qfq_sv", AdManager.getInstance().getSdkVersion());
            // A blank SPLASH_CODE version is sent as an empty string.
            String cv = AdManager.getInstance().SPLASH_CODE.getVersion();
            jo.put("qfq_cv", JsonUtils.isBlank(cv) ? "" : cv);
            jo.put("qfq_ev", AdManager.getInstance().getEv());
            jo.put("qfq_dv", AdManager.getInstance().getDv());
            jsObj.put("sensorData", jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UrlUtils.buildParams(jsObj);
        }

        // Each call writes into the same jsObj and signs it again (buildParams). For onAdShow
        // it also reads and clears the first-ecpm flag again.
        return jsObj;
    }
}
