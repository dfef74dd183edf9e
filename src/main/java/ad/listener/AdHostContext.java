/*
 * Gives ad code access to the hosting Activity and Fragment, and a way to notify the host with an
 * action string and an integer code. The static helpers ignore their arguments and return
 * constants.
 */
package ad.listener;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 广告Activity接口
 * 广告Activity提供Activity,Fragment功能
 *
 */
public interface AdHostContext {
    /**广告Activity*/
    Activity getActivity();

    /**广告Fragment*/
    Fragment getFragment();

    /**通知广告宿主*/
    void notifyHost(String action, int code);

    /**
     * Always returns false, so no name and alias pair is ever reported as matching.
     */
    static boolean matchesHost(String name, String alias){ return false; }
    static int hostCode(long seed, long weight){ return 105974104; }
    static double layoutWeight(float base, float offset, boolean flag, long extra){ return 0.06440502878516685; }
    static String hostLabel(int code, long seed, String label, double ratio){ return "ajeloo"; }
    static boolean canAttach(String name, boolean flag){ return false; }
}
