/*
 * Coordinates the reward and withdraw popups, backed by server calls and static state that every
 * caller shares. checkFirstAward asks the server which awards remain and stores the first-award
 * answer in MMKV. It then opens the newcomer dialog or the check-in dialog; failing both, it
 * registers a one-shot observer on rewardData. loadWithdrawInfo fills rewardData, which fires that
 * observer into showWithdrawDialog, and that picks the native wallet or the web cash-out page from
 * remote config. Other helpers schedule seven calendar reminders and cache the Alipay entrance
 * model.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import app.lib.core.common.HttpRequest;
import app.module.ads.manager.AdManager;
import com.client.app.config.RemoteConfig;
import client.sdk.core.login.LoginManager;
import app.task.data.model.BindInfo;

import floating.ConfigManager;

import app.ads.ThreadUtils;

import app.hook.ApiEndpoints;
import app.hook.SdkBootstrap;
import app.hook.AdConfigManager;

import app.ad2.AdUtils;

import ubae.WebPageLauncher;
import ubae.CalendarHelper;

import app.alipay.AlipayEntranceStore;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import vch.qqf.common_library.model.AlipayEntranceModel;
import vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog;
import vch.qqf.common_library.reward.QfqNewcomerRewardV2Dialog;
import vch.qqf.common_library.reward.QfqWalletDialog;

/**
 * 提现奖励管理器，负责处理提现相关的各种功能
 * 
 * 功能包括：
 * 1. 提现信息管理和展示
 * 2. 首次奖励检查和发放
 * 3. 签到奖励功能
 * 4. 支付宝入口处理
 * 5. 日历事件管理
 */
public class WithdrawRewardManager {
    
    // 核心数据和状态
    private static final MutableLiveData<BindInfo> rewardData = new MutableLiveData<>();
    /**
     * Keyed registry of result callbacks; a key holds at most one callback, so setting a key again
     * replaces the earlier one.
     */
    private static final HashMap<String, ResultCallback> callbacks = new HashMap<>();
    
    // 状态标记
    private static boolean dialogShown = false;
    /**
     * Filled from the server's hasSignAward in checkFirstAward and read back through isChecked
     * when deciding whether to skip the after-splash interaction ad.
     */
    private static boolean checked;
    
    // 常量定义
    public static final String FIRST_AWARD_KEY = "IS_FIRST_AWARD";
    /**
     * Written as true whenever the server's reply carries hasFirstAward, marking that the answer
     * stored under FIRST_AWARD_KEY came from a real reply.
     */
    public static final String REQUEST_FIRST_AWARD_KEY = "REQUEST_IS_FIRST_AWARD";

    /**
     * 设置对话框显示状态
     * @param isShow 是否显示对话框
     * @return 返回设置的显示状态
     */
    public static boolean setDialogShown(boolean isShow) {
        // Once true, showRewardIfNeeded returns at once, so a later startup check needs this reset
        // to false before it can run again.
        return dialogShown = isShow;
    }

    /**
     * 获取奖励数据的LiveData
     * @return LiveData对象
     */
    public static LiveData<BindInfo> getRewardLiveData() {
        return rewardData;
    }

    /**
     * Non-null only while a pending one-shot registration is waiting; it clears itself after
     * firing, which lets registerObserver add a fresh one next time.
     */
    private static Observer<BindInfo> observer;

    public static MutableLiveData getRewardData() {
        return rewardData;
    }

    /**
     * 注册数据观察者
     * @param context 上下文对象
     */
    private static void registerObserver(Context context) {
        // The null check keeps repeated calls from stacking observers, which would open the
        // withdraw dialog more than once per data change.
        if (observer == null) {
            observer = new Observer<BindInfo>() {
                @Override
                public void onChanged(BindInfo bindInfo) {
                    showWithdrawDialog(context, "非签到主动弹", true);
                    rewardData.removeObserver(this);
                    observer = null;
                }
            };
            // observeForever ignores lifecycle. If rewardData already holds a value, LiveData
            // delivers it right away, so the dialog can open during this call.
            rewardData.observeForever(observer);
        }
    }

    /**
     * 设置结果回调
     * @param key 回调标识
     * @param callback 回调对象
     */
    public static void setCallback(String key, ResultCallback callback) {
        // Passing null is the way to unregister a key.
        if (callback == null) {
            callbacks.remove(key);
        } else {
            callbacks.put(key, callback);
        }
    }

