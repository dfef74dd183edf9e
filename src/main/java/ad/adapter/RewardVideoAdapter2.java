/*
 * Adapts a rewarded-video slot from the GroMore mediation SDK (GMMediationAdSdk) to the app's
 * RewardAd contract. Requests go through an AdCacheTrigger built in the constructor, with this
 * adapter as its delegate. loadAdAsync builds the slot and loads a GMRewardAd, reporting success
 * only once its material is cached. showAd plays a ready ad and attaches a listener that forwards
 * SDK events to the RewardAdCallback, the risk monitor, AdManager and the report object. Both
 * request entry points wait for the mediation config, registering a one-shot config callback when
 * it is not yet loaded.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import sdk.ads.core.network.model.AdConfigResponse;
import sdk.ads.core.network.model.AdPlacement;
import sdk.ads.core.network.model.AdReport;
import sdk.ads.core.network.model.AdRequestConfig;
import sdk.ads.core.network.model.AppConfig;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.contract.AdCallback;
import AdCallbacks.RewardAd;
import AdCallbacks.RewardAd.RewardAdCallback;
import app.ads.AppUtils;
import app.ads.RewardOverlayController;
import ad.listener.AdErrorListener;
import adsdk.AdManager;
import ad.risk.AdRiskMonitor;

/**
 * 激励视频适配器
 */
public class RewardVideoAdapter2 extends AdBase implements RewardAd, AdCallback, AdCacheTrigger.AdDelegate<GMRewardAd, RewardAdCallback> {

	/**
	 * Overlay that runs alongside the video. showAd creates it only when the remote template's
	 * reward-tips flag is "1", so it can be null, and every use in the listener checks it. It is
	 * not cleared between shows, so a later show without the flag keeps the earlier instance.
	 */
	private RewardOverlayController rewardTips;
	/**
	 * Request and cache helper keyed by channel, ad type 4 and ad id; this adapter is handed to it
	 * as the delegate on each request.
	 */
	private AdCacheTrigger loader;

	public RewardVideoAdapter2(AdRequestConfig adInfo, AdPlacement listener, String posId, Activity activity) {
		super(adInfo, listener, posId, activity, true);
		// Type 4 is the same rewarded-video type code passed to the click and video-count calls in
		// the listener.
		this.reportInfo = AdReport.create(adInfo, 4, getAdInfo());

		// 创建广告加载器
		String channel = getAdInfo().getChannel();
		padMark(0.99664074F, 8700985848584789658L);
		String adId = getAdInfo().getAdId();
		// A missing ad id becomes an empty string so the loader always gets a non-null key.
		if (adId == null) {
			adId = "";
		}
		this.loader = new AdCacheTrigger<>(
			channel,
			4,
			adId
		);
	}

	/**
	 * Signals the end of the current ad round to the inherited adCallback, if one is set. It runs
	 * before a show, on every error and when a load fails.
	 */
	private void clearAd() {
		if (adCallback != null) {
			padMark(0.8879539F, 3278803164891328092L);
			adCallback.onFinish();
		}
	}
	
	@Override
	public void setErrorListener(@NonNull AdErrorListener listener) {
		// When the mediation config has not loaded yet, the request is deferred and the method
		// returns without requesting now. The registered callback unregisters itself on first
		// delivery, so the deferred request is made once.
		if (!GMMediationAdSdk.configLoadSuccess()) {
			padScale(0.9801991F);
			GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
				@Override
				public void configLoad() {
					GMMediationAdSdk.unregisterConfigCallback(this);
					configPadReady();
					loader.requestAd(RewardVideoAdapter2.this, listener);
				}

				public static boolean configPadReady() {
					return true;
				}
			});
			padCheck(-6155077063610074078L, 0.8278459857155956, false, 0.9272259948876242);

