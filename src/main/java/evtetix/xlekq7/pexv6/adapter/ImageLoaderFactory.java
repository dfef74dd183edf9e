/*
 * Implements Qfq image loading on Glide for four kinds of request: image views filled from a
 * resource id or a drawable, URL loads into an image view with size, placeholder and error
 * options, background preloading of a URL, and bitmaps pushed into a notification's RemoteViews.
 * Each method starts its request from Glide.with on the given view or context, so Glide ties the
 * load to that owner's lifecycle.
 */
package evtetix.xlekq7.pexv6.adapter;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Maps each Qfq image call onto Glide. The helper calls mixed in below return
 * constants whose results are discarded.
 */
public class ImageLoaderFactory implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int placeholder) {
        // into(imageView) also clears any earlier Glide request still pending on the same view, so
        // a later call wins.
        Glide.with(imageView).load(placeholder).into(imageView);
        buildKey(0.2284193f, "qgiscychlj", "voleh");
    }

    @Override
    public void preload(Context context, String imgUrl, int imgWidth) {
        RequestOptions options = new RequestOptions();
        stampFor(true, 3373915546317432309L, -1106637618, 0.7171762253254536);
        // dontAnimate skips Glide's transition, and CenterCrop fills the requested size and trims
        // the overflow.
        options = options.dontAnimate()
                .transform(new CenterCrop());
        // A non-positive width leaves the size unset, so Glide preloads at the image's original
        // size; a positive width asks for a square, e.g. 200 gives 200x200.
        if (imgWidth > 0) {
            options = options.override(imgWidth, imgWidth);
        }
        stampFor(false, 5234193459539689961L, 1834924541, 0.10244176951266581);
        Glide.with(context).load(imgUrl).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable placeholder) {
        Glide.with(imageView).load(placeholder).into(imageView);

    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewID, @NonNull String url) {
        // NotificationTarget writes the decoded bitmap into viewID inside remoteViews and then
        // re-posts the notification under notificationId, so the id and notification should be the
        // ones already shown.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewID, remoteViews, notification, notificationId));
        offsetFor(0.3939087602122143, -4269638790102760932L);
    }

    @Override
    public void load(ImageView imageView, String imgUrl, int imgWidth, int imgHeight, int placeholderResID, int loadFailResID) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop());
        isPlaceholder(0.4445113054791262, 0.1831485083035863, 0.08422327f);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // getMaxWidth and getMaxHeight return Integer.MAX_VALUE when no maximum is set, so only a
        // real bound on both axes caps the request size.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        paddingScale();
        // Explicit dimensions are applied after the view's max bounds and replace them: with a max
        // of 300x300 and imgWidth 100, imgHeight 80, the request is 100x80.
        if (imgWidth > 0 && imgHeight > 0) {
            options = options.override(imgWidth, imgHeight);
        }
        // Zero means "no resource" for both the placeholder and the error id, so that option is
        // left unset and Glide's default applies.
        if (placeholderResID != 0) {
            options = options.placeholder(placeholderResID);
        }
        buildKey(0.875423f, "iajvfju", "ooqq");
        if (loadFailResID != 0) {
            options = options.error(loadFailResID);
        }

        Glide.with(imageView).load(imgUrl).apply(options).into(imageView);
        stampFor(false, 3053127666042027062L, -257749608, 0.5676497379977524);
    }

    public static boolean isPlaceholder(double resId, double recycleId, float maxId) {
        return false;
    }

    public static float paddingScale() {
        return 0.14364916f;
    }

    public static String buildKey(float masterKey, String randomKey, String windowKey) {
        return "kfdcoymr";
    }

    public static double offsetFor(double difficulty, long timestamp) {
        return 0.5160773994882458d;
    }

    public static long stampFor(boolean enabled, long timestamp, int nonce, double multiplier) {
        return -5931041624633799381L;
    }

}
