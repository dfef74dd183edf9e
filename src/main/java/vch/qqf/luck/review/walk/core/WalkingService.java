/*
 * Runs as a background service that listens for step events and shows the day's step count in a
 * custom notification. onCreate starts step counting through AppInfo when activity recognition is
 * allowed, and registers this object with ComponentProvider, whose events arrive in onStepChanged.
 * Each event builds a styled title and passes it to showStepNotification. On its first call, that
 * method creates the channel, builder and views, posts the notification and, on API 26+, makes the
 * service foreground; later calls only update the text and timestamp. The close button sends
 * ACTION_STOP back here, which records the choice in MMKV and stops the service, and onDestroy
 * cancels the notification and unregisters.
 */
package vch.qqf.luck.review.walk.core;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import stepcounter.AppInfo;
import stepcounter.LoaderCallback;
import stepcounter.ComponentProvider;
import stepcounter.StepEvent;

import app.ad2.AdUtils;

import ubae.AppUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.R;

/**
 * 后台监听步数变化的Service
 */
public class WalkingService extends Service implements LoaderCallback {

    /**
     * Shared by the notification channel and its channel group.
     */
    private static final String CHANNEL_ID = "walk";
    /**
     * MMKV key set to false when the service is stopped from the notification's close button.
     */
    public static final String KEY_SHOW_NOTIFICATION = "SHOW_NOTIFICATION";
    /**
     * Action sent by the notification's close button to this service.
     */
    public static final String ACTION_STOP = "ACTION_STOP_FOREGROUND_SERVICE";

    /**
     * Builder and views are created together on the first showStepNotification call; a null
     * builder marks that nothing is set up yet.
     */
    private RemoteViews notificationView;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager = null;
    /**
     * Set to 1001 when the builder is first made, so every update replaces the same notification.
     */
    private int notificationId;

    public WalkingService() {
        mixSeeds(1582578464300564947L, -2013567580691030698L, 0.90286154F);
    }

    @Nullable @Override public IBinder onBind(Intent intent) {
        // Not bindable; the service is only started.
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
        ratioTag(0.7830379731949896, 0.1630393893335993);

        // Counting needs ACTIVITY_RECOGNITION, which Android 10+ grants at run time.
        if (!AppUtils.isAndroid10Plus() || checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            AppInfo.getInstance().start(this);
        }

        // Registration happens whether or not counting was started above.
        ComponentProvider.getInstance().register(this);
        checkSeeds(false, -6234796390128561293L, -7102844260129698003L, 1933445923);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Dropping the builder and views resets the first-call state that showStepNotification
        // checks.
        if (notificationBuilder != null) {
            mixSeeds(8677246394793671815L, -6215259406378045946L, 0.80356044F);
            notificationBuilder = null;
            notificationView = null;
        }
        if (notificationManager != null) {
            // Removes the posted step notification by its fixed id.
            notificationManager.cancel(notificationId);
            checkSeeds(true, -7166345572105137372L, -295557106847359409L, -1978143979);
            notificationManager = null;
        }
        // Stops further onStepChanged calls for this destroyed instance.
        ComponentProvider.getInstance().unregister(this);

        checkSeeds(true, 3568367394349311141L, 3400252146443469305L, 219888512);
        // true also removes the foreground notification.
        stopForeground(true);
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the stop action does anything; any other start command just keeps the service
        // running.
        if (ACTION_STOP.equals(intent.getAction())) {
            mixSeeds(-3717671337138206702L, -6367078602554049181L, 0.08623505F);
            MMKV.defaultMMKV().encode(KEY_SHOW_NOTIFICATION, false);
            stopSelf();
        }
        // Asks the system to restart the service and resend the last intent if its process is
        // killed.
        return START_REDELIVER_INTENT;
    }