    /**
     * 获取结果回调
     * @param key 回调标识
     * @return 回调对象
     */
    public static ResultCallback getCallback(String key) {
        return callbacks.get(key);
    }

    /**
     * 获取签到状态
     * @return 是否已签到
     */
    public static boolean isChecked() {
        return checked;
    }

    /**
     * 设置签到状态
     * @param isChecked 签到状态
     */
    public static void setChecked(boolean isChecked) {
        checked = isChecked;
    }

    /**
     * 刷新提现信息
     */
    public static void refreshWithdrawInfo() {
        // No listener is passed: the fetched list only reaches rewardData and any observer waiting
        // on it.
        loadWithdrawInfo(null);
    }

    /**
     * 自动显示提现对话框
     * @param context 上下文对象
     */
    public static void showAutoWithdrawDialog(Context context) {
        if (context == null) return;
        
        ConfigManager.load(config -> {
            // Only an explicit false in a loaded config stops the popup; a null config still shows
            // it.
            if (config != null && !config.isAutoShowWithdrawDialog()) {
                return;
            }
            showWithdrawDialog(context, "自动弹出", true);
        });
    }

    /**
     * 启动奖励页面
     * @param context 上下文对象
     * @param intent 启动意图
     */
    public static void startRewardActivity(Context context, Intent intent) {
        if (context == null) return;
        
        // Whenever SdkBootstrap.init reports true, the launch is dropped; showRewardIfNeeded and
        // showWithdrawDialog make the same check.
        if (SdkBootstrap.init(context)) {
            return;
        }
        
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise Android throws at startActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * 显示奖励对话框（如果需要）
     * @param activity 上下文对象
     * @param isForce 是否强制显示
     */
    public static void showRewardIfNeeded(Context activity, boolean isForce) {
        if (dialogShown) {
            return;
        }
        
        if (SdkBootstrap.init(activity)) {
            return;
        }
        
        checkFirstAward(activity, isForce);
    }

    /**
     * 根据渠道配置日历事件
     * @param context 上下文对象
     */
    public static void scheduleCalendarReminders(final Context context) {
        ThreadUtils.execute(() -> {
            ConfigManager.load(config -> {
                String[] eventTemplates;
                boolean isAdChannel = TextUtils.equals("vip.qqf.charging", 
                    LoginManager.getInstance().getAppConfig().getAppChannel());
                
                if (isAdChannel) {
                    eventTemplates = new String[]{
                        "紧急：【%s】今天记得提现1元，别浪费哦", 
                        "提醒：【%s】今天还有充电奖励还未领取，别浪费哦", 
                        "紧急：【%s】签到有机会领100元大红包，别浪费哦", 
                        "提醒：【%s】昨天的充电奖励已到账，打开可领",
                        "提醒：【%s】今天还有充电红包可领，别浪费哦",
                        "紧急：【%s】你的今天充电奖励可领，别浪费哦",
                        "紧急：【%s】今天签到可领微信5元红包"};
                } else {
                    eventTemplates = new String[]{
                        "紧急：【%s】今天记得提现1元，别浪费哦", 
                        "提醒：【%s】今天还有步数红包可领，别浪费哦",
                        "紧急：【%s】你的今天步数奖励可领，别浪费哦", 
                        "提醒：【%s】今天签到可领现金红包",
                        "提醒：【%s】今天还有步数红包可领，别浪费哦",
                        "紧急：【%s】你的今天步数奖励可领，别浪费哦",
                        "紧急：【%s】今天签到可领现金红包"};
                }
                
                // Must not exceed the length of either template array, or eventTemplates[i] goes
                // out of bounds; both arrays hold seven entries.
                int eventCount = 7;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Random random = new Random();
                String appName = context.getResources().getString(R.string.app_name);
                // No config or an empty deeplink adds no link line. Otherwise the link follows the title on a
                // new line in the description.
                final String deeplinkText = config == null || QfqStringUtil.isStringEmpty(config.getCalendarDeeplink()) ? "" : "\n点击链接：" + config.getCalendarDeeplink();

                // Each pass resets the time to 21:00, shifts it by a random -10 to +10 minutes,
                // then moves one day on. Days therefore accumulate while minutes do not drift:
                // event i lands on day i+1 between 20:50 and 21:10.
                for (int i = 0; i < eventCount; i++) {
                    calendar.set(Calendar.HOUR_OF_DAY, 21);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.add(Calendar.MINUTE, random.nextInt(21) - 10);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    String eventTitle = String.format(Locale.getDefault(), eventTemplates[i], appName);
                    // Each event lasts 59 minutes, that is 59 * 60 * 1000 = 3,540,000 ms after its
                    // start.
                    CalendarHelper.addCalendarEvent(context, eventTitle, eventTitle + deeplinkText, 
                        calendar.getTimeInMillis(), 
                        calendar.getTimeInMillis() + 59 * 60 * 1000, appName);
                }
            });
        });
    }

    /**
     * 更新签到状态
     * @param isChecked 签到状态
     * @return 返回设置的状态
     */
    public static boolean updateChecked(boolean isChecked) {
        // Same effect as setChecked, but hands the argument back so callers can use it inline.
        checked = isChecked;
        return isChecked;
    }

    /**
     * 加载提现信息
     * @param listener 结果监听器
     */
    public static void loadWithdrawInfo(ResultListener listener) {
        // 请求提现列表数据
        HttpRequest.postWithUrl(ApiEndpoints.getWithdrawApiUrl(), 
            "Withdraw/WithdrawList2")
            .addParam("dv", 2)
            .execute(new HttpRequest.JsonCallback<BindInfo>(BindInfo.class) {
                @Override
                public void onModel(BindInfo bindInfo) {
                    super.onModel(bindInfo);
                    // Setting the value notifies observers, including any one-shot observer left
                    // by checkFirstAward.
                    rewardData.setValue(bindInfo);
                }

                @Override
                public void onComplete(boolean success) {
                    super.onComplete(success);
                    if (listener != null) {
                        // Runs on success and failure alike. After a failed request the listener
                        // gets whatever value was held before, possibly null.
                        listener.onResult(rewardData.getValue());
                    }
                }
            });
    }

    /**
     * 显示提现对话框
     * @param context 上下文对象
     * @param statisticsType 统计类型
     * @param hasData 提现列表为空时是否直接返回，不打开提现页面
     */
    public static void showWithdrawDialog(Context context, String statisticsType, boolean hasData) {
        if (SdkBootstrap.init(context)) {
            return;
        }
        
        BindInfo bindInfo = rewardData.getValue();
        // Auto and observer paths pass true, so an empty list shows nothing. openWithdrawDialog
        // passes false, so the web cash-out page opens instead, but only from an Activity.
        if (bindInfo == null || bindInfo.list == null || bindInfo.list.isEmpty()) {
            if (!hasData) {
                if (context instanceof Activity) {
                    WebPageLauncher.openCashout((Activity) context);
                }
            }
            return;
        }
        
        ConfigManager.load(config -> {
            // Without a loaded config the native wallet dialog is the default.
            boolean useNativeWithdrawal = config == null || config.isNativeWithdraw();
            
            if (useNativeWithdrawal) {
                Intent intent = new Intent(context, QfqWalletDialog.class);
                intent.putExtra("STATISTICS", statisticsType);
                startRewardActivity(context, intent);
            } else {
                if (context instanceof Activity) {
                    WebPageLauncher.openCashout((Activity) context);
                }
            }
        });
    }

    /**
     * 检查首次奖励
     * @param activity 活动对象
     * @param isForce 是否强制显示
     */
    private static void checkFirstAward(final Context activity, final boolean isForce) {
        HttpRequest.newGet()
            .setUrl(ApiEndpoints.getWebBaseUrl())
            .setPath("api/hong-bao-withdraw/is-award")
            .execute(new HttpRequest.JsonCallback<Map<String, Boolean>>((Type) Map.class) {
                @Override
                public void onModel(Map<String, Boolean> data) {
                    super.onModel(data);
                    // A reply without a model grants nothing.
                    if (data == null) {
                        return;
                    }
                    
                    Boolean isFirstAward = data.get("hasFirstAward");
                    Boolean hasSignAward = data.get("hasSignAward");
                    Boolean isSupportSign = data.get("isSupportSign");
                    
                    if (isFirstAward != null) {
                        // Both keys are written before the null-activity check below, so the
                        // answer is stored even when no dialog can open.
                        MMKV.defaultMMKV().encode(REQUEST_FIRST_AWARD_KEY, true);
                        MMKV.defaultMMKV().encode(FIRST_AWARD_KEY, isFirstAward);
                    }
                    
                    if (hasSignAward != null) {
                        // Assigned only when the field is present; a missing field keeps the
                        // earlier state.
                        checked = hasSignAward;
                    }
                    
                    if (AdUtils.isReady() || TextUtils.equals("0", AdUtils.getDeviceKey())) {
                        // This override happens before either dialog reads isSupportSign, so both
                        // dialog paths see the check-in as unsupported.
                        isSupportSign = false;
                    }
                    
                    // A hasFirstAward of false means the newcomer reward is still owed; null or
                    // true falls through to the check-in branch.
                    if (isFirstAward != null && !isFirstAward) {
                        if (activity == null) {
                            return;
                        }
                        
                        Intent dialogIntent = new Intent(activity, QfqNewcomerRewardV2Dialog.class);
                        // These Boolean objects resolve to putExtra's Serializable overload, so a
                        // null flag goes into the Intent as null rather than failing on unboxing.
                        dialogIntent.putExtra("hasSignAward", hasSignAward);
                        dialogIntent.putExtra("isSupportSign", isSupportSign);
                        dialogIntent.putExtra("forceNewcomerReward", isForce);
                        startRewardActivity(activity, dialogIntent);
                        // The check-in and observer branches never set this flag, so only dialogs
                        // actually launched block later calls.
                        dialogShown = true;
                    } else {
                        if (activity instanceof CommonBaseMainActivity) {
                            // The interaction ad is tried only from CommonBaseMainActivity and
                            // only when canShowAd returns false.
                            if (!AdConfigManager.getInstance().canShowAd()) {
                                ConfigManager.load(config -> {
                                    if (config != null && config.isShowInteractionAfterSplash()) {
                                        // When the config calls for hiding the interaction ad and
                                        // the user has already signed in, no ad is shown.
                                        if (AdConfigManager.getInstance().shouldHideInteraction(config) && WithdrawRewardManager.isChecked()) {
                                            return;
                                        }
                                        
                                        if (config.isShowFullScreenInstead()) {}
                                        
                                        AdManager.showInteractionAd((Activity) activity, 0, "after_splash_interaction", false);
                                    }
                                });
                            }
                        }
                        
                        // Requires both flags to be present: check-in must be supported and the
                        // sign award explicitly not yet taken.
                        if (isSupportSign != null && isSupportSign && hasSignAward != null && !hasSignAward) {
                            Intent dialogIntent = new Intent(activity, QfqCheckInRewardV2Dialog.class);
                            startRewardActivity(activity, dialogIntent);
                            dialogShown = true;
                        } else {
                            // No check-in to offer: the withdraw dialog pops once the withdraw list is in.
                            registerObserver(activity);
                        }
                    }
                }
            });
    }

    /**
     * 请求支付宝入口信息
     */
    public static void requestAlipayEntrance() {
        HttpRequest.postWithUrl(ApiEndpoints.getWebBaseUrl(), "api/hong-bao-withdraw/alipay-entrance")
            .addParam("dv", 2)
            .execute(new HttpRequest.JsonCallback<AlipayEntranceModel>(AlipayEntranceModel.class) {
                @Override
                public void onModel(AlipayEntranceModel entranceModel) {
                    super.onModel(entranceModel);
                    // Each successful reply replaces the stored model.
                    AlipayEntranceStore.getInstance().setEntranceModel(entranceModel);
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    // Clearing on failure keeps a stale entrance model from outliving a failed
                    // refresh.
                    AlipayEntranceStore.getInstance().setEntranceModel(null);
                }
            });
    }

    /**
     * 打开提现对话框
     * @param context 上下文对象
     * @param statisticsType 统计类型
     */
    public static void openWithdrawDialog(Context context, String statisticsType) {
        // Passing false means an empty withdraw list still sends an Activity caller to the web
        // cash-out page.
        showWithdrawDialog(context, statisticsType, false);
    }

    /**
     * 结果回调接口
     */
    public interface ResultCallback {
        /**
         * Result is untyped, so each caller must cast to whatever its key's producer passes.
         */
        void onResult(Object result);
    }
}
