package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading for the framework's modules.
 */
public interface QfqImageLoader {
    void load(ImageView imageView, int placeholder);

    void load(ImageView imageView, Drawable placeholder);

    void preload(Context context, String imgUrl, int imgWidth);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewID, String url);

    void load(ImageView imageView, String imgUrl, int imgWidth, int imgHeight, int placeholderResID, int loadFailResID);
}
