/*
 * Builds a device report like DeviceReport's, adding the Android ID, the OAID set through setOaid,
 * an ad counter and the shared sensorData string. Values come from AdManager's context, Build and
 * stored preferences at call time, and jsObj is passed to UrlUtils.buildParams in the finally
 * block.
 */
package com.app.sdk.ad.data.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.JsonUtils;
import app.ads.PrefsUtils;
import ubae.ScreenUtils;
import app.ads.UrlUtils;

import adsdk.AdManager;

/**
 * 设备新增
 */
public class OaidDeviceReport extends BaseReport {

    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AppUtils.getChannelName(AdManager.getInstance().getContext()));
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
            jsObj.put("packagename", AdManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", "" + ScreenUtils.getScreenHeight(AdManager.getInstance().getContext()));
            jsObj.put("screenwidth", "" + ScreenUtils.getScreenWidth(AdManager.getInstance().getContext()));
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", AppUtils.getAndroidId(AdManager.getInstance().getContext()));
            // While oaid is still null the oaid key is dropped, since put with a null value
            // removes the mapping.
            jsObj.put("oaid", oaid);
            jsObj.put("turn", PrefsUtils.getInt(AdManager.getInstance().getContext(), "qfq_turn", 0));
            // Both counters default to 0 when their preference was never stored.
            jsObj.put("adTurn", PrefsUtils.getInt(AdManager.getInstance().getContext(), "qfq_ad_turn", 0));

            // 公用 sensor 属性
            JSONObject jo = SensorsDataAPI.sharedInstance().getPresetProperties();
            jo.put("qfq_sv", AdManager.getInstance().getSdkVersion());
            String cv = AdManager.getInstance().SPLASH_CODE.getVersion();
            jo.put("qfq_cv", JsonUtils.isBlank(cv) ? "" : cv);
            jo.put("qfq_ev", AdManager.getInstance().getEv());
            jo.put("qfq_dv", AdManager.getInstance().getDv());
            jsObj.put("sensorData", jo.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            UrlUtils.buildParams(jsObj);
        }

        return jsObj;
    }
}
