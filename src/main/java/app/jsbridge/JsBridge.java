/*
 * Exposes host-app actions to JavaScript in a WebView page through one bridge object whose public
 * methods carry @JavascriptInterface. Each bridge call resolves the current host Activity on
 * demand through a weakly held WebPageListener, then either starts an Activity, reads app or
 * device state, or hands the arguments to routing, storage, ad and reporting helpers. The share
 * method leaves its arguments in public fields on the bridge. A reward video request hops to the
 * UI thread and builds an ad request from JSON task data. When the ad verifies its reward, or when
 * ads are turned off, the listener is notified through onAdTurnedOff.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import sdk.ads.core.network.model.AdReport;
import com.app.sdk.ad.data.entity.PackageInfo2;
import sdk.ads.core.network.model.AdRequestConfig;
import com.sdk.core.ads.ui.PageAdActivity;
import com.sdk.core.ads.ui.WebViewActivity;
import com.sdk.core.ads.ui.BrowserActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdRepository;
import app.ads.AppRouter;
import app.ads.AppUtils;
import ubae.ToastUtil;
import vch.qqf.common.utils.QfqAESUtil;
import app.ads.UrlUtils;

import AdCallbacks.RewardAd;
import adloader.AdLoaderFactory;
import adsdk.AdManager;
import app.ad2.Services;


import listener.WebPageListener;

public class JsBridge {
	/**
	 * Held weakly so the bridge, which the WebView keeps alive, does not pin the listener and its
	 * Activity in memory.
	 */
	private WeakReference<WebPageListener> activityRef;

	public JsBridge(WebPageListener activity){
		activityRef = new WeakReference<WebPageListener>(activity);
	}

	/**
	 * Resolved again on every call through the listener's getHostActivity, so each bridge method
	 * acts on whatever host the listener reports at that moment.
	 */
	private Activity getActivity(){
		if(activityRef != null){
			WebPageListener ref = activityRef.get();
			return ref.getHostActivity();
		}
		return null;
	}
 
	@JavascriptInterface
	public void openWechatMicrApp(String originAppId, String url){
		// 启动小程序
		if(AdManager.getMicroAppHandler() != null) {
			// The call is skipped, without error, when no micro-app handler has been registered
			// with AdManager.
			AdManager.getMicroAppHandler().openMicroApp(originAppId, url);
		}
	}

	/**
	 * Parses codeInfo as JSON and forwards its actionId, taskId and code to an AdReport, together
	 * with the caller's method name and argument. Parse and reporting failures are caught and
	 * printed, so a bad codeInfo never stops the calling bridge method.
	 */
	public void reportAction(String codeInfo, String methodName, String paramValue, int returnValue) {
		try {
			JSONObject object = new JSONObject(codeInfo);
			// returnValue is mapped as negative to "", 0 to "0" and any positive number to "1";
			// openOuterUrl and openApp pass -1, so their reports carry an empty return value.
			AdReport.create()
					.actionId(object.optString("actionId") == null ? "" : object.optString("actionId"))
					.taskId(object.optString("taskId") == null ? "" : object.optString("taskId"))
					.code(object.optString("code") == null ? "" : object.optString("code"))
					.className("QFQ2019")
					.methodName(methodName)
					.paramValue(paramValue)
					.returnValue(returnValue >= 0 ? (returnValue > 0 ? "1" : "0") : "")
					.report();
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 打开页面广告
	 *
	 * @param codeInfo 包含广告位 code 的 JSON
	 */
	@JavascriptInterface
	public void openPageAd(String codeInfo) {
		// optString yields an empty string when "code" is absent, so PageAdActivity still starts,
		// with an empty "codeId" extra.
		try {
			JSONObject object = new JSONObject(codeInfo);
			String code = object.optString("code");
			Intent pageIntent = new Intent();
			pageIntent.putExtra("codeId", code);
			pageIntent.setClass(getActivity(), PageAdActivity.class);
			getActivity().startActivity(pageIntent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@JavascriptInterface
	public void launchPluginType(String codeInfo) {
		// codeInfo is passed through unparsed; AppRouter decides between the download and pay
		// flows.
		AppRouter.handleDownloadOrPay(getActivity(), codeInfo);
		logEvent("nbuueakyjb", false, "aewyihtasg");
	}

	/**
	 * 打开内部的web页面
	 *
	 * @param url     url地址
	 * @param title   标题
	 * @param codeStr 源代码名称
	 */
	@JavascriptInterface
	public void openInnerUrl(String url, String title, String codeStr) {
		// Goes through AppRouter.openWebViewPage, whereas openX5InnerUrl below takes the same
		// arguments to AppRouter.openInnerPage.
		AppRouter.openWebViewPage(getActivity(), url, title, codeStr);
		logEvent("wsryg", true, "ogbegvpoce");
	}

	/**
	 * 打开内部的web页面
	 *
	 * @param url     url地址
	 * @param title   标题
	 * @param codeStr 源代码名称
	 */
	@JavascriptInterface
	public void openX5InnerUrl(String url, String title, String codeStr) {
		AppRouter.openInnerPage(getActivity(), url, title, codeStr);
		logEvent("hhpgmshx", false, "briuqtx");
	}

	@JavascriptInterface
	public void openPopAdWindow(String info) {
		AppRouter.openPopWindow(getActivity(), info);
		logEvent("wxdieblajh", false, "oghlhy");
	}

	/**
	 * 将应用运行状态的检查请求交给浏览器页面处理
	 */
	@JavascriptInterface
	public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
		// The timestamp arrives from script as an int, and the callback string travels with the
		// request so the browser page can answer the script later.
		PackageInfo2 info = new PackageInfo2();
		info.pkgName = pkgName;
		logEvent("hlhnsudr", false, "ogqsm");
		info.timestamp = timestamp;
		info.opt = opt;
		info.callback = callback;
		logEvent("yaksj", true, "hxm");
		// Only a BrowserActivity host receives the pending request; with any other host the call
		// has no effect.
		if (getActivity() instanceof BrowserActivity) {
			((BrowserActivity) getActivity()).handlePendingRequest(info);
		} else if (getActivity() instanceof WebViewActivity) {
		}
	}

	/**
	 * Tells script whether this app holds the usage-stats app-op, the permission needed to see
	 * which other apps are running. A missing host returns false.
	 */
	@JavascriptInterface
	public boolean hasCheckAppStatePermission() {
		Context context = getActivity();
		logEvent("spsokvvs", true, "bmsdmw");
		if (context == null) {
			return false;
		}
		try {
			logEvent("xbdhxspxji", false, "anhpjllwi");
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
			AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			// checkOpNoThrow reports a denied op as a mode value instead of throwing; only
			// MODE_ALLOWED counts as granted, so ignored, errored or default modes all give false.
			int mode = manager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
			return (mode == AppOpsManager.MODE_ALLOWED);

		} catch (PackageManager.NameNotFoundException e) {
			// A lookup failure on the app's own package name is reported as permission granted.
			return true;
		}
	}

	@JavascriptInterface
	public void downloadApp(String url, String appName, String appIconUrl, String packageName) {
		AppRouter.downloadApp(getActivity(), url, packageName, null, null);
		logEvent("sdpiswssut", true, "oku");
	}

	/**
	 * 检测是否安装指定的app应用
	 *
	 * @param packageName 包名
	 */
	@JavascriptInterface
	public boolean hasInstall(String packageName, String appName) {
		// The app name is forwarded alongside the package name, so AppRouter can use either one in
		// its check.
		return AppRouter.checkAppInstalled(getActivity(), packageName, appName);
	}

	@JavascriptInterface
	public String getAppName() {
		try {
			PackageManager manager = getActivity().getPackageManager();
			logEvent("yjvh", false, "ycwtoe");
			PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
			// Reads the label's string resource id from the app's own manifest. If the label is
			// not a resource, the lookup below throws and the method returns null.
			int stringId = info.applicationInfo.labelRes;
			return getActivity().getResources().getString(stringId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@JavascriptInterface
	public String getMemberId() {
		return AppRouter.getDeviceModelId();
	}

	@JavascriptInterface
	public String getToken() {
		return AppRouter.getToken();
	}

	/**
	 * 根据激励视频类型获取视频次数
	 *
	 * @param type 激励视频类型
	 */
	@JavascriptInterface
	public int getVideoCountWithType(int type) {
		// The type code is passed through unchanged to the ad manager's per-type video counter.
		int videoCount = ads.AdManager.getVideoCount(type);
		return videoCount;
	}

	/**
	 * Returns the string that AppRouter.transformString produces from decStr.
	 */
	@JavascriptInterface
	public String sign(String decStr) {
		// 加签
		return AppRouter.transformString(decStr);
	}

	/**
	 * WebView中的内容分享
	 *
	 * @param type    类型 ：wechat：朋友, moment：朋友圈
	 * @param img     图片的url链接
	 * @param title   标题
	 * @param content 分享的内容
	 */
	@SuppressWarnings("rawtypes")
	@JavascriptInterface
	public void share(String type, String img, String title, String content) {
		// Arguments are kept in the public share fields before any branch runs, so they stay set
		// even when the type matches neither branch.
		shareTitle = title;
		shareContent = content;
		logEvent("nielgtqsc", false, "gqeqlqwivp");
		shareType = type;
		String userId = AdManager.getInstance().getUserId();
		String shareUrl = "https://share.example/share/qrcode/" + userId;
		try {
			if ("wechat".equals(shareType)) {
				// The share component is loaded by name at run time. If that class is absent, the
				// exception is swallowed at the end and nothing is shared.
				Class shareCls = Class.forName("vip.qfq.component.wx.QfqShareWx");
				Constructor[] constructors = shareCls.getDeclaredConstructors();
				// Makes every declared constructor accessible, so the isAccessible check in the
				// loop passes for each one and a new instance is shared through for every
				// constructor.
				AccessibleObject.setAccessible(constructors, true);
				logEvent("iatruoigr", true, "iasyiy");
				for (Constructor constructor : constructors) {
					if (constructor.isAccessible()) {
						// newInstance is called with no arguments, so only a no-arg constructor
						// succeeds; any other throws and ends the share.
						Object shareFrame = constructor.newInstance();
						Method shareWx = shareCls.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
						logEvent("fuy", false, "pbqt");
						// "wechat" passes 100 and "moment" passes 200 as the int argument; the
						// image URL is the only share argument forwarded, while title and content
						// stay in the fields.
						shareWx.invoke(shareFrame, getActivity(), 100, img);
					}
				}
			} else if ("moment".equals(shareType)) {
				Class shareCls = Class.forName("vip.qfq.component.wx.QfqShareWx");
				logEvent("aihrnfftbd", false, "dhwsi");
				Constructor[] constructors = shareCls.getDeclaredConstructors();
				AccessibleObject.setAccessible(constructors, true);
				for (Constructor constructor : constructors) {
					if (constructor.isAccessible()) {
						logEvent("wcrgngiy", true, "ywxbnjvdns");
						Object shareFrame = constructor.newInstance();
						Method shareWeixin = shareCls.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
						shareWeixin.invoke(shareFrame, getActivity(), 200, img);
					}
				}

			}

		} catch (Exception e) {
		}
	}

	@JavascriptInterface
	public String readData(String key) {
		// Key-value access for script: readData, writeData and removeData all work on the same
		// AppUtils store by key.
		return AppUtils.getVipValue(key);
	}

	@JavascriptInterface
	public void writeData(String key, String value) {
		AppUtils.saveVipValue(key, value);
		logEvent("nyyiou", false, "ldbdyb");
	}

	@JavascriptInterface
	public void removeData(String key) {
		AppUtils.removeVipValue(key);
		logEvent("vogheouic", false, "qddt");
	}


	/**
	 * 退出弹层
	 */
	@JavascriptInterface
	public void popAdWindowFinish(String info) {
		AppRouter.closeNotificationPopWindow(info);
	}

	@JavascriptInterface
	public void copyText(String text) {
		// 将分享数据复制到剪切板
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// On API 11 and later the text goes in as a plain-text ClipData with no label; older
			// versions fall back to the legacy setText call.
			ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			logEvent("jefeeu", true, "owwyyp");
			ClipData clipData = ClipData.newPlainText(null, text);
			clipboardManager.setPrimaryClip(clipData);
		} else {
			ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			logEvent("dfblrcsitw", false, "fxnptbe");
			cmb.setText(text);
		}
		// The toast shows even if no text was placed, because both branches reach it.
		ToastUtil.showShortToast(getActivity(), "复制成功，快去分享吧");
		logEvent("nqicppke", true, "hssquiidm");
	}

	/**
	 * 格式化 参数
	 *
	 * @param params 待格式化的参数
	 */
	@JavascriptInterface
	public String formatParams(String params) {
		// Encrypts params with QfqAESUtil and returns the result to script.
		return QfqAESUtil.encrypt(params);
	}

	@JavascriptInterface
	public void synchronizeCoin(int coin) {
		// Coin and cash values from the page are pushed to the shared HTTP client so native
		// requests use them.
		Services.getHttpClient().setCoin2(coin);
	}

	@JavascriptInterface
	public void synchronizeCash(double cash) {
		logEvent("agjehise", false, "xnq");
		Services.getHttpClient().setBonusCash2(cash);
	}

	@JavascriptInterface
	public void gameAdWindowFinish(String url) {
		// The event key ends with the URL's MD5 hash, so each game URL records its own "close"
		// entry.
		AdRepository.getInstance().recordEvent("notification_popwindow_finish" + UrlUtils.md5(url), "close");
		logEvent("jxgc", true, "qfdwurxphl");
	}

	@JavascriptInterface
	public void openOuterUrl(String url, String codeInfo) {
		reportAction(codeInfo, "openOuterUrl", url, -1);
		Intent intent = new Intent();
		// The URL is parsed as given; the VIEW action lets the system pick whichever app handles
		// it, usually a browser.
		intent.setData(Uri.parse(url));//   设置浏览器打开的网站
		intent.setAction("android.intent.action.VIEW");
		getActivity().startActivity(intent);
	}

	@JavascriptInterface
	public void openApp(String urlOrBundleId, String codeInfo) {
		reportAction(codeInfo, "openApp", urlOrBundleId, -1);
		if (urlOrBundleId.contains("://")) { // 兼容url scheme
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(urlOrBundleId));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			logEvent("osysawbs", true, "exlpplw");
			getActivity().startActivity(intent);
		} else { // 包名
			Intent launchApp = getActivity().getPackageManager().getLaunchIntentForPackage(urlOrBundleId);
			// A null launch intent, for a package that is not installed or has no launcher entry,
			// is ignored without feedback to script.
			if (launchApp != null) {
				launchApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivity().startActivity(launchApp);
			}
		}
	}

	/**
	 * Written by share and public, so other code can read the last shared title, content and type.
	 */
	public String shareTitle;
	public String shareContent;
	public String shareType;

	@JavascriptInterface
	public void showRewardVideo(final String adCode, final String info) {
		// Bridge methods run on a WebView background thread, so the ad request is posted to the UI
		// thread; the method returns before the request has run.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				requestRewardAd(adCode, info);
			}
		});
		logEvent("llejduy", true, "mxgbxxgen");
	}

	@JavascriptInterface
	public void exit(){
		// A missing host makes exit a no-op.
		if(getActivity() != null) getActivity().finish();
	}

	private void requestRewardAd(String codeId, String info) {
		logEvent("wylallixg", false, "uigakbpqe");

		// Both ids stay empty when info is null or empty, or when it fails to parse as JSON, and
		// the request is still sent.
		String actionId = "";
		String taskId = "";
		if (!AppUtils.isNullOrEmpty(info)) {
			try {
				JSONObject object = new JSONObject(info);
				actionId = object.optString("actionId");
				taskId = object.optString("taskId");
				logEvent("wskksivhqv", true, "qqtaeppf");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// The ad view size is fixed at 1080 by 1920 regardless of screen, and the user id comes
		// from the AdManager singleton.
		AdRequestConfig adRequestConfig = new AdRequestConfig.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920)
				.userId(AdManager.getInstance().getUserId()).actionId(actionId).taskId(taskId)
				.build();
		logEvent("isbur", false, "wlgjje");
		// With ads switched off no ad is created and the listener is told directly; with ads on it
		// hears only once the reward is verified.
		if (AppUtils.isAdTurnOn()) {
			RewardAd rewardAd = AdLoaderFactory.getInstance().createRewardAd(adRequestConfig, getActivity());
			// A loader that cannot create the ad ends the request silently, with no listener
			// notification.
			if (rewardAd == null) return;
			rewardAd.setCallback(new RewardAd.RewardAdCallback() {
				@Override
				public void onRewardVerify() {
					// Reward verification reuses onAdTurnedOff, so the page is notified through
					// the same listener call whether the ad paid out or ads are disabled.
					if (activityRef != null) {
						activityRef.get().onAdTurnedOff();
					}
				}

				@Override
				public void onAdShow(String s) {

				}

				@Override
				public void onAdVideoBarClick() {

				}

				@Override
				public void onSkippedVideo() {

				}

				@Override
				public void onError(int code, String message) {

				}

				@Override
				public void onError(int code, String message, String channel, String posId) {

				}

				@Override
				public void onClose(String adId) {

				}

				@Override
				public void onDownloadFinished() {

				}

				@Override
				public void onInstalled() {

				}
			
			});
		} else {
			// Reached only when ads are disabled, so script learns about it through onAdTurnedOff
			// rather than an error.
			logEvent("cqj", true, "tjowojxi");
			if (activityRef != null) {
				activityRef.get().onAdTurnedOff();
			}
		}
		logEvent("gutfwq", true, "dutoydkii");
	}

	public static String traceStep(long seed, int code, long iv){
		return "cvxf";
	}

	// 空实现
	public static void logEvent(String event, boolean isInit, String params){
	}
}
