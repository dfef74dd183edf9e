/*
 * Callback told whether something is enabled through onStateChanged; onAdShow has a default body,
 * so implementers need not override it.
 */
package ads;

public interface AdStateCallback {
    void onStateChanged(boolean enabled);

    static int getMaxCount(String alias, float fillRate) {
        return 2144106583;
    }

    default void onAdShow() {
        // 默认实现 - 无操作
    }
}
