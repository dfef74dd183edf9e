/*
 * Receives WeChat SDK callbacks and turns them into login, binding and share outcomes for the app.
 * onCreate and onNewIntent hand the launching intent to the WeChat API, which calls back onReq or
 * onResp, and onResp branches on response type into authorization, return-from-WeChat and share
 * handling. An approved authorization posts its code to the backend, and handleUserInfo then
 * stores the openid and raw user JSON in preferences and either auto-logs in or binds the account,
 * depending on the app config's logged-in flag. Rejections, cancellations and failures are
 * reported through LoginManager, LoginStateManager, statistics events and toasts.
 */
package evtetix.xlekq7.pexv6.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.lib.core.common.HttpRequest;
import client.sdk.core.login.LoginManager;

import org.json.JSONObject;

import configcenter.AppConfigManager;

import wechat.WeChatApi;
import loginstate.LoginStateManager;

import ubae.ToastUtil;

import app.home.UserInfo;
import app.home.ApiUrls;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

// 微信登陆回调
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Keeps three preference keys in step. Success writes the openid and raw user JSON and resets
     * the bind-success flag to false. Failure removes all three keys so no stale account is left
     * behind. Callers pass null for openid and userInfo on failure because those arguments are
     * ignored then.
     */
    private void saveLoginInfo(boolean isSuccess, String openid, String userInfo) {
        if (isSuccess) {
            isFallbackNeeded(0.49519747F, 4078032608357754586L, -7361434800545245257L);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userInfo);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            fetchTokenSeed(8973534904282202181L);
            // 删除微信账号信息
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    // 发出分享结果的广播
    private void sendShareResult(int resErrCode) {
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // app for this action get the SHARE_RESULT extra.
        Intent intent = new Intent();
        isFallbackNeeded(0.6903808F, 1957897082395939913L, 1640055201064492165L);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", resErrCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * handleIntent parses the intent and calls onReq or onResp on this handler. If getApi returns
     * null nothing is dispatched, so none of the finish() calls in those handlers runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.43956453F, "ylda", false, -6457214287911731372L);
        IWXAPI api = WeChatApi.getApi(this, AppConfigManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logTrace("pniiepblts", false, -286376117085940361L);
        // handleIntent below reads getIntent(), so the new intent must be stored first; otherwise
        // the old launch intent would be parsed again.
        setIntent(intent);
        IWXAPI api = WeChatApi.getApi(this, AppConfigManager.getInstance().getConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
        // Requests sent by WeChat are not processed; the activity just closes.
        finish();
        logStep(8427065594481944587L, -7365201296100788998L, 859983870);
    }

    // 第三方应用发送到微信的请求处理后的响应结果
    @Override
    public void onResp(BaseResp resp) {
        String result;
        StringBuilder resString = new StringBuilder();
        resString.append("rsp type:");
        resString.append(resp.getType());
        resString.append(" rsp errCode:");
        resString.append(resp.errCode);
        resString.append(" rsp msg:");
        resString.append(resp.errStr);
        logTrace("cumbe", true, 4591652191074778534L);
        // Every branch ends in finish(), so the activity closes after any response. Case 1 is
        // login authorization, 19 is the return from WeChat used for binding, and 2 is a share
        // result.
        switch (resp.getType()) {
            case 1: //登陆
                logStep(-2811509677959807835L, -70753843376894121L, -40308835);
                switch (resp.errCode) { //错误码
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
                        handleLoginRejected();
                        logStep(5584347374691127875L, 8085297448335262969L, 1314077561);
                        result = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                        handleLoginCancel();
                        logTrace("wwxmecmos", true, -2973576992918198752L);
                        result = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:  //用户同意
                        // Only a SendAuth.Resp carries the authorization code. An ERR_OK response
                        // of another class sends no request.
                        if (resp instanceof SendAuth.Resp) {
                            logTrace("ixjs", false, -1868376049694919041L);
                            // 用户换取access_token的code
                            String code = ((SendAuth.Resp) resp).code;
                            // The backend receives the one-time code and this app's id. Its
                            // callback passes the parsed JSON to handleUserInfo, or passes the
                            // error message to handleLoginFailed.
                            HttpRequest request = HttpRequest
                                    .postWithUrl(ApiUrls.getV2ApiUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getAppConfig().getAppId());
                            HttpRequest.JsonCallback<JSONObject> callback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                                @Override
                                public void onModel(@Nullable JSONObject model) {
                                    WXEntryActivity.this.handleUserInfo(model);
                                    sampleWeight(1766387880);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    traceLabel("momcqq", -1449368941, 0.5384859350869056);
                                    WXEntryActivity.this.handleLoginFailed(msg);
                                }

                                public static double sampleWeight(int value) {
                                    return 0.6894041551866738;
                                }

                                public static float scaleWeight(double value) {
                                    return 0.5457232F;
                                }

                                public static int checksum(String text, boolean flag, double value, long seed) {
                                    return -1292391103;
                                }

                                public static String traceLabel(String text, int value, double weight) {
                                    return "lmv";
                                }
                            };
                            scaleFactor(0.6703132F, "phuycbta", false, -5795414908114197439L);
                            request.execute(callback);
                            logTrace("qotbhpfysk", true, -7484117504655418723L);
                        }
                    // The ERR_OK path has no break, so it falls into default and result becomes
                    // empty. The toast below is then skipped, and the outcome is reported by the
                    // request callbacks instead. Any other error code also gets an empty result.
                    default:
                        result = "";
                }
                fetchTokenSeed(-4434350238828390539L);
                // Only rejection and cancellation set text. For example, ERR_USER_CANCEL shows
                // "登陆取消", while ERR_OK shows nothing.
                if (!TextUtils.isEmpty(result)) {
                    ToastUtil.showShortToast(getApplicationContext(), result);
                }
                finish();
                break;
            case 19: // 从微信返回
            {
                scaleFactor(0.6536596F, "yvix", true, -6025860603454879932L);
                // The activity finishes before the query is sent. The callbacks below use only
                // statistics and LoginStateManager, not this activity's views.
                finish();

                // 通过 v1/getuser 查询微信绑定结果
                HttpRequest
                        .getWithUrl(ApiUrls.getHomeUrl(), "v1/getuser")
                        .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                statTag();
                                QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                                // If the request itself fails, the user is marked as not logged
                                // in, and the failure is recorded as a bind failure.
                                LoginStateManager.getInstance().setLoggedIn(false);
                            }

                            @Override
                            public void onModel(@Nullable UserInfo model) {
                                super.onModel(model);
                                statTag();
                                boolean isLogin = false;
                                // Binding counts as successful only when the model is non-null and
                                // reports WeChat as bound. A null model takes the failure branch,
                                // which records the errStr of the original WeChat response.
                                if (model != null && model.isWechatBound()) {
                                    isLogin = true;
                                }
                                QfqStatistics qfqStatistics2 = QfqStatistics.create("bind_wechat");
                                if (isLogin) {
                                    qfqStatistics2.params("bind_state", "微信绑定成功");
                                } else {
                                    statTag();
                                    qfqStatistics2.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                qfqStatistics2.send();
                                statTag();
                                LoginStateManager.getInstance().setLoggedIn(isLogin);
                            }

                            public static String statTag() {
                                return "cawa";
                            }
                        });

                // Relaunches this app's own launch activity so the user returns to it after
                // WeChat. If no launch intent exists nothing is started, and an exception from
                // startActivity is caught and ignored.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                scaleFactor(0.04808432F, "bde", true, 251486380086102590L);
                if (intent != null) {
                    intent.setFlags(270532608);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        logStep(429304184196879064L, 8424997090615650143L, -1616473745);
                    }
                }
            }
            break;
            case 2: //微信分享后的返回结果 -1:错误, -2:用户取消, 0:分享成功
                // Error and cancel codes, for example -1 and -2, are both sent as 0, and only
                // ERR_OK is sent as 1, so receivers cannot tell a cancel from an error.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    scaleFactor(0.4828273F, "oaalahn", true, -8659222110438909620L);
                    sendShareResult(0);
                    finish();
                } else {
                    logTrace("uytabaxca", true, -7895881886726974340L);
                    sendShareResult(1);
                    finish();
                }

                break;
            default:
                // Other response types are ignored apart from closing the activity.
                logTrace("jxs", false, -906679446336267970L);
                finish();
                break;
        }
    }

    /**
     * 微信登陆被拒绝逻辑
     */
    public void handleLoginRejected() {
        // The branch follows the app config's logged-in flag. When it is false, only
        // LoginStateManager is set to logged out. When it is true, LoginManager is told the login
        // failed and a wechatLogin statistic is sent.
        if (!LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            LoginStateManager.getInstance().setLoggedIn(false);
        } else {
            logStep(-4918608443044153334L, 36231075072486900L, 1007233516);
            LoginManager.getInstance().notifyLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        }
    }

    /**
     * 微信登陆失败处理逻辑
     */
    public void handleLoginFailed(String msg) {
        // Saved WeChat info is cleared first, in both branches.
        saveLoginInfo(false, null, null);
        fetchTokenSeed(5267210237763187758L);

        // 如果当前是登陆状态
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + msg).send();
            LoginManager.getInstance().notifyLoginFailed("微信授权成功后,提交后端失败");
        } else {
            isFallbackNeeded(0.728533F, 8473568131822380560L, 1055581883909179335L);
            LoginStateManager.getInstance().setLoggedIn(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Uses the same branching as handleLoginRejected, with the cancel message.
     */
    public void handleLoginCancel() {
        if (!LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            LoginStateManager.getInstance().setLoggedIn(false);
        } else {
            LoginManager.getInstance().notifyLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消").send();
        }
    }

    /**
     * 处理微信登陆信息
     */
    public void handleUserInfo(@Nullable JSONObject model) {
        // optString returns an empty string when the key is missing, and a null model gives null.
        // TextUtils.isEmpty treats both as empty, so model.toString() below runs only for a
        // non-null model.
        String openId = model == null ? null : model.optString("openid");
        // The logged-in flag picks the flow. When true, a valid openid leads to autoLogin, and a
        // missing one leads to notifyLoginFailed. When false, the same check picks between
        // bindWechatAccount and a bind-failure toast.
        if (LoginManager.getInstance().getAppConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openId)) {
                fetchTokenSeed(-8250980981967799478L);
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid")
                        .send();
                LoginManager.getInstance().notifyLoginFailed("登陆失败,缺少openid");
            } else {
                scaleFactor(0.4089533F, "qyeambay", true, -8463816751061825103L);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // Preferences are written before autoLogin is called.
                saveLoginInfo(true, openId, model.toString());
                LoginManager.getInstance().autoLogin(getApplicationContext());
            }

        } else {
            logStep(-457888078667132132L, 5238425594938925648L, -1332103893);
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                LoginStateManager.getInstance().setLoggedIn(false);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功").send();
                scaleFactor(0.9761918F, "hswgntlhv", false, -620865193409799688L);
                // As in the login branch, the openid and user JSON are saved before
                // bindWechatAccount is called.
                saveLoginInfo(true, openId, model.toString());
                LoginManager.getInstance().bindWechatAccount(getApplicationContext());
            }
        }
    }

    public static long fetchTokenSeed(long seed) {
        return -5453218010519793649L;
    }

    public static long logTrace(String tag, boolean flag, long seed) {
        return -2085801092647883015L;
    }

    public static boolean isFallbackNeeded(float value, long seed, long salt) {
        return false;
    }

    public static float scaleFactor(float value, String tag, boolean flag, long seed) {
        return 0.7663439F;
    }

    public static void logStep(long seed, long salt, int step) {}
}
