/*
 * Holds one shared user-center state in LiveData that views observe: the user response with its
 * model and ext parts, the menu list shown on the page, and a login flag. Network callbacks merge
 * their part into the cached response rather than replacing it, so model and ext can arrive
 * separately. Menu helpers edit the current list and set it again, using setValue on the main
 * thread and postValue on other threads. Settings, login, account and navigation actions go
 * straight to a CheckinFeedManager instance.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.core.main.AppResources;
import app.task.data.model.CheckinConfig;
import app.task.data.model.ResponseExt;
import app.task.data.model.Response;
import app.task.data.model.BindInfo;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import app.ad2.Services;
import app.ad2.AdUtils;
import app.ad2.HttpClient;

import ubae.AppUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel {

    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    private UserCenterViewModel(){
    }

    /**
     * Static access to the mutable user LiveData of a given instance; fetchWithdrawList sets its
     * value through this.
     */
    public static MutableLiveData getUserLiveData(UserCenterViewModel userCenterViewModel) {
        return userCenterViewModel.userLiveData;
    }

    /**
     * Created when the class loads; the private constructor makes this the only object getInstance
     * returns.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();

    private final MutableLiveData<Response<BindInfo>> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loggedInLiveData = new MutableLiveData<>();
    /**
     * Owns the checkin setting LiveData exposed by getPermissionLiveData and takes the settings,
     * login, logout and navigation calls.
     */
    private final CheckinFeedManager userActions = new CheckinFeedManager();

    private ItemClickListener listener;
    private UserInfo navigator;

    public LiveData<CheckinConfig> getPermissionLiveData() {
        return userActions.checkinSetting;
    }

    public boolean isLoggedIn() {
        // A null value, before anything has been set, counts as logged out.
        return loggedInLiveData.getValue() != null && loggedInLiveData.getValue();
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItemsLiveData;
    }

    public LiveData<Response<BindInfo>> getUserInfoLiveData() {
        return userLiveData;
    }

    public interface ItemClickListener {
        boolean onItemClick(int position, MenuItem menuItem);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void openSettings(Activity activity) {
        userActions.checkAndShowFeed(activity);
    }

    /**
     * Only the ext part is replaced; the model already held stays. Coin and cash are also passed
     * on to the HTTP client (the user the SDK holds).
     */
    public void setUserExt(ResponseExt ext) {
        if(ext == null) {
            return;
        }

        // When nothing is held yet this is a fresh empty Response, which then becomes the stored
        // value with only ext filled.
        Response<BindInfo> currentData = getCurrentUserInfo();
        currentData.ext = ext;

        // setValue may only run on the main thread; elsewhere postValue hands the update over to
        // it, so observers see the new value later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(currentData);
        } else {
            userLiveData.postValue(currentData);
        }

        // Runs right after the LiveData update on any thread, so the HTTP client gets the numbers
        // even while a posted value is still pending.
        Services.getHttpClient().setCoin2(ext.getCoin());
        Services.getHttpClient().setBonusCash2(ext.getCash());
    }

    public double getCash() {
        Response<BindInfo> currentData = getCurrentUserInfo();
        // Returns 0 while no ext has been stored, for example before the first user fetch.
        return currentData.ext != null ? currentData.ext.getCash() : 0;
    }

    public int getCoin() {
        Response<BindInfo> currentData = getCurrentUserInfo();
        return currentData.ext != null ? currentData.ext.getCoin() : 0;
    }

    public Response<BindInfo> getCurrentUserInfo() {
        Response<BindInfo> currentData = userLiveData.getValue();
        // Never returns null; the empty Response is not stored here, so callers that want to keep
        // changes must set it back, as setUserExt does.
        return currentData == null ? new Response<>() : currentData;
    }

    public void setNavigator(UserInfo navigator) {
        this.navigator = navigator;
    }

    public UserInfo getNavigator() {
        return navigator;
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super Response<BindInfo>> observer) {
        userLiveData.observe(owner, observer);
    }

    public void logout() {
        // Only calls resetFirstCheck on the checkin manager; the user and login LiveData are not
        // cleared here.
        userActions.resetFirstCheck();
    }

    public void loginForResult(Activity activity, int requestCode) {
        userActions.requestCheckinSetting(activity, requestCode);
    }

    public String getApiHost() {
        return AdUtils.getVersionName();
    }

    public void fetchUserInfo() {
        Services.getHttpClient().sendRequest(null,
                "blank", null, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject json) {
                        // Only the ext object of the reply is used; a missing or non-object ext
                        // leaves the cached state unchanged, and errors are ignored.
                        if (json != null && json.has("ext")) {
                            JSONObject json2 = json.optJSONObject("ext");
                            if (json2 != null) {
                                ResponseExt userExt = QfqStringUtil.fromJson(json2.toString(), ResponseExt.class);
                                setUserExt(userExt);
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {}
                });
    }

    public void fetchWithdrawList() {
        Services.getHttpClient().sendRequest(ApiUrls.getHomeUrl(),
                "v2/Withdraw/WithdrawList", null, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject json) {
                        if (json == null) {
                            return;
                        }
                        // The anonymous TypeToken subclass keeps the generic argument BindInfo,
                        // which a plain class literal would lose.
                        Type type = new TypeToken<Response<BindInfo>>() { }.getType();
                        Response<BindInfo> response = (Response<BindInfo>) QfqStringUtil.fromJson(json.toString(), type);
                        // Only the model part is taken over; the cached ext stays
                        if (response != null && response.model != null) {
                            Response<BindInfo> currentData = getCurrentUserInfo();
                            currentData.model = response.model;
                            getUserLiveData(UserCenterViewModel.this).setValue(currentData);
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg) {

                    }
                });
    }

    public void loadMenuItems(Context context) {
        List<MenuItem> menuItems = new ArrayList<>();

        // Feedback always comes first; person and withdraw follow only when the HTTP client's
        // hasTurn is true, then permission, privacy, agreement and version.
        menuItems.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));

        if (Services.getHttpClient().hasTurn()) {
            menuItems.add(new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));

            menuItems.add(new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }

        menuItems.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        menuItems.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));


        String appName = AppUtils.getVersionName(context.getApplicationContext());
        String versionName = appName;
        // The last argument is the display text, so a version name of 1.2.0 shows as V1.2.0.
        menuItems.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + versionName));

        postMenuItems(menuItems);
    }

    public void postMenuItems(List<MenuItem> menuItems) {
        // A null or empty list is dropped, so this method can never clear the menu.
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }
        // setValue is only allowed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(menuItems);
        } else {
            menuItemsLiveData.postValue(menuItems);
        }
    }

    public void addMenuItemAfterKey(String key, MenuItem item) {
        // Duplicates are found by subtitle, the same field the key is matched against.
        if(containsMenuItem(item.subtitle)) {
            return;
        }
        List<MenuItem> value = menuItemsLiveData.getValue();
        if (value == null) {
            value = new ArrayList<>();
        }

        // Defaults to the end of the list; a matching key moves the insertion to just after it.
        // With [feedback, permission, privacy] and key feedback, index becomes 1 and the item
        // lands between feedback and permission.
        int index = value.size();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).subtitle.equals(key)) {
                index = i + 1;
                break;
            }
        }

        // The list held by the LiveData is changed in place and then set again, so observers get
        // the same list instance back.
        value.add(index, item);
        postMenuItems(value);
    }

    public void addMenuItemBefore(String key, MenuItem item) {
        if (containsMenuItem(item.subtitle)) {
            return;
        }
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        // Same search as addMenuItemAfterKey, but the item goes at the matched position: key
        // privacy in [feedback, permission, privacy] gives index 2, just before privacy.
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).subtitle.equals(key)) {
                index = i;
                break;
            }
        }

        menuItems.add(index, item);
        postMenuItems(menuItems);
    }

    public void addMenuItemFirst(MenuItem item) {
        if(containsMenuItem(item.subtitle)) {
            return;
        }
        List<MenuItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Index 0 places the item above feedback, ahead of every existing entry.
        items.add(0, item);
        postMenuItems(items);
    }

    public void addMenuItem(MenuItem item) {
        // String.equals(null) is false, so a null key matches no subtitle and the item is appended
        // at the end.
        addMenuItemAfterKey(null, item);
    }

    // An empty key counts as present, so such items are never added
    private boolean containsMenuItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> menuItems = menuItemsLiveData.getValue();
        if (menuItems != null && !menuItems.isEmpty()) {
            for (MenuItem menuItem : menuItems) {
                // Calling equals on the key means an item whose subtitle is null does not throw
                // here.
                if (key.equals(menuItem.subtitle)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void openAccountPage(Activity activity) {
        userActions.loadCheckinSetting(activity);
    }

    public void navigateTo(Class<? extends Activity> activityClass) {
        userActions.setTargetActivityClass(activityClass);
    }

}