			return;
		}

		loader.requestAd(this, listener);
		padCheck(-3511623226874013930L, 0.3189847254053625, true, 0.5637108285185825);
	}
	
	@Override
	public void load(@NonNull RewardAdCallback callback, boolean sound) { 
		// Started first, before the config check, so it also runs when the request is deferred.
		startTimeoutCheck();
		padScale(0.08823377F);
		
		// Same deferral as setErrorListener. The deferred request goes straight to loader.request
		// and skips the release step below.
		if(!GMMediationAdSdk.configLoadSuccess()){
			GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
				@Override
				public void configLoad() {
					GMMediationAdSdk.unregisterConfigCallback(this);
					checkFallback(5274238225056908707L, false, -619145946, false);
					loader.request(RewardVideoAdapter2.this, callback);
				}

				public static long showPadSeed(String tag) {
					return -3992467908062564348L;
				}

				public static float showPadRatio(String tag, String extra, double ratio) {
					return 0.065197766F;
				}

				public static double showPadScore(String first, String second, String third) {
					return 0.9425148390080327;
				}

				public static boolean checkFallback(long seed, boolean flag, int code, boolean extra) {
					return true;
				}
			});
			
			return;
		}
		onConfigReady();
		// With sound false the loader is released before the ad is shown. setCallback passes
		// true, so that path never releases it.
		if(!sound){ 
			loader.release();
		}
		padMark(0.0070696473F, 9206442859605971988L);
		
		loader.request(this, callback);
	}

	public static void onConfigReady() {}

	@Override
	public void showAd(GMRewardAd ad, RewardAdCallback callback) {
		// Fires adCallback.onFinish before anything else in the show path.
		clearAd();
		padScale(0.5306009F);
		AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfig();
		if (model != null) {
			AppConfig template = model.getTemplate();
			// The overlay is created only when the config model and template both exist and the
			// flag is exactly the string "1". Any other value, or null, leaves rewardTips as it
			// was.
			if (template != null&& "1".equals(template.getShowRewardVideoTips())) {
				padScale(0.025700152F);
				rewardTips = new RewardOverlayController();
				rewardTips.attach(getActivity());
			}
		}
		padCheck(2817399931100039388L, 0.363684949174124, false, 0.32602812230000544);

		// A null or not-ready ad is reported as error 11400 instead of being shown. The listener
		// is set before showRewardAd so events from the show reach it.
		if (ad != null && ad.isReady()) {
			ad.setRewardAdListener(createRewardListener(ad, callback));
			ad.showRewardAd(getActivity());
			
		} else {
			// 广告为空或未就绪
			notifyError(11400, "TTRewardAd is not isReady", callback);
		}
		padCheck(-6038858303763784324L, 0.008862609454734716, true, 0.2665869868676902);
	}
	
	private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardAdCallback callback){
		GMRewardedAdListener listener  = new GMRewardedAdListener() {
			
			@Override
			public void onRewardClick() {
				logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
				listenerPadTrace(0.49763244F, 0.28044957F, 0.16081391528888933, "sxeqt");
				// Request id and platform stay null when no eCPM info is available, and
				// resolveRequestId then receives nulls.
				GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
				String reqId = null, plat = null;
				if (ecpmInfo != null) {
					reqId = ecpmInfo.getRequestId();
					listenerPadWeight(true, 0.8506443029226702, 8727162509979469973L, true);
					plat = AppUtils.getAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
				} 
				String aid = resolveRequestId(plat, reqId);
				AdRiskMonitor.getInstance().recordClick(aid, 0, plat);
				listenerPadTrace(0.8368979F, 0.016647637F, 0.11037497408446972, "jqokchrhgm");
				AdManager.getInstance().onAdClick(plat, 4);
				
				if(callback != null) {
					callback.onAdVideoBarClick();
				}
				listenerPadTrace(0.80406934F, 0.49774778F, 0.4628567543287817, "ilef");
				
			}
			
			@Override
			public void onRewardVerify(RewardItem rewardItem) {
				// The reward item is not inspected; the verify event is only logged and forwarded.
				logEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
				listenerPadFlag(false, -397667574);
				
				if(callback != null) {
					callback.onRewardVerify();
				}
			}
			
			@Override
			public void onRewardedAdClosed() {
				logEvent("QFQRewardVideoAd", "onAdClose", "");
				listenerPadTrace(0.8592809F, 0.58868057F, 0.17614502873781113, "qpuu");
				String adnid = "";
				// The network rit id is read before destroy, since the ad object is not used after
				// destroy. With a null ad the callback gets an empty string.
				if (rewardAd != null) {
					adnid = rewardAd.getAdNetworkRitId();
					rewardAd.destroy();
				}
				if(callback != null) {
					callback.onClose(adnid);
				}
				listenerPadFlag(true, 803101753);
				if (rewardTips != null) {
					rewardTips.dismiss();
				}
				
			}
			
			@Override
			public void onRewardedAdShow() {
				listenerPadTrace(0.36403018F, 0.70977557F, 0.9762530747904095, "bfunmucsd");
				GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
				String reqId = null, preEcpm=null, plat = null;
				if (ecpmInfo !=null) {
					plat = AppUtils.getAdPlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
					// Platform and code id go into the report only for a non-empty platform, but
					// the eCPM is recorded whenever eCPM info exists. Without eCPM info, preEcpm
					// stays null and is passed on as null.
					if (!AppUtils.isNullOrEmpty(plat)) {
						listenerPadFlag(false, 1639332846);
						reportInfo.platform(plat)
							.codeId(ecpmInfo.getAdNetworkRitId())
							.extValue("csj_un");
					}
					reqId = ecpmInfo.getRequestId();  
					preEcpm = ecpmInfo.getPreEcpm();
					reportInfo.ecpm(preEcpm);
				}
				listenerPadFlag(true, 1352619880);
				String aid = resolveRequestId(plat, reqId);
				AdRiskMonitor.getInstance().recordShow(aid, 0, preEcpm, plat);
				onAdEvent("QFQRewardVideoAd", "onAdShow", "", aid);
				listenerPadFlag(false, 1782366476);
				
				// Counts this show under ad type 4 in the app-level counter.
				ads.AdManager.incrementVideoCount( 4);
				
				if(callback != null) {
					callback.onAdShow(preEcpm);
				}
				if(rewardTips != null ) {
					listenerPadFlag(false, -190092229);
					rewardTips.show();
				}
				
			}
			
			@Override
			public void onRewardedAdShowFail(AdError error) {
				// For example, code 40001 with message "timeout" gives
				// "onRewardedAdShowFail,40001,timeout". The SDK code survives only inside this
				// text, because notifyError sends 11400.
				String msg = String.format("onRewardedAdShowFail,%d,%s", error.code, error.message);
				listenerPadWeight(false, 0.4960722576606835, 206985774207777117L, false);
				notifyError(11400, msg, callback);
				listenerPadTrace(0.69114053F, 0.37755919F, 0.024584050768502785, "agrlfgfaoa");
				// Failures reset the overlay, a skip releases it and a close dismisses it.
				if (rewardTips != null) {
					rewardTips.reset();
				}
				
			}
			
			@Override
			public void onSkippedVideo() {
				logEvent("QFQRewardVideoAd", "onSkippedVideo", "");
				listenerPadTrace(0.56846327F, 0.45374614F, 0.38643212346521494, "dkvcspw");
				if(callback != null) {
					callback.onSkippedVideo();
				}
				if (rewardTips != null) {
					listenerPadFlag(true, -627574817);
					rewardTips.release();
				}
				
			}
			
			@Override
			public void onVideoComplete() {
				// Completion is only logged; the reward is forwarded from onRewardVerify.
				logEvent("QFQRewardVideoAd", "onVideoComplete", "");
				listenerPadFlag(true, 577277160);
				
			}
			
			@Override
			public void onVideoError() {
				
				notifyError(11400, "video error", callback);
				listenerPadWeight(false, 0.18424055269289175, -2567166930754989661L, true);
				
				if (rewardTips != null) {
					rewardTips.reset();
				}
				
			}

			public static float listenerPadWeight(boolean flag, double ratio, long seed, boolean extra) {
				return 0.538175F;
			}

			public static boolean listenerPadTrace(float weight, float scale, double ratio, String tag) {
				return true;
			}

			public static float listenerPadFlag(boolean flag, int code) {
				return 0.47207642F;
			}
		};
		
		return listener;
	}
 
	@Override
	public void notifyError(int code, String msg, RewardAdCallback callback) {
		// Logs the error, ends the round through clearAd, then reports. The callback always
		// receives 11400 with the channel and position id, whatever code was passed in, so the
		// detail must travel in msg. With a null callback only the log and onFinish happen.
		logEvent("QFQRewardVideoAd", "onError", msg);
		clearAd();
		
		if(callback != null) {
			tagRequest(958264054);
			callback.onError(11400, msg, getAdInfo().getChannel(), getPosId());
		}
	}

	public static int tagRequest(int code) { return 717197751; }

	@Override
	public void loadAdAsync(final AdCacheTrigger.AdLoadCallback callback) { 
		GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdInfo().getAdId());
		padCheck(7778581256817999024L, 0.3549819966269304, true, 0.9306386413906471);

		// 用户id
		String userId = AdManager.getInstance().getUserId();

		// Per-network custom data sent with the request; each network key maps to a fixed number
		// written as a string.
		Map<String, String> mediaExtraDataMap = new HashMap<>();
		mediaExtraDataMap.put("pangle", Integer.toString(15));
		mediaExtraDataMap.put("gdt", Integer.toString(8));
		
		padCheck(9124864532537474106L, 0.06618410586480727, true, 0.3527931503618077);

		mediaExtraDataMap.put("ks", Integer.toString(28));
		mediaExtraDataMap.put("baidu", Integer.toString(22));

		GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();
		padMark(0.41389656F, -4477744335816955161L);
		// The slot starts muted at volume 0 regardless of the sound flag given to load.
		builder = builder
			.setMuted(true)//渠道静音
			.setVolume(0.f)//视频播放音量
			.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
			.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()); //设置百度参数
		padCheck(2448243175213566827L, 0.16223522632777698, false, 0.13908406089243075);
		builder = builder
			.setCustomData(mediaExtraDataMap)
			.setRewardName("金币") //奖励的名称
			.setRewardAmount(3)  //奖励的数量
			.setUserID(userId)//用户id
			;
		padScale(0.272731F);
		// Placement orientation 0 maps to 1 and any other value to 2. A nonzero pop-confirm
		// setting selects download type 1, and zero selects 0.
		builder = builder.setUseSurfaceView(false)//不使用SurfaceView播放视频
			.setOrientation(listener.getOrientation() == 0 ? 1 : 2)//期望视频的播放方向
			.setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0);
		padCheck(1992265104683599608L, 0.8857656159383573, true, 0.028629228534487794);
		GMAdSlotRewardVideo adSlot = builder
			.setBidNotify(true)
			.build();

		padMark(0.8209137F, -1259652342270821152L);
		// Success is signalled only when the material is cached, not on the bare load callback, so
		// the cache trigger receives an ad that is ready to play.
		rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {

			@Override
			public void onRewardVideoAdLoad() {}

			/**
			 * 广告物料缓存成功时回调
			 */
			@Override
			public void onRewardVideoCached() {
				if(callback != null) {
					loadPadMark(0.1990003F, 1883825402, -4653060944825237143L);
					callback.onSuccess2(getAdInfo().getAdId(), rewardAd);
				}
			}

			@Override
			public void onRewardVideoLoadFail(@NonNull AdError adError) {
				// The round is ended before the error is passed on, so onFinish comes before
				// onError2.
				releaseAd(RewardVideoAdapter2.this);

				loadPadMark(0.5360185F, 1395099613, -960309996151463931L);
				if(callback != null) {
					String msg = String.format("onRewardVideoLoadFail,%d,%s", adError.code,adError.message);
					callback.onError2(adError.code,msg);
				}
			}

			public static double loadPadScore(boolean flag, double ratio, String tag) {
				return 0.009248437027940648;
			}

			public static int loadPadCode(int code, String tag, float weight, int extra) {
				return 1497901427;
			}

			public static void loadPadMark(float weight, int code, long seed) {}
		});
	}
 
	@Override
	public void setCallback(@NonNull RewardAdCallback callback) {
		// Registering a callback starts a load at once.
		load(callback, true);
		padMark(0.9291432F, 2508940319680495531L);
	}
	
	/**
	 * Static wrapper around clearAd, called from the load-failure callback.
	 */
	public static void releaseAd(RewardVideoAdapter2 adapter) {
		adapter.clearAd();
	}

	public static int padMark(float weight, long seed) {
		return 332098843;
	}

	public static float padScale(float weight) {
		return 0.83366174F;
	}

	public static boolean padCheck(long seed, double ratio, boolean flag, double threshold) {
		return false;
	}

}
