/*
 * Builds signed JSON parameter strings for ad server requests. Each build method accepts a
 * JSONObject, which it changes in place, a JSON string, or anything else, which it treats as an
 * empty object. It fills region and language from the device locale and adds app fields from the
 * AdManager singleton. encodePrivateData then folds sensor and device identifier fields into
 * Base64 fields. Finally it signs: all values are concatenated in sorted key order, the sign key
 * is appended, and the MD5 hex of that goes into _sign. buildParams and buildParamsV2 also add
 * device id, token and the VPN and proxy flags tm and ly.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdManager;

public class UrlUtils {
    /**
     * Replaces sensorData with its Base64 form under _sensorData. It then gathers _imei, androidId
     * and mac into one JSON map stored in Base64 under _pData. Flag 0 is Base64.DEFAULT, which
     * ends the output with a newline, and trim removes it. The original keys are removed only
     * after the encoded value is put, so a failure leaves them in place.
     */
    private static void encodePrivateData(JSONObject jsonObject) {
        if (jsonObject.has("sensorData")) {
            String dataStr = jsonObject.optString("sensorData");
            String result;
            try {
                result = android.util.Base64.encodeToString(dataStr.getBytes(StandardCharsets.UTF_8), 0).trim();
                jsonObject.put("_sensorData", result);
                jsonObject.remove("sensorData");
            } catch (Exception ignored) {
            }
        }
        Map<String, String> pData = new HashMap<>();
        if (jsonObject.has("_imei")) {
            pData.put("_imei", jsonObject.optString("_imei"));
        }
        if (jsonObject.has("androidId")) {
            pData.put("androidId", jsonObject.optString("androidId"));
        }
        if (jsonObject.has("mac")) {
            pData.put("mac", jsonObject.optString("mac"));
        }
        // When none of the three identifier fields is present, no _pData is added.
        if (pData.isEmpty()) return;
        String pDataJson = JsonUtils.toJson(pData);
        if (!TextUtils.isEmpty(pDataJson)) {
            try {
                String encrypted = android.util.Base64.encodeToString(pDataJson.getBytes(StandardCharsets.UTF_8), 0).trim();
                jsonObject.put("_pData", encrypted);
                jsonObject.remove("_imei");
                jsonObject.remove("androidId");
                jsonObject.remove("mac");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Checks every network ConnectivityManager knows for VPN transport. Any Throwable, such as one
     * from a null context, yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    /**
     * getBytes uses the platform default charset. An unavailable MD5 algorithm gives "".
     */
    public static String md5(String plainText) {
        byte[] secretBytes;
        try {
            secretBytes = java.security.MessageDigest.getInstance("MD5").digest(
                    plainText.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        StringBuilder md5code = new StringBuilder();
        for (byte secretByte : secretBytes) {
            int b = secretByte & 0xff;
            // Each byte is padded to two hex digits, so byte 0x0a becomes "0a" rather than "a",
            // and a digest always gives 32 characters.
            if (b < 16)
                md5code.append("0");
            md5code.append(Integer.toHexString(b));
        }
        return md5code.toString();
    }
    /**
     * Treats an up interface with at least one address, named tun0 or ppp0, as a VPN tunnel. Any
     * failure while enumerating yields false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (ifaces.hasMoreElements()) {
                NetworkInterface iface = ifaces.nextElement();
                if (!iface.isUp() || iface.getInterfaceAddresses().size() == 0) continue;
                if ("tun0".equals(iface.getName()) || "ppp0".equals(iface.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    private static boolean isVpnActive() {
        // both checks always run
        boolean vpnInterface = hasVpnInterface();
        boolean vpnTransport = hasVpnTransport(AdManager.getInstance().getContext());
        // Either source finding a VPN is enough to report one.
        return vpnInterface || vpnTransport;
    }

    /**
     * Needs both the JVM http.proxyHost and http.proxyPort properties. A missing port counts as
     * -1, so a host without a port gives false. A non-numeric port throws NumberFormatException to
     * the caller.
     */
    private static boolean isProxySet() {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(portStr != null ? portStr : "-1");
        return !TextUtils.isEmpty(host) && port != -1;
    }

    public static String buildParams(Object params) {
        // The timestamp is epoch milliseconds as a string, and it is signed along with everything
        // else.
        String timestamp = "" + System.currentTimeMillis();

        JSONObject jsonParams = null;
        try {
            if (params instanceof JSONObject) {
                jsonParams = (JSONObject) params;
            } else if (params instanceof String) {
                jsonParams = new JSONObject((String) params);
            } else {
                jsonParams = new JSONObject();
            }

            // Defaults are filled only when absent, so caller-supplied region and language are
            // kept and signed.
            if (!jsonParams.has("region"))
                jsonParams.put("region", Locale.getDefault().getCountry());
            if (!jsonParams.has("language"))
                jsonParams.put("language", Locale.getDefault().getLanguage());

            jsonParams.put("_appid", AdManager.getInstance().getAppId());
            jsonParams.put("_ts", timestamp);
            jsonParams.put("_ch", JsonUtils.isBlank(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            jsonParams.put("_av", JsonUtils.isBlank(AppUtils.getAppVersionName(AdManager.getInstance().getContext())) ? "" : AppUtils.getAppVersionName(AdManager.getInstance().getContext()));
            jsonParams.put("_sv", AdManager.getInstance().getSdkVersion());
            jsonParams.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken()) ? "" : AdManager.getInstance().getToken());
            String id = jsonParams.optString("id");
            // _imei2 is left out for requests whose id is open_record.
            if (!"open_record".equals(id)) {
                jsonParams.put("_imei2", JsonUtils.isBlank(AdManager.getInstance().getImei()) ? "" : AdManager.getInstance().getImei());
            }
            // Both flags are stored as 1 or 0 and become part of the signed values.
            jsonParams.put("tm", isVpnActive() ? 1 : 0);
            jsonParams.put("ly", isProxySet() ? 1 : 0);
            encodePrivateData(jsonParams);
            // A previous _sign is removed so that it is not part of the signature input.
            if (jsonParams.has("_sign")) {
                jsonParams.remove("_sign");
            }
            String signValue = "";
            // Only values are signed, with no keys or separators, in sorted key order. For
            // example, {a:"1", b:"x"} signs md5("1x" + signKey).
            for (Map.Entry<String, String> it : ubae.JsonUtils.toSortedMap(jsonParams)
                    .entrySet()) {
                signValue += it.getValue();
            }
            jsonParams.put("_sign", md5(signValue + AdManager.getInstance().getSignKey()));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonParams != null) {
            return jsonParams.toString();
        }

        return "";
    }

    /**
     * Same steps as buildParams, except that _appid takes the app key and _ch takes the sub
     * channel.
     */
    public static String buildParamsV2(Object params) {
        String timestamp = "" + System.currentTimeMillis();

        JSONObject jsonParams = null;
        try {
            if (params instanceof JSONObject) {
                jsonParams = (JSONObject) params;
            } else if (params instanceof String) {
                jsonParams = new JSONObject((String) params);
            } else {
                jsonParams = new JSONObject();
            }
            if (!jsonParams.has("region"))
                jsonParams.put("region", Locale.getDefault().getCountry());
            if (!jsonParams.has("language"))
                jsonParams.put("language", Locale.getDefault().getLanguage());

            jsonParams.put("_appid", AdManager.getInstance().getAppKey());
            jsonParams.put("_ts", timestamp);
            jsonParams.put("_ch", JsonUtils.isBlank(AdManager.getInstance().getSubChannel()) ? "" : AdManager.getInstance().getSubChannel());
            jsonParams.put("_av", JsonUtils.isBlank(AppUtils.getAppVersionName(AdManager.getInstance().getContext())) ? "" : AppUtils.getAppVersionName(AdManager.getInstance().getContext()));
            jsonParams.put("_sv", AdManager.getInstance().getSdkVersion());
            jsonParams.put("_token", JsonUtils.isBlank(AdManager.getInstance().getToken()) ? "" : AdManager.getInstance().getToken());
            String id = jsonParams.optString("id");
            if (!"open_record".equals(id)) {
                jsonParams.put("_imei2", JsonUtils.isBlank(AdManager.getInstance().getImei()) ? "" : AdManager.getInstance().getImei());
            }
            // The same tm and ly flags as buildParams, placed before encoding and signing so that
            // they are covered by _sign.
            jsonParams.put("tm", isVpnActive() ? 1 : 0);
            jsonParams.put("ly", isProxySet() ? 1 : 0);
            encodePrivateData(jsonParams);
            if (jsonParams.has("_sign")) {
                jsonParams.remove("_sign");
            }
            String signValue = "";
            for (Map.Entry<String, String> it : ubae.JsonUtils.toSortedMap(jsonParams)
                    .entrySet()) {
                signValue += it.getValue();
            }
            // The signature input is built the same way as in buildParams, so both variants share
            // one sign key.
            String sign = md5(signValue + AdManager.getInstance().getSignKey());
            jsonParams.put("_sign", sign);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonParams != null) {
            return jsonParams.toString();
        }

        return "";
    }


    /**
     * Runs the shorter sequence of locale defaults, _appid, _ts, private-data encoding and
     * signature, with no token, channel, device id or network flags. It always returns null, so
     * its work is visible only in a JSONObject argument changed in place.
     */
    public static String buildParamsNoResult(Object params) {
        long time = System.currentTimeMillis();
        String timestamp = "" + time;
        JSONObject jsonParams;
        try {
            if (params instanceof JSONObject) {
                jsonParams = (JSONObject) params;
            } else if (params instanceof String) {
                jsonParams = new JSONObject((String) params);
            } else {
                jsonParams = new JSONObject();
            }
            if (!jsonParams.has("region"))
                jsonParams.put("region", Locale.getDefault().getCountry());
            if (!jsonParams.has("language"))
                jsonParams.put("language", Locale.getDefault().getLanguage());

            jsonParams.put("_appid", AdManager.getInstance().getAppId());
            jsonParams.put("_ts", timestamp);
            encodePrivateData(jsonParams);
            if (jsonParams.has("_sign")) {
                jsonParams.remove("_sign");
            }
            String signValue = "";
            for (Map.Entry<String, String> it : ubae.JsonUtils.toSortedMap(jsonParams)
                    .entrySet()) {
                signValue += it.getValue();
            }
            // Only JSONException is caught here, so any other exception propagates to the caller.
            String sign = md5(signValue + AdManager.getInstance().getSignKey());
            jsonParams.put("_sign", sign);

        } catch (JSONException ignored) {
        }
        return null;
    }

}
