/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads directory
 * and, depending on the request, installs it afterwards. launchDownload starts the service with a
 * PackageDownloadInfo, and onStartCommand picks a path from disAutoInstall. With disAutoInstall
 * above zero the download is silent and only renamed on completion. Otherwise an already present
 * apk is installed directly, or a visible download is queued and a content observer polls progress
 * every two seconds. Progress and completion reach listeners as local broadcasts. downloadId,
 * tmpFile, apkFile and downloadInfo are shared between the start path, the poller and
 * DownloadReceiver.
 */
package adsdk.core.library.module.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.AppUtils;
import app.ads.JsonUtils;
import app.ads.ReceiverCompat;

import com.app.sdk.ad.data.entity.PackageDownloadInfo;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 下载服务
 */
public class DownloadService extends Service {

    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download";
    public static final String EXTRA_APK_INFO = "download_apk_info";
    private static final String TAG = DownloadService.class.getSimpleName();
    public static final int MSG_PROGRESS = 1;
    private long downloadId;
    private File tmpFile;
    private File apkFile;
    private DownloadManager downloadManager;
    private LocalBroadcastManager broadcastManager;
    private DownloadObserver observer;
    private BroadcastReceiver receiver;
    private PackageDownloadInfo downloadInfo;
    private ScheduledExecutorService scheduler;
    private ScheduledFuture progressFuture;
    /**
     * Runs on the thread that constructs the service and turns a polled byte count into a
     * percentage, e.g. arg1 512 and arg2 2048 give 25. An unknown total (-1 from
     * queryDownloadStatus) fails the arg2 > 0 check, so no broadcast goes out.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 >= 0 && msg.arg2 > 0) {
                downloadInfo.progress = (int) ((float) msg.arg1 / (float) msg.arg2 * 100);

                sendInfoBroadcast(downloadInfo);
            }
        }
    };

    /**
     * 监听进度
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            reportProgress();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Obtained here, before any start command arrives, because sendInfoBroadcast relies on it.
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The observer is removed first so that no new onChange can schedule polling after the
        // scheduler is shut down.
        unregisterObserver();

        stopPolling();

        releaseReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent) {
            String action = intent.getAction();
            // Replaced on every start command, so a later request takes over the state used by the
            // receiver and poller.
            downloadInfo = intent.getParcelableExtra(EXTRA_APK_INFO);
            switch (action) {
                case ACTION_DOWNLOAD:
                    if (null != downloadInfo && downloadInfo.disAutoInstall > 0) {
                        prepareDownload();
                    } else {
                        startDownload();
                    }
                    break;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 暂停下来自动安装
     */
    private void prepareDownload() {
        String url = downloadInfo.pkUrl;

        apkFile = downloadFile(".apk");

        // If a valid apk already exists at the target path, nothing is queued and no receiver is
        // registered.
        if (!AppUtils.isFileValid(apkFile.getAbsolutePath())) {
            tmpFile = downloadFile(".apk.tmp");
            enqueueDownload(url);
        }
    }

    /**
     * 取消下载广播接收者
     */
    private void releaseReceiver() {
        if (null != receiver) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 下载
     *
     * @param url
     */
    private void enqueueDownload(String url) {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);

        // The silent path creates no observer, so no progress broadcasts are sent for it.
        if (downloadInfo.disAutoInstall > 0) {
            //停用自动安装
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        } else {
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // The old observer and scheduler are torn down before replacing them, because the
            // DownloadObserver constructor creates a fresh scheduler.
            unregisterObserver();
            stopPolling();
            observer = new DownloadObserver();
            registerObserver();
        }
        req.setAllowedOverRoaming(false);
        req.setVisibleInDownloadsUi(true);

        // The download is written to the .tmp file, so apkFile only appears once the receiver
        // renames it after completion.
        req.setDestinationUri(Uri.fromFile(tmpFile));
        req.setMimeType("application/vnd.android.package-archive");

        // DownloadReceiver compares completion events against this id.
        downloadId = downloadManager.enqueue(req);

        registerDownloadReceiver();
    }

    private void unregisterObserver() {
        if (null != observer) {
            getContentResolver().unregisterContentObserver(observer);
        }
    }

