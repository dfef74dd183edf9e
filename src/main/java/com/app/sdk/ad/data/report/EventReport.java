/*
 * Builds an event report: the event name plus a sensorData string made from Sensors Analytics
 * preset properties, the SDK's version values and any caller-supplied sensor properties merged in.
 * The result goes into the inherited jsObj, which is passed to UrlUtils.buildParams before it is
 * returned.
 */
package com.app.sdk.ad.data.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.JsonUtils;
import app.ads.UrlUtils;

import adsdk.AdManager;

/**
 * 用户动作上报集合
 */
public class EventReport extends BaseReport {
    private String eventName;
    private JSONObject sensorData;

    /**
     * 合并json
     *
     * @param jo1 目标json，已有的key保持不变
     * @param jo2 要合并进来的json，可为null
     */
    private JSONObject writeToJson(JSONObject jo1, JSONObject jo2) {
        try {
            if (jo2 != null) {
                Iterator keys = jo2.keys();
                while (keys.hasNext()) {
                    // Keys already in jo1 win: merging {"qfq_sv":"9","page":"home"} into an object
                    // that already has qfq_sv adds only page.
                    String key = String.valueOf(keys.next());
                    Object val = jo2.opt(key);
                    if (!jo1.has(key)) {
                        jo1.put(key, val);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jo1;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jo = SensorsDataAPI.sharedInstance().getPresetProperties();
            //  sensor 公用参数
            jo.put("qfq_sv", AdManager.getInstance().getSdkVersion());
            String cv = AdManager.getInstance().SPLASH_CODE.getVersion();
            jo.put("qfq_cv", JsonUtils.isBlank(cv) ? "" : cv);
            jo.put("qfq_ev", AdManager.getInstance().getEv());
            jo.put("qfq_dv", AdManager.getInstance().getDv());

            // Merging after the qfq_ keys are set means caller data cannot replace them; a null
            // sensorData adds nothing.
            writeToJson(jo, this.sensorData);

            jsObj.put("sensorData", jo.toString());
            // A null eventName removes the key instead of storing null, as JSONObject.put does
            // with a null value.
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UrlUtils.buildParams(jsObj);
        }

        return jsObj;
    }
}
