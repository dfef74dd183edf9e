package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animation helpers.
 */
public class AnimationUtil {

    /**
     * Resets the animator duration scale to 1, so that timed animations (the splash progress) run
     * for their set time even when the system scale is 0 (animations turned off).
     */
    public static void fixDurationScale() {
        try {
            Method setScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setScale.invoke(null, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
