/*
 * Loads images into ImageViews with Glide, behind a shared guard that skips the load for a null
 * context or a destroyed activity, since Glide.with rejects a destroyed activity. Each loader
 * builds its own RequestOptions. All of them except loadImageFromResource catch and print
 * exceptions instead of passing them on.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;



public class ImageLoadHelper {
    public static void noop() {
    }

    /**
     * isDestroyed exists from API 17, hence the version check. On older versions, and for
     * non-activity contexts such as the application, this reports false.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
noop();
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity)context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= 17 && ((Activity)context).isDestroyed()) {
            return true;
        }
noop();
        return false;
    }

    public static void loadCenterCropImage(Context context, String imageUrl, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
noop();
            RequestOptions options = new RequestOptions();
            // Skipping the memory cache makes every call decode again, from the disk cache or the
            // network.
            options.skipMemoryCache(true).transform(new CenterCrop());
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
noop();
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
noop();
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithPlaceholder(Context context, String imageUrl, int resId, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
noop();
            // The same resource is shown while loading and again if the load fails; dontAnimate
            // drops the fade-in.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(resId).error(resId);
            Glide.with(context).asBitmap().load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no destroyed check here, so a destroyed activity reaches Glide and the exception is
     * caught and printed.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
noop();
    }

    public static void loadImageFromResource(Context context, ImageView imageView, int resId) {
        if (isActivityDestroyed(context)) {
            return;
        }
noop();
        // There is no try here, so an exception from Glide reaches the caller.
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCircleImage(Context context, int radius, int[] size, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
noop();
            // size needs a width and a height at indices 0 and 1. A shorter or null array throws,
            // and the catch below prints it.
            RequestOptions options = new RequestOptions().transform(new CircleCrop()).override(size[0], size[1]);
            // radius is the drawable's resource id: it is loaded, and stands in until the crop is done.
            Glide.with(context).asBitmap().load(radius).apply(options).placeholder(radius).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
noop();
    }
}
