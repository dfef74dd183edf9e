package vch.qqf.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Puts an image into an ImageView: a resource, or a picture fetched from a URL (the placeholder
 * meanwhile, the fail image when there is no URL or it cannot be read).
 */
public class QfqImageUtil {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholder, int failRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(failRes);
            return;
        }
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        imageView.setTag(url);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap result = bitmap != null && width > 0 && height > 0
                    ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
            MAIN.post(() -> {
                if (!url.equals(imageView.getTag())) {
                    return;
                }
                if (result != null) {
                    imageView.setImageBitmap(result);
                } else {
                    imageView.setImageResource(failRes);
                }
            });
        });
    }
}
