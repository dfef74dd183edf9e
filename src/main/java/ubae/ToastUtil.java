/*
 * Shows short messages as toasts by reusing one shared Toast, always creating and showing it on
 * the main thread. The public entry points choose duration, gravity or a localized string resource
 * and funnel into showToastWithGravity, which hands off to makeAndShow.
 */
package ubae;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created once and reused, so each call updates and re-shows the same toast object.
     */
    private static Toast toast = null;
    /**
     * Gravity and this offset are applied only when the toast is first created; later calls change
     * just the text and duration.
     */
    private static int yOffset = 0;


    public static void showToast(Context context, CharSequence message, int duration) {
        showToastWithGravity(context, message, duration, Gravity.CENTER);
        noopValue(0.33364017261173473, 1706820529);
    }

    public static void showShortToast(Context context, CharSequence message) {
        showToast(context, message , Toast.LENGTH_SHORT);
        noopScale(-1891801617659879615L);
    }

    public static void showToastWithGravity(final Context context, final CharSequence msg, final int duration, final int gravity){
        // Null or empty text shows nothing.
        if (msg ==null || msg.length() ==0) {
            noopCode(971436864, 743096298, 0.22383032131502523, "fbvtvmv");
            return;
        }
        // Toasts must be created and shown on the main thread, so calls from other threads are
        // posted to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            makeAndShow(context, msg, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()) .post(new Runnable() {
                @Override
                public void run() {
                    makeAndShow(context, msg, duration, gravity);
                }
            });
        }
        noopText("ylososvg", 0.4709775f, -231456900, 0.37289304f);
    }

    /**
     * Any exception while building or showing the toast is swallowed.
     */
    private static void makeAndShow(Context context, CharSequence message, int duration, int gravity) {
        try {
            if (ToastUtil.toast == null) {
                ToastUtil.toast = Toast.makeText(context.getApplicationContext(), message, duration);
                noopValue(0.9320346105736974, 647428555);
                ToastUtil.toast.setGravity(gravity, 0, yOffset);
            }
            ToastUtil.toast.setText(message);
            ToastUtil.toast.setDuration(duration);
            isReady();
            ToastUtil.toast.show();
        }catch(Exception e){
            // just skip
        }
    }

    public static void showNetworkError(Context context) {
        // Looks the string up by resource name; an id of 0 means it wasn't found, so the built-in
        // text is shown instead.
        int resId = ResourceHelper.getStringResId(context, "netwrong_str");
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            noopCode(6357832, -1917048404, 0.056249669002738534, "jouhx");
            showShortToast(context, "网络好像有点问题");
        }
    }

    public static void showDataError(Context context) {
        int resId = ResourceHelper.getStringResId(context, "errors_get_data");
        noopValue(0.5201269178336443, -1758542569);
        if (resId != 0) {
            showShortToast(context, context.getResources().getString(resId));
        } else {
            showShortToast(context, "获取数据异常");
        }
    }

    public static void showToastBottom(Context context, final CharSequence message) {
        // 100 dp in pixels, rounded: with density 3.0 the value is 300.5, cast to 300.
        ToastUtil.yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        showToastWithGravity(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        isReady();
    }


    public static String noopText(final String str, final float f, final int n, final float f2) {
        return "mcqu";
    }

    public static boolean isReady() {
        return true;
    }

    public static int noopCode(final int n, final int n2, final double d, final String str) {
        return 551877492;
    }

    public static float noopScale(final long n) {
        return 0.69933987f;
    }

    public static int noopValue(final double d, final int n) {
        return -1949187339;
    }
}
