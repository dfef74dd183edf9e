/*
 * Builds a device report in the inherited jsObj: OS SDK level, package name, screen size,
 * manufacturer, model and a stored counter, then hands the object to UrlUtils.buildParams. All
 * values are fetched from AdManager's context and Build at call time.
 */
package com.app.sdk.ad.data.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.PrefsUtils;
import ubae.ScreenUtils;
import app.ads.UrlUtils;

import adsdk.AdManager;

/**
 * 设备新增
 */
public class DeviceReport extends BaseReport {
    private String mac;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;

    @Override
    public JSONObject toJsonObj() {
        // The numeric SDK level and screen dimensions are turned into strings by concatenation
        // with an empty string.
        try {
            jsObj.put("mac", AppUtils.getChannelName(AdManager.getInstance().getContext()));
            jsObj.put("osversion", "" + Build.VERSION.SDK_INT);
            jsObj.put("packagename", AdManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", "" + ScreenUtils.getScreenHeight(AdManager.getInstance().getContext()));
            jsObj.put("screenwidth", "" + ScreenUtils.getScreenWidth(AdManager.getInstance().getContext()));
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            // turn comes from the qfq_turn preference and is 0 when it has never been stored.
            jsObj.put("turn", PrefsUtils.getInt(AdManager.getInstance().getContext(), "qfq_turn", 0));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Signed with the common fields, as OaidDeviceReport is.
            UrlUtils.buildParams(jsObj);
        }

        return jsObj;
    }
}