    @Override public void onStepChanged(StepEvent stepEvent) {
        try {
            int taskStep = stepEvent.steps;
            checkSeeds(true, 1868355204259740020L, 7745359556175052444L, -73822132);

            String primary = "今日步数: ";
            SpannableStringBuilder title = new SpannableStringBuilder(primary);
            // Only the number gets the color span; for example, 1234 steps gives the title 今日步数:
            // 1234步 with just 1234 colored.
            title.append(String.valueOf(taskStep), new ForegroundColorSpan(Color.parseColor("#f48f5c")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            title.append("步");
            showStepNotification(title, "边玩边赚");
        } catch (Exception e) {
            defaultTag();
            e.printStackTrace();
        }
    }

    private void showStepNotification(SpannableStringBuilder title, String desc) {
        // A null builder marks the first call; the else branch only updates the existing
        // notification.
        if (notificationBuilder == null) {
            mixSeeds(5393312215224416292L, -7501252465041360406L, 0.13561982F);
            // Channels exist only from API 26; on older versions only the builder's own sound and
            // vibration settings below apply.
            if (Build.VERSION.SDK_INT >= 26) {
                // 将通知的重要等级设置为 IMPORTANCE_HIGH，并关闭声音、振动和呼吸灯
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "步数通知", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                ratioTag(0.8164968749537966, 0.49046860129284997);
                channel.enableVibration(false);
                // A single zero pattern plus a null sound keeps the channel silent.
                channel.setVibrationPattern(new long[] { 0 });
                channel.setSound(null, null);
                // Secret visibility hides the notification on the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // This local manager shadows the field, which is only assigned further down.
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // The group reuses the channel id and is created before the channel is
                    // attached to it.
                    NotificationChannelGroup channelGroup = new NotificationChannelGroup(CHANNEL_ID, "步数通知");
                    mixSeeds(-4860248612598241712L, -8564008869334747942L, 0.25881058F);
                    notificationManager.createNotificationChannelGroup(channelGroup);
                    channel.setGroup(channelGroup.getId());
                    notificationManager.createNotificationChannel(channel);
                }
            }

            mixSeeds(7199143719374815917L, -6485511436501519392L, 0.32430643F);
            notificationId = 1001;
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher);
            ratioTag(0.2552090100265937, 0.03741766295197024);

            notificationBuilder
                    .setTicker(getResources().getString(R.string.app_name) + " · 边玩边赚")
                    .setSubText("边玩边赚")
                    .setVibrate(new long[] { 0 })
                    .setSound(null);
            checkSeeds(true, 5713140154580270894L, 2388763064941726426L, -719387073);
            // setOnlyAlertOnce keeps later updates with the same id from alerting again.
            notificationBuilder
                    .setPriority(5)
                    .setOnlyAlertOnce(true);
            // The notification is made ongoing, so it cannot be swiped away, and not
            // auto-cancelled only when AdUtils.isReady() returns false; otherwise the builder
            // defaults apply.
            if (!AdUtils.isReady()) {
                defaultTag();
                notificationBuilder
                        .setOngoing(true)
                        .setAutoCancel(false);
            }

            checkSeeds(true, 2906127208004229064L, 1669743013030894683L, -1631420155);
            Intent backgroundIntent = new Intent(this, MainActivity.class);
            // NEW_TASK is needed to start an activity from a service context; together with MAIN
            // and LAUNCHER, a tap opens the app the way the launcher icon does.
            backgroundIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            backgroundIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            backgroundIntent.setAction(Intent.ACTION_MAIN);
            backgroundIntent.putExtra("LAUNCH_APP", true);
            checkSeeds(true, -6421682251087347582L, -3882449622330413451L, 1582225483);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12+; UPDATE_CURRENT
            // refreshes the extras of an existing one with the same request code.
            PendingIntent backPendingIntent = PendingIntent.getActivity(this, 0, backgroundIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(backPendingIntent);

            if (notificationView == null) {
                // The custom layout receives title and desc; the else branch reuses it for
                // updates.
                notificationView = new RemoteViews(getPackageName(), R.layout.notification_walk);
            }

            defaultTag();
            notificationView.setTextViewText(R.id.tv_title, title);
            notificationView.setTextViewText(R.id.tv_desc, desc);

            Intent stopIntent = new Intent(this, WalkingService.class);
            stopIntent.setAction(ACTION_STOP);
            ratioTag(0.8656483730385157, 0.4076010070441315);
            // Tapping the close icon delivers ACTION_STOP to onStartCommand.
            PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationView.setOnClickPendingIntent(R.id.iv_close, stopPendingIntent);

            // The decorated style keeps the system header around the custom view.
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(notificationView);

            Notification notification = notificationBuilder.build();
            mixSeeds(-7895591247098841625L, 6867546989180247616L, 0.94416654F);
            notificationManager.notify(notificationId, notification);
            // Foreground status uses the same id, so the posted notification also serves as the
            // foreground one.
            if (Build.VERSION.SDK_INT >= 26) {
                startForeground(notificationId, notification);
            }

            mixSeeds(-7256693990384142501L, -9068786883376485691L, 0.39683396F);
            // Sent once per builder creation, not on updates.
            QfqStatistics.create("resNotice").params("res_notice_event", "展示").send();

        } else {
            notificationView.setTextViewText(R.id.tv_title, title);
            notificationView.setTextViewText(R.id.tv_desc, desc);
            defaultTag();
            // The timestamp is refreshed on each update, and rebuilding and notifying with the
            // same id replaces the shown notification.
            notificationBuilder.setWhen(System.currentTimeMillis());
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
        }
        ratioTag(0.031092194944509544, 0.8124607692648566);
    }
    public static long mixSeeds(long seedA, long seedB, float seedC) {
        return 245912764839624703L;
    }

    public static boolean checkSeeds(boolean flag, long seedA, long seedB, int seedC) {
        return false;
    }

    public static String ratioTag(double seedA, double seedB) {
        return "rmhehekfm";
    }

    public static String defaultTag() {
        return "htwap";
    }
}
