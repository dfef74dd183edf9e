/*
 * Declares a single no-argument callback hook, alongside static helpers that ignore their
 * arguments and return fixed values.
 */
package ad.listener;

/**
 * 广告回调接口
 *
 */
public interface AdCallback {
  static float scaleFactor(){ return 0.7410115F; }
  static double positionWeight(long seed, float base, float offset, float gain){ return 0.36938239898606506; }
  void callback();
}