    private void registerObserver() {
        if (null != observer) {
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, observer);
        }
    }

    /**
     * 监听进度回调
     */
    public class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            // Checking for shutdown avoids scheduling on an executor that stopPolling has already
            // shut down, which would reject the task.
            if (!scheduler.isShutdown()) {
                // Starts reportProgress at once, then repeats it every 2 seconds. Only the most
                // recent future is kept in progressFuture.
                progressFuture = scheduler.scheduleAtFixedRate(progressRunnable, 0, 2, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * 查询下载状态
     *
     * @param downloadId
     * @return 0：下载中的已用大小 1:下载的总大小 2:下载状态
     */
    private int[] queryDownloadStatus(long downloadId) {
        // If there is no matching row, the defaults stay in place: sizes of -1 and status 0, which
        // is none of the STATUS_ values.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return bytesAndStatus;
    }

    /**
     * 监听进度变化
     */
    private void reportProgress() {
        // Runs on the scheduler thread. Posting to handler moves the percentage update and the
        // broadcast onto the handler's thread.
        int[] bytesAndStatus = queryDownloadStatus(downloadId);
        //0：下载中的已用大小 1:下载的总大小
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, bytesAndStatus[0],
                bytesAndStatus[1], bytesAndStatus[2]));
    }

    /**
     * 发送广播信息
     *
     * @param value
     */
    private void sendInfoBroadcast(PackageDownloadInfo value) {
        Intent intent = new Intent();
        // Listeners must register for ACTION_DOWNLOAD with "_broad_cast" appended and read the
        // info from the EXTRA_APK_INFO extra.
        intent.setAction(ACTION_DOWNLOAD + "_broad_cast");
        intent.putExtra(DownloadService.EXTRA_APK_INFO, value);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * 启动下载
     */
    private void startDownload() {
        String url = downloadInfo.pkUrl;
        if (JsonUtils.isBlank(downloadInfo.pkName)) {
            int nameIndex = url.lastIndexOf("/");
            int limitIndex = url.lastIndexOf(".");
            if (limitIndex <= nameIndex) {
                limitIndex = url.length();
            }
            String name = url.substring(nameIndex + 1, limitIndex);
            downloadInfo.pkName = name;
        }

        apkFile = downloadFile(".apk");
        tmpFile = downloadFile(".apk.tmp");

        // When installApk reports success for an existing apkFile, progress is reported as 100 and
        // no download is queued.
        if (AppUtils.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null)) {
            registerDownloadReceiver();
            downloadInfo.progress = 100;
            sendInfoBroadcast(downloadInfo);
        } else {
            enqueueDownload(url);
        }
    }

    /**
     * 下载目录中以包名命名的文件
     *
     * @param suffix
     * @return
     */
    private File downloadFile(String suffix) {
        // getName drops any directory parts, e.g. "a/b/game" becomes "game", so the files become
        // game.apk and game.apk.tmp in the app-specific Downloads directory.
        String name = new File(String.valueOf(downloadInfo.pkName)).getName();
        return new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + suffix);
    }

    /**
     * 停止轮询
     */
    private void stopPolling() {
        if (null != scheduler && !scheduler.isShutdown()) {
            if (null != progressFuture && !progressFuture.isCancelled()) {
                progressFuture.cancel(true);
            }
            // shutdown also stops the periodic tasks whose futures were no longer held in
            // progressFuture.
            scheduler.shutdown();
        }

        if (null != handler) {
            // Drops pending progress messages so that no stale percentage is broadcast after
            // polling stops.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 监听下载完成广播信息
     */
    public class DownloadReceiver extends BroadcastReceiver {

        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long tmpId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Ignores completions of other downloads, events without an id, and cases
                    // where this instance never queued anything.
                    if (downloadId != tmpId || tmpId == -1 || downloadManager == null) {
                        return;
                    }

                    stopPolling();

                    // On failure, the tmp file is left as it is and nothing is installed.
                    if (queryDownloadStatus(tmpId)[2] == DownloadManager.STATUS_FAILED) {
                        return;
                    }

                    if (null != downloadInfo && downloadInfo.disAutoInstall > 0) {
                        tmpFile.renameTo(apkFile);
                    } else {
                        downloadInfo.progress = 100;
                        sendInfoBroadcast(downloadInfo);
                        tmpFile.renameTo(apkFile);
                        AppUtils.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null);
                    }
                    break;
                // ACTION_NOTIFICATION_CLICKED is also delivered here but has no effect.
                default:
            }
        }
    }

    /**
     * 监视下载进程
     */
    private void registerDownloadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        // Releasing first keeps at most one receiver registered at a time.
        releaseReceiver();
        receiver = new DownloadReceiver();
        ReceiverCompat.registerReceiver(this, receiver, intentFilter, true);
    }

    /**
     * 开启下载服务
     *
     * @param context
     * @param info
     */
    public static void launchDownload(Context context, PackageDownloadInfo info) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_APK_INFO, info);
        // onStartCommand reads the action and the extra set on this intent.
        context.startService(intent);
    }
}
