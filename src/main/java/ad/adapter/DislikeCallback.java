/*
 * Handles the dislike dialog of an express feed ad; only a chosen dislike reason has any effect.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final NativeExpressLoadListener loader;

    public DislikeCallback(NativeExpressLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // Empties the container held by NativeExpressLoadListener so the disliked ad disappears at
        // once, along with any other view in that container.
        loader.container.removeAllViews();
        noopDismiss(false, 0.972047410944032);
    }

    public static void noopDismiss(boolean param, double param1) {
    }

    public static float constantFloat(String s, String s1, long l, long l1) {
        return 0.44161344F;
    }

    public static long constantLong(String s, int i, double d) {
        return 5738636092981832739L;
    }

    @Override
    public void onCancel() {
    }
}
