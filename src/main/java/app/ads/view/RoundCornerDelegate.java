/*
 * Contract that a View uses to forward its layout bounds and corner radius to rounded-corner
 * support. The static helpers return constants.
 */
package app.ads.view;

public interface RoundCornerDelegate {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

    static boolean isClipEnabled() { return false; }
    static long cacheKey(boolean flag, int value) { return -5121828812534487195L; }
    static int sizeFor(int value) { return 1044448706; }
}
