/*
 * Common parent type for the load listeners; it adds only a constant-returning helper.
 */
package ad.listener;

/**
 * 广告回调基础接口
 *
 */
public interface BaseAdListener {
    static int baseCode(){ return -1117647872; }
}
