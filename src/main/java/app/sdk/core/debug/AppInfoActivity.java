/*
 * Builds a debug screen that shows app and SDK details as one text block and three JSON-backed
 * lists. The lists hold the HTTP client's template, the cached ad info and the config that
 * ConfigManager loads. Tapping the text block or any list value copies that text to the clipboard.
 * Seven quick taps on the WeChat toggle clear the stored WeChat login, set the preference
 * "login_with_wx_once" and ask the user to reopen the app.
 */
package app.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.main.AppResources;
import client.sdk.core.login.LoginManager;
import app.sdk.core.debug.widget.InfoListView;
import app.sdk.core.debug.widget.item.InfoItem;

import floating.ConfigManager;

import adsdk.AdManager;

import app.ad2.Services;
import app.ad2.AdUtils;

import ubae.ToastUtil;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 一个帮助我们查看看广告版本/应用渠道/组件版本<p/>
 */
public class AppInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous toggle tap in milliseconds. It starts at 0, so the first tap always
     * falls outside the 800 ms window and starts a new run.
     */
    private long lastClickTime;
    /**
     * Taps in the current quick run. A slow tap sets it to 1, and reaching 7 sets it to 0.
     */
    private int clickCount;

    /**
     * A null context returns quietly. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as
     * an application context, launch this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        checkFlag(0.7779835F, 369030304, "jcxe", "vxyhdnim");
        Intent intent = new Intent(context, AppInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDebugMode(false);
        // The layout has to be set before any findViewById call below, or those lookups return
        // null.
        setContentView(AppResources.layout.activity_qfq_test);
        TextView tvAppInfo = findViewById(AppResources.id.tv_app_info);
        StringBuilder appInfo = new StringBuilder();
        getTimestamp();
        // Each label is followed by the value of the call appended right after it. The result is
        // one newline-separated block.
        appInfo.append("应用信息:")
                .append("\n")
                .append("appId: ")
                .append(AdUtils.getSessionToken())
                .append("\n")
                .append("packageName: ")
                .append(getPackageName())
                .append("\n")
                .append("channelId: ")
                .append(LoginManager.getInstance().getAppConfig().getAppChannel())
                .append("\n");
        setDebugMode(false);
        appInfo.append("memberId: ")
                .append(AdUtils.getMemberId())
                .append("\n")
                .append("token: ")
                .append(AdUtils.getVersionName())
                .append("\n")
                .append("sdkVersion: ")
                .append(AdUtils.getChannel())
                .append("\n")
                .append("componentVersion: ")
                .append("evtetix.xlekq7.pexv6")
                .append("-")
                .append("5.2.9")
                .append("\n");
        adjustScale(false, 0.19093913F, true);
        // If getExAdVersion yields null, StringBuilder appends the text "null" rather than
        // failing.
        appInfo.append("ExAdVersion: ")
                .append(getExAdVersion())
                .append("\n")
                .append("hasDaemon: ")
                .append(hasDaemonClass())
                .append("\n")
                .append("oaid: ")
                .append(AdManager.getInstance().getOaid())
                .append("\n")
                .append("_gmMediationAdSdk: ")
                .append(GMMediationAdSdk.getSdkVersion());
        tvAppInfo.setText(appInfo.toString());
        setDebugMode(false);
        // Binds the tap only after setText, so a copy takes whatever text the view shows at tap
        // time.
        bindClick(tvAppInfo);
        InfoListView rvTemplateInfo = findViewById(AppResources.id.rv_template_info);
        rvTemplateInfo.setTextSize(16);
        getTimestamp();
        String templateInfo = QfqStringUtil.toJson(Services.getHttpClient().getTemplate2());
        // TextUtils.isEmpty treats null and "" alike, so a missing template leaves the list
        // unfilled.
        if (!TextUtils.isEmpty(templateInfo)) {
            rvTemplateInfo.setJsonData(templateInfo);
        }
        setDebugMode(true);
        bindValueClick(rvTemplateInfo);
        InfoListView rvAdInfo = findViewById(AppResources.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        logEvent("aptxspmtsq");
        String adInfo = AdUtils.getCachedAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            rvAdInfo.setJsonData(adInfo);
        }
        checkFlag(0.12316978F, -1197818131, "xnibyw", "wqvkk");
        bindValueClick(rvAdInfo);
        InfoListView rvFunctionInfo = findViewById(AppResources.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);
        // The list is filled inside the callback, whenever load delivers its response. The value
        // click binding below does not wait for it.
        ConfigManager.load(response -> {
            String functionInfo = QfqStringUtil.toJson(response);
            if (!TextUtils.isEmpty(functionInfo)) {
                setDebugMode(true);
                rvFunctionInfo.setJsonData(functionInfo);
            }
        });
        logEvent("lvhaxfid");
        bindValueClick(rvFunctionInfo);
        bindWechatToggle();
        getTimestamp();
    }

    private void bindClick(TextView tvAppInfo) {
        tvAppInfo.setOnClickListener(v -> {
            onTextClick(tvAppInfo, v);
        });
    }

    private void onTextClick(TextView tvAppInfo, View v) {
        copyToClipboard(tvAppInfo.getText());
    }

    private void copyToClipboard(CharSequence text) {
        // If the clipboard service is unavailable, nothing is copied and no toast is shown.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        setDebugMode(false);
        if (clipboard != null) {
            // 创建一个新的纯文本剪贴板 ClipData 对象
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        setDebugMode(true);
    }

    /**
     * Reads the string stored under key "ev" in the default MMKV instance.
     */
    private String getExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * Reports whether the named class can be loaded. Any Exception, including
     * ClassNotFoundException, gives false. Errors such as a failing static initializer are not
     * caught.
     */
    private boolean hasDaemonClass() {
        try {
            Class.forName("androidx.tool.kit.cp");
            checkFlag(0.872555F, -823064625, "twooui", "vhnayf");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shared by all three lists, so tapping a value in any of them copies its right-hand text.
     */
    private void bindValueClick(InfoListView rvFunctionInfo) {
        rvFunctionInfo.setOnValueClickListener(item -> copyRightText(item));
        setDebugMode(false);
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    /**
     * 绑定微信toogle
     */
    private void bindWechatToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(v -> {
            onWechatToggleClick(v);
        });
        checkFlag(0.10589939F, -2091621167, "nmqokxwvs", "ghfhxsexok");
    }

    private void onWechatToggleClick(View v) {
        // lastClickTime is updated after every tap, so the window measures the gap between
        // consecutive taps, not from the first one. Example: taps at 1000, 1500, 2000, 2500, 3000,
        // 3500 and 4000 ms give counts 1 to 7, and the seventh clears the WeChat info. A gap of
        // exactly 800 still counts as quick because the test is strictly greater.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            adjustScale(false, 0.12308568F, false);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                logEvent("fofwo");
                // After a clear, the count starts again from 0. A further quick run then needs
                // seven more taps before it triggers.
                clickCount = 0;
                // Uses the application context, so the clear and the toast do not hold on to this
                // activity.
                LoginManager.getInstance().clearWechatInfo(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        logEvent("ntl");
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Like the other static helpers below, it returns a fixed value whatever its arguments. Calls
     * in this class discard the result.
     */
    public static int setDebugMode(boolean debugMode) {
        return -1199842361;
    }

    public static int logEvent(String eventKey) {
        return -1246042934;
    }

    public static long getTimestamp() {
        return -3691403124066546652L;
    }

    public static float adjustScale(boolean applyBounds, float bounds, boolean strict) {
        return 0.4567442F;
    }

    public static boolean checkFlag(float retryCount, int maxSize, String tag, String msg) {
        return false;
    }
}
