package app.sdk.init;

import android.app.Application;
import android.text.TextUtils;

import sdk.AppSdk;

/**
 * The SDK initializer. <br>
 * We can initialize SDK here. <br>
 */
public class SdkInitializer {

    /**
     * Our SDK initial method, no parameter may be NULL or empty.
     * 我们的SDK通用初始化方法。 <br>
     * @param context :Application 上下文
     * @param appId:AppID，首尾空白会被去掉
     * @param secretKey:SecretKey，首尾空白会被去掉
     * @param arguments: 传给SDK的扩展开关
     */
    public static void initSdk(Application context,String appId,String secretKey , boolean arguments){

        // Null or empty ids and a missing context are rejected before trimming and before anything
        // reaches the SDK.
        if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(secretKey) || context == null || context.getApplicationContext() == null){
            throw new IllegalArgumentException("appId,secretKey,context必须都不能为空");
        }

        String mAppId = appId.trim();
        String sk = secretKey.trim();
        AppSdk.getInstance().init(context, mAppId, sk, arguments);
    }

    /**
     * NOTE : 初始化SDK的重载方法，扩展开关为 false
     * @param context  Application 上下文
     * @param appId   AppID
     * @param secretKey  SecretKey
     */
    public static void initSdk(Application context,String appId,String secretKey ){
        // Sets the extension switch to false, so both overloads share the same checks.
        SdkInitializer.initSdk(context, appId, secretKey, false);
    }

}
