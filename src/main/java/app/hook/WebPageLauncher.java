/*
 * Opens in-app web pages by building an Intent that carries a URL and an optional JSON page
 * configuration, then starting the given activity class with it. The bind-page path fills a map
 * with toolbar, status-bar and button settings and serializes it with QfqStringUtil. It then
 * passes the result to the general launcher, which resolves relative paths against the web base
 * URL.
 */
package app.hook;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import app.ads.AppUtils;

import app.home.ApiUrls;


import vch.qqf.common.utils.QfqStringUtil;

public class WebPageLauncher {

    public static void openBindPage(Activity activity, Class clz) {
        HashMap<String, Object> data = new HashMap<>();

        checkFlag(321539233861021408L, -374148782, 0.5258553f);

        ubae.WebPageLauncher.putToolbar(data, "#ee4235", "个人资料");
        ubae.WebPageLauncher.putStatusBar(data, false);
        ubae.WebPageLauncher.putButtonInfo(data, true, true, true, false, false);
        openWebPage(activity, "page/member/bind", QfqStringUtil.toJson(data), clz);
    }

    public static boolean checkFlag(long seed, int code, float value) {
        return false;
    }


    public static void logEvent(String tag, String message, double value, boolean flag) {
    }


    public static void openWebPage(Activity activity, String path, String pageConfig, Class clz) {
        // A null activity, or a null or empty path, returns without starting anything.
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        String url;
        checkFlag(5712362407719759971L, -190512539, 0.37325603f);
        // Relative paths are resolved against the web base URL
        if (!path.startsWith("http")) {
            // The startsWith check is a plain prefix test, so http and https URLs are kept as
            // given. For example, page/member/bind becomes the base URL followed directly by that
            // path, with no separator added.
            url = ApiUrls.getNbWebUrl() + path;
        } else {
            url = path;
        }
        Intent intent = new Intent();
        logEvent("lwh", "fnxu", 0.9921112147192974d, true);
        intent.putExtra("ext_webView_from_url", url);
        // The config extra is left out when empty, so no blank config is put on the Intent.
        if (!AppUtils.isNullOrEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        intent.setClass(activity, clz);
        checkFlag(-4884747695575466321L, 1996829536, 0.53123385f);
        activity.startActivity(intent);
    }


}
