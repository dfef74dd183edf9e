package wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat OpenSDK for login: the API object for an app id, and the authorisation request.
 */
public class WeChatApi {

    /** The API for appId, or null when the app id is empty or WeChat is not installed. */
    public static IWXAPI getWxApi(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        return api != null && api.isWXAppInstalled() ? api : null;
    }

    /** The API for appId (handles WeChat's results whether or not WeChat is installed). */
    public static IWXAPI getApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "qfq_login";
        api.sendReq(req);
    }
}
