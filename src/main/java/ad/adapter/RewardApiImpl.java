/*
 * Connects app code to a coin-and-user reward backend. Every coin operation checks that AdManager
 * is initialized, packs the caller's arguments into a JSON form, and posts it through ApiClient to
 * a named endpoint. Gson parses the reply, the coin balance of the user cached in AdManager is
 * updated, and the result goes back through the supplied callback. User binding posts device
 * fields to "binduser" and caches the returned user in AdManager. getUserInfo, openWebView, logout
 * and the coin handlers later read or clear that cached user. A successful bind also hands control
 * to AdListenerContract.AdManager to decide whether an ad is shown.
 */
package ad.adapter;

import android.app.Activity;

import adsdk.AdManager;
import http.HttpRequests;
import api.ApiClient;
import app.ads.AppRouter;
import app.ads.AppUtils;
import ubae.ToastUtil;

import sdk.ads.core.network.model.UserInfo;
import sdk.ads.core.network.model.RewardPreviewResponse;
import welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6.CoinConfig;
import sdk.ads.core.network.model.UserInfoResponse;
import welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6.NetworkException;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardApiImpl implements AdListenerContract.RewardApi {

   /**
    * The only listener that notifyState forwards to. Each setListener call replaces it, and while
    * it is null notifications are dropped.
    */
   private AdListenerContract.RewardApi.StateListener listener;
   /**
    * Failure text ("sdk not yet initialized") for the coin and preview calls when AdManager is not
    * ready. bindUser uses its own message for the same check.
    */
   private  static final String sdkNotInitMessage = "sdk尚未初始化";
   /**
    * Failure text used when building the JSON form throws JSONException.
    */
   private static  final  String paramErrorMessage = "参数解析出错";

   @Override
   public void setListener(AdListenerContract.RewardApi.StateListener listener) {
      this.listener = listener;
   }

   @Override
   public void reward(String amount,
                      int type,
                      String taskId,
                      AdListenerContract.RewardApi.RewardCallback callback) {
            // The initialization check comes before any request is built, so the callback fails
            // synchronously and nothing is sent.
            if (!AdManager.getInstance().isInitialized().get()) {
               callback.onFailure(sdkNotInitMessage);
               return;
            }
            // reward and deductCoin differ only in endpoint name. For example, reward("100", 2,
            // "t1", cb) posts {"state":"100","coin":2,"title":"t1"} to "reward".
            postStateChange(amount,type,taskId,"reward",callback);
   }

   @Override
   public void deductCoin(String amount,
                          int type,
                          String taskId,
                          AdListenerContract.RewardApi.RewardCallback callback) {
      if (!AdManager.getInstance().isInitialized().get()) {
         callback.onFailure(sdkNotInitMessage);
         return;
      }
      postStateChange(amount,type,taskId,"deduct",callback);
   }

   @Override
   public void rewardDo(String amount,
                        int type,
                        String taskId,
                        AdListenerContract.RewardApi.RewardCallback callback) {
      if (!AdManager.getInstance().isInitialized().get()) {
         callback.onFailure(sdkNotInitMessage);
         return;
      }
      // rewardDo and rewardDouble go through postRewardAction, which sends amount under "id"
      // instead of "state" and applies a different success rule.
      postRewardAction(amount,type,taskId,"RewardDo",callback);
   }

   @Override
   public void rewardDouble(String amount, int type, String taskId,
                            AdListenerContract.RewardApi.RewardCallback callback) {
      if (!AdManager.getInstance().isInitialized().get()) {
         callback.onFailure(sdkNotInitMessage);
         return;
      }
      postRewardAction(amount,type,taskId,"RewardDoubleDo",callback);
   }

   @Override
   public void bindUserId(String userId, AdListenerContract.RewardApi.UserCallback callback) {
      // A null or empty userId fails at once, before the SDK initialization check in bindUser
      // runs.
      if (AppUtils.isNullOrEmpty(userId)) {
         callback.onFailure("userId为空");
         return;
      }
      JSONObject params = new JSONObject();
      try {
         params.put("id",userId);
      } catch (JSONException e) {
         e.printStackTrace();
         callback.onFailure("参数出错");
         return;
      }
      bindUser(params,callback);
   }

   @Override
   public void bindUserParams(String userId, JSONObject params,
                              AdListenerContract.RewardApi.UserCallback callback) {
      if (params == null) {
         callback.onFailure("params为空");
         return;
      }
      // The caller's params object is modified in place: the id is added here, and bindUser later
      // adds device fields to the same object. When userId is empty, any "id" already in params is
      // kept.
      if (!AppUtils.isNullOrEmpty(userId)) {
         try {
            params.put("id",userId);
         } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("参数出错");
            return;
         }
      }
      bindUser(params,callback);
   }

   @Override
   public void bindDefaultUser(AdListenerContract.RewardApi.UserCallback callback) {
      // bindUser replaces the null with an empty object, so the request carries only the device
      // fields.
      JSONObject params = null;
      bindUser(params,callback);
   }

   @Override
   public UserInfo getUserInfo() {
      // Both the cached response and its model must exist. createUserInfo also returns null when
      // the SDK is not initialized, so a null result means no usable bound user.
      if (AdManager.getInstance().getCurrentUser() != null
              && AdManager.getInstance().getCurrentUser().getModel() != null) {
         return createUserInfo(AdManager.getInstance().getCurrentUser());
      }
      return null;
   }

   @Override
   public void openWebView(Activity activity, String url) {
          // Only the cached user is checked, not SDK initialization, so after logout the caller
          // gets a toast instead of the page.
          if (AdManager.getInstance().getCurrentUser() == null ) {
              ToastUtil.showShortToast(activity,"用户尚未登录");
              return;
          }
          AppRouter.openWebView(activity,url);
   }

   @Override
   public void logout() {
          // Once the cached user is cleared, getUserInfo returns null, openWebView shows the
          // toast, and coin replies skip the balance update until the next successful bind.
          AdManager.getInstance().setCurrentUser(null);
   }

   @Override
   public void fetchRewardPreview(int count, boolean intPreference,
                                  AdListenerContract.RewardApi.RewardListCallback callback) {
      if (!AdManager.getInstance().isInitialized().get()) {
         callback.onFailure(sdkNotInitMessage);
         return;
      }
      JSONObject params = new JSONObject();
      try {
         // count and intPreference are sent under the keys "count" and "necessary".
         params.put("count",count);
         params.put("necessary",intPreference);
      } catch (JSONException e) {
         e.printStackTrace();
         callback.onFailure(paramErrorMessage);
         return;
      }
      ApiClient.getInstance().postForm(null, "RewardPreview", params,
              new HttpRequests.JsonResponseListener<JSONObject>() {
         @Override
         public void onResponse(JSONObject response) {
             // A null body, a missing model or an empty list is still reported as success with an
             // empty list. Only transport errors reach onFailure.
             if (response != null) {
                RewardPreviewResponse rewardPreviewResponse = new Gson().fromJson
                        (response.toString(), RewardPreviewResponse.class);
                if (rewardPreviewResponse != null) {
                   if (rewardPreviewResponse.getModel() != null
                           && rewardPreviewResponse.getModel().getRewardList() != null
                           && rewardPreviewResponse.getModel().getRewardList().size() > 0) {
                      callback.onSuccess(rewardPreviewResponse.getModel().getRewardList());
                      return;
                   }
                }
             }
             // No usable preview: report an empty list
             callback.onSuccess(new ArrayList<>());
         }
      }, new HttpRequests.ErrorCallback() {
         @Override
         public void onError(NetworkException apiError) {
            callback.onFailure("请求错误");
         }
      });
   }

   private  void postRewardAction(String amount, int type, String taskId, String url,
                                  AdListenerContract.RewardApi.RewardCallback callback) {
      JSONObject params = new JSONObject();
      try {
         // amount goes under "id", the int type under "coin" and taskId under "title".
         params.put("id",amount);
         params.put("coin",type);
         params.put("title",taskId);
      } catch (JSONException e) {
         e.printStackTrace();
         callback.onFailure(paramErrorMessage);
         return;
      }
      ApiClient.getInstance().postForm(null, url, params,
              new HttpRequests.JsonResponseListener<JSONObject>() {
                 @Override
                 public void onResponse(JSONObject response) {
                    if (response != null) {
                       CoinConfig coinUpdateResponse =  new Gson().fromJson(response.toString(), CoinConfig.class);
                       if (coinUpdateResponse != null) {
                             // Success needs a model coin above zero. A model coin of 0, for
                             // example, reports the server's msg through onFailure.
                             if (coinUpdateResponse.getModel() != null &&
                                     coinUpdateResponse.getModel().getCoin() > 0) {
                                UserInfoResponse currentUser = AdManager.getInstance().getCurrentUser();
                                // The cached balance takes the ext coin while the callback gets
                                // the model coin as a string. For example, model 50 and ext 1250
                                // give "50" to the callback and a cached balance of 1250.
                                if (currentUser != null && coinUpdateResponse.getExt() != null) {
                                   currentUser.getExt().setCoin(coinUpdateResponse.getExt().getCoin());
                                }
                                callback.onSuccess(coinUpdateResponse.getModel().getCoin() + "");
                             } else {
                                callback.onFailure(coinUpdateResponse.getMsg());
                             }
                             return;
                       }
                    }
                    // Reached when the body is null or Gson yields null.
                    callback.onFailure("数据解析出错");
                 }
              }, new HttpRequests.ErrorCallback() {
         @Override
         public void onError(NetworkException apiError) {
            callback.onFailure("请求错误");
         }
      });
   }

   private  void postStateChange(String amount, int type, String taskId, String url,
                                 AdListenerContract.RewardApi.RewardCallback callback) {
      JSONObject params = new JSONObject();
      try {
         params.put("state",amount);
         params.put("coin",type);
         params.put("title",taskId);
      } catch (JSONException e) {
         e.printStackTrace();
         callback.onFailure(paramErrorMessage);
         return;
      }

      ApiClient.getInstance().postForm(null, url, params,
              new HttpRequests.JsonResponseListener<JSONObject>() {
                 @Override
                 public void onResponse(JSONObject response) {
                    if (response != null) {
                       CoinConfig coinConfig = new Gson().fromJson
                               (response.toString(), CoinConfig.class);
                       // Success here depends on status 0 with both ext and model present. Unlike
                       // postRewardAction, a model coin of zero still counts as success.
                       if (coinConfig != null
                               && coinConfig.getStatus() == 0
                               && coinConfig.getExt() != null &&
                               coinConfig.getModel() != null) {
                          UserInfoResponse currentUser = AdManager.getInstance().getCurrentUser();
                          if (currentUser != null) {
                             // The cached balance is overwritten before the callback fires, so
                             // code inside the callback that calls getUserInfo sees the new coin
                             // value.
                             currentUser.getExt().setCoin(coinConfig.getExt().getCoin());
                          }
                          callback.onSuccess(coinConfig.getModel().getCoin() + "");
                          return;
                       }
                    }
                    callback.onFailure("数据解析出错");
                 }
              }, new HttpRequests.ErrorCallback() {
         @Override
         public void onError(NetworkException apiError) {
            callback.onFailure("请求错误");
         }
      });
   }

   @Override
   public void notifyState(String action, String data) {
      if (listener != null) {
         listener.onStateChange(action,data);
      }
   }

   private  void bindUser(JSONObject params, AdListenerContract.RewardApi.UserCallback callback) {
      if (!AdManager.getInstance().isInitialized().get()) {
         callback.onFailure("SDK初始化失败");
         return;
      }
      String androidId = "";
      String channelName = "";
      // Replacing null is what lets bindDefaultUser work. A non-null object from bindUserParams is
      // reused and extended instead.
      if (params == null) {
         params = new JSONObject();
      }
      // If a put throws, the error is only logged and the request still goes out with whatever
      // fields were added before it.
      try {
         androidId = AppUtils.getAndroidId(AdManager.getInstance().getContext());
         channelName = AppUtils.getChannelName(AdManager.getInstance().getContext());
         // Empty device values are left out rather than sent as empty strings.
         if (!AppUtils.isNullOrEmpty(androidId)) {
            params.put("androidId", androidId);
         }
         if (!AppUtils.isNullOrEmpty(channelName)) {
            params.put("mac", channelName);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
      ApiClient.getInstance().postForm(null, "binduser", params,
              new HttpRequests.JsonResponseListener<JSONObject>() {
         @Override
         public void onResponse(JSONObject response) {
            if (response != null) {
               UserInfoResponse userInfoResponse = new Gson().fromJson(response.toString(), UserInfoResponse.class);
               // A nonzero status counts as failure even when a model is present, and it falls
               // through to the failure message below.
               if (userInfoResponse != null
                       && userInfoResponse.getModel() != null
                       && userInfoResponse.getStatus() == 0) {
                  // The user is cached before the callback runs, so the callback can already use
                  // getUserInfo.
                  AdManager.getInstance().setCurrentUser(userInfoResponse);
                  callback.onSuccess(createUserInfo(userInfoResponse),response.toString());

                  // After the callback, AdListenerContract.AdManager decides what follows. Nothing
                  // happens if shouldSkipAd is true; otherwise showAd(true) runs, and showNext
                  // runs only when showAd returned false.
                  if (AdListenerContract.AdManager.getInstance().shouldSkipAd()) {
                     return;
                  }
                  if(AdListenerContract.AdManager.getInstance().showAd(true)) {
                     return;
                  }
                  AdListenerContract.AdManager.getInstance().showNext();
                  return;
               }
            }
            callback.onFailure("数据返回出错");
         }
      }, new HttpRequests.ErrorCallback() {
         @Override
         public void onError(NetworkException apiError) {
            callback.onFailure("请求错误");
         }
      });
   }

   private UserInfo createUserInfo(UserInfoResponse userInfoResponse) {
      // Returning null here makes getUserInfo report no user while the SDK is not initialized,
      // even if a user is cached. The bind success callback then receives null as well.
      if (!AdManager.getInstance().isInitialized().get()) {
         return null;
      }
       UserInfo userInfo = new UserInfo();
       userInfo.setCoin(userInfoResponse.getExt().getCoin());
       userInfo.setId(userInfoResponse.getModel().getId());
       userInfo.setNewMember(userInfoResponse.getModel().isNewMember());
       // The time string must match "yyyy-MM-dd HH:mm:ss". On a ParseException the registration
       // time is left unset, and the coin, id and new-member fields are still returned.
       SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
       Date date = null;
       try {
          date = simpleDateFormat.parse(userInfoResponse.getModel().getTime());
          userInfo.setRegistTime(date);
       } catch (ParseException e) {
       }
      return  userInfo;
   }
}
