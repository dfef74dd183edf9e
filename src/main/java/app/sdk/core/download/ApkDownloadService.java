/*
 * Downloads an APK from a URL passed in the start intent, shows progress in a custom notification,
 * and on success opens the system installer for the saved file. onStartCommand fills the shared
 * state (name, URL, notification manager, notification, pending intent) and starts DownloadTask.
 * Its background step calls startDownload, which picks a folder through chooseStorage and
 * prepareApkFile, streams the response into apkFile and refreshes the notification. onPostExecute
 * then rewrites that same notification (id 0) for the success, no-space or failure result and
 * stops the service. The static accessors let the inner task reach the service's private fields
 * through an explicit instance.
 */
package app.sdk.core.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.sdk.core.R;

import ubae.ResourceHelper;
import ubae.StorageUtil;

public class ApkDownloadService extends Service {
    private String appName = null;
    private String appUrl = null;
    /**
     * Both are set only by prepareApkFile, which runs only after chooseStorage finds enough free
     * space, so they stay null on the no-space path.
     */
    private File downloadDir = null;
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    /**
     * This one notification object is changed from the worker thread in startDownload and from the
     * main thread in onPostExecute, and is always posted under id 0.
     */
    private Notification notification = null;
    private PendingIntent pendingIntent = null;
    private Intent launchIntent = null;
    /**
     * These are the only values startDownload returns, and onPostExecute branches on exactly these
     * three.
     */
    private final static int RESULT_SUCCESS = 1;
    private final static int RESULT_FAILED = -2;
    private final static int RESULT_NO_SPACE = -1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is used only through
        // startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The app name is read before the download starts because prepareApkFile uses it as
            // the file name.
            appName=getResources().getString(R.string.app_name);
            appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The small icon id and the bitmap are both looked up by the resource name rather than
            // by a generated id.
            int iconid = ResourceHelper.getMipmapResId(getApplicationContext(),"ic_launcher");
            Bitmap largeIcon = ResourceHelper.getLargeIcon(getApplication(),"ic_launcher");
            RemoteViews contentView=new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            contentView.setImageViewBitmap(R.id.imageIv, largeIcon);
            // createNotificationBuilder registers the channel on Android O and later, so the
            // builder it returns can post right away.
            NotificationCompat.Builder notificationBuilder = createNotificationBuilder(this, notificationManager).setSmallIcon(iconid)
                    .setLargeIcon(largeIcon)
                    .setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification))
                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);
            notification = notificationBuilder.build();
            notification.icon = iconid;
            notification.tickerText = "正在下载 "+appName;
            notification.when=System.currentTimeMillis();
            // An empty intent is the fallback when the package has no launcher activity, so a tap
            // during the download does nothing useful but still resolves.
            launchIntent = new Intent();
            Intent appLaunchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (appLaunchIntent != null) {
                launchIntent = appLaunchIntent;
            }
            // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
            // there and FLAG_ONE_SHOT on older versions.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
            pendingIntent=PendingIntent.getActivity(this, 0, launchIntent, flag);
            notification.contentIntent=pendingIntent;
            notification.contentView = contentView;
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv,appName+" 正在下载");
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv,"0MB (0%)");
            // Every later notify uses id 0 as well, so each progress or result update replaces
            // this entry instead of adding a new one.
            notificationManager.notify(0, notification);
            notificationBuilder.build();
            // The network work runs off the main thread, and the result comes back to
            // onPostExecute on the main thread.
            new DownloadTask().execute();
        } catch (Exception e){
            e.printStackTrace();
        }
        // If the system kills the service, it is restarted with the same intent; prepareApkFile
        // then deletes any partial file, so the download begins again from zero.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * The channel and its group both use the package name as id. On later starts, creating the
     * same id again reuses the existing channel rather than adding one.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance makes the notification show prominently, while lights, vibration and
            // sound are all turned off so progress updates stay silent.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(channelGroup);
                channel.setGroup(channelGroup.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Vibration and sound are also cleared on the builder because channel settings do not
        // apply before Android O.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOngoing(true)
                .setVibrate(new long[]{0})
                .setSound(null);
    }

    /**
     * This is a non-static inner class, so it uses ApkDownloadService.this to reach the running
     * service instance.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... voids) {
            return startDownload(ApkDownloadService.this, getAppUrl(ApkDownloadService.this));
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Comparing the boxed result with an int constant unboxes it, so the comparison is by
            // value.
            if (result == RESULT_SUCCESS) {
                // Making the file readable by all users lets the installer open it through the
                // plain file URI used before Android N.
                getApkFile(ApkDownloadService.this).setReadable(true, false);
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri contentUri;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.N) {
                    contentUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", getApkFile(ApkDownloadService.this));
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    contentUri = Uri.fromFile(getApkFile(ApkDownloadService.this));
                }
                // NEW_TASK is required because the activity is started from a Service context
                // rather than from an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // The install intent replaces the launch intent, so tapping the finished
                // notification reopens the installer.
                setPendingIntent(ApkDownloadService.this, PendingIntent.getActivity(ApkDownloadService.this, 0, i,
                        sdk >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));
                getNotification(ApkDownloadService.this).contentIntent = getPendingIntent(ApkDownloadService.this);
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载完成";
                getNotification(ApkDownloadService.this).when=System.currentTimeMillis();
                // Setting the auto-cancel bit and clearing the ongoing bit lets the user swipe the
                // final notification away.
                getNotification(ApkDownloadService.this).flags = (getNotification(ApkDownloadService.this).flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));

                //安装应用
                ApkDownloadService.this.startActivity(i);
                ApkDownloadService.this.stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when=System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                getNotification(ApkDownloadService.this).flags = (getNotification(ApkDownloadService.this).flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                ApkDownloadService.this.stopSelf();
            } else if (result == RESULT_FAILED) {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when=System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                getNotification(ApkDownloadService.this).flags = (getNotification(ApkDownloadService.this).flags | Notification.FLAG_AUTO_CANCEL) & ~Notification.FLAG_ONGOING_EVENT;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                ApkDownloadService.this.stopSelf();
            }
        }
    }

    /**
     * The result defaults to RESULT_FAILED, which covers a non-200 response, a null stream, any
     * exception and a short body. The early return for no space still runs the finally block, so
     * the connection is closed.
     */
    private int startDownload(String appUrl) {
        int resultCode = RESULT_FAILED;
        InputStream is = null;
        HttpURLConnection httpURLConnection = null;
        FileOutputStream fileOutputStream = null;
        long totalFileSize = 0;
        try {

            URL url = new URL(appUrl);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // getContentLength returns an int; it is widened here so that the byte sums and
                // the percent math use long arithmetic.
                long contentLength = httpURLConnection.getContentLength();
                if (!chooseStorage(contentLength)) {
                    return RESULT_NO_SPACE;
                }
                is = httpURLConnection.getInputStream();
                if (is != null) {
                    fileOutputStream = new FileOutputStream(apkFile, false);
                    byte[] buffer = new byte[4096];
                    int byteCount;
                    int downloadOfPercent = 0;
                    while ((byteCount = is.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, byteCount);
                        totalFileSize += byteCount;
                        // Refresh the notification in steps of 5 percent
                        if (downloadOfPercent == 0 || (int) (totalFileSize * 100 / contentLength) >= downloadOfPercent) {
                            downloadOfPercent += 5;
                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(totalFileSize, contentLength));
                            notificationManager.notify(0, notification);
                        }
                    }
                    fileOutputStream.flush();
                    // Receiving fewer bytes than Content-Length counts as a failure; equal or more
                    // counts as success.
                    resultCode = (totalFileSize < contentLength) ? RESULT_FAILED : RESULT_SUCCESS;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The file stream is closed first so buffered bytes are written before the network
            // side is released.
            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
                if (null != is) {
                    is.close();
                }
                if (null != httpURLConnection) {
                    httpURLConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return resultCode;
    }

    /**
     * Example: 1,572,864 of 10,485,760 bytes gives "1.5MB/10.0MB (15.0%)".
     */
    public static String formatProgress(long currentSize, long totalSize) {
        return new StringBuffer().append(formatSize(currentSize)).append("/").append(formatSize(totalSize)).append(" ").append(formatPercent(currentSize, totalSize)).toString();
    }

    /**
     * These are not declared final but are used only as constants, to pick the unit and to divide
     * by it.
     */
    private static float BYTES_PER_KB = 1024.0f;
    private static float BYTES_PER_MB = BYTES_PER_KB * 1024.0f;
    private static float BYTES_PER_GB = BYTES_PER_MB * 1024.0f;

    /**
     * Each range rounds to one decimal by scaling by 10, rounding and dividing by 10.0. Example:
     * 1536 bytes gives round(15.0)/10.0, which is "1.5KB". Sizes that are negative or 1 GB or more
     * match no branch and return "".
     */
    public static String formatSize(long bytes) {
        String size = "";
        if (bytes >= 0 && bytes < BYTES_PER_KB) {
            size = Math.round(bytes * 10.0) / 10.0 + "B";
        } else if (bytes >= BYTES_PER_KB && bytes < BYTES_PER_MB) {
            size = Math.round(bytes * 10.0f / BYTES_PER_KB) / 10.0 + "KB";
        } else if (bytes >= BYTES_PER_MB && bytes < BYTES_PER_GB) {
            size = Math.round(bytes * 10.0f / BYTES_PER_MB) / 10.0 + "MB";
        }
        return size;
    }

    /**
     * A zero total skips the division and yields "(0.0%)". Otherwise the "0.0" pattern keeps one
     * decimal; for example, 1 of 3 bytes gives "(33.3%)".
     */
    public static String formatPercent(long currentSize, long totalSize) {
        String progress = "0.0";
        if (totalSize != 0) {
            DecimalFormat df1 = new DecimalFormat("0.0");//格式化小数
            progress = df1.format(((double) currentSize / totalSize) * 100);
        }
        return "(" + progress + "%)";
    }

    /**
     * When true, the file goes into a subfolder of the app-specific external Downloads folder;
     * when false, into internal storage. An existing file with the same name is deleted and
     * recreated, so each download starts from an empty file.
     */
    private void prepareApkFile(boolean onStorage) {
        if (onStorage) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        // The folder must exist before createNewFile is called, or that call fails with an
        // IOException.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The APK size plus a 1 MiB reserve must be strictly below the free space. Example: a 20 MiB
     * APK needs more than 21 MiB free. External storage is tried first when it is mounted, with
     * internal storage as the fallback.
     */
    private boolean chooseStorage(long apkSize) {
        long forReserve = 1024 * 1024;
        long spaceRequired = apkSize + forReserve;

        if (StorageUtil.isExternalStorageMounted()) {
            long externalFreeSpaceSize = StorageUtil.getExternalAvailableBytes(getApplicationContext());
            if (externalFreeSpaceSize > spaceRequired) {
                prepareApkFile(true);
                return true;
            }
        }
        long dataFreeSpaceSize = StorageUtil.getDataAvailableBytes();
        if (dataFreeSpaceSize > spaceRequired) {
            prepareApkFile(false);
            return true;
        }
        return false;
    }

    /**
     * These static accessors expose private fields to DownloadTask through an explicit service
     * instance. setPendingIntent returns its argument, and the startDownload overload delegates to
     * the private instance method.
     */
    public static String getAppUrl(ApkDownloadService downloadService) {
        return downloadService.appUrl;
    }

    public static String getAppName(ApkDownloadService downloadService) {
        return downloadService.appName;
    }

    public static NotificationManager getNotificationManager(ApkDownloadService downloadService) {
        return downloadService.notificationManager;
    }

    public static File getApkFile(ApkDownloadService downloadService) {
        return downloadService.apkFile;
    }

    public static PendingIntent setPendingIntent(ApkDownloadService downloadService, PendingIntent pendingIntent) {
        downloadService.pendingIntent = pendingIntent;
        return pendingIntent;
    }

    public static int startDownload(ApkDownloadService downloadService, String appUrl) {
        return downloadService.startDownload(appUrl);
    }

    public static PendingIntent getPendingIntent(ApkDownloadService downloadService) {
        return downloadService.pendingIntent;
    }

    public static Notification getNotification(ApkDownloadService downloadService) {
        return downloadService.notification;
    }

}
