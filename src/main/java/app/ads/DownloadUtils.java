package app.ads;

import android.content.Context;
import android.content.Intent;

import app.sdk.core.download.ApkDownloadService;

/** A download a web page starts: the APK download service fetches the URL and offers to install it. */
public class DownloadUtils {
    public static void startDownload(Context context, String url) {
        context.startService(new Intent(context, ApkDownloadService.class).putExtra("appurl", url));
    }
}
