/*
 * Adds, shows and hides fragments on a FragmentActivity's support FragmentManager. Each
 * transaction is committed at once with commitNowAllowingStateLoss. getFragmentManager returns
 * null for any other kind of Context, and each public method then returns without acting. Hidden
 * fragments are capped at STARTED and shown ones raised to RESUMED, so hiding moves a fragment out
 * of the resumed state and showing returns it there. currentToken, logState and describeState only
 * return constants or do nothing.
 */
package ubae;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils {
    public static void showFragment(Context context, String fragmentTag) {
        FragmentManager supportFragmentManager = getFragmentManager(context);
        if (supportFragmentManager == null) {
            String key = describeState(0.6405570350916086d, -1325591302);
            return;
        }
        Fragment findFragmentByTag = findFragment(supportFragmentManager, fragmentTag);
        // Nothing happens when no fragment has the tag or it is already visible.
        if (findFragmentByTag == null || findFragmentByTag.isVisible()) {
            long key2 = currentToken();
        } else {
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction().show(findFragmentByTag);
            beginTransaction.setMaxLifecycle(findFragmentByTag, Lifecycle.State.RESUMED);
            currentToken();
            // The commit runs synchronously and does not throw if the activity state is already
            // saved. That state may then not include this change.
            beginTransaction.commitNowAllowingStateLoss();
        }
    }

    public static void addFragment(Context context, int i, Fragment fragment, String fragmentTag) {
        if (fragment == null) {
            return;
        }
        logState(true);
        FragmentManager supportFragmentManager = getFragmentManager(context);
        if (supportFragmentManager == null) {
            return;
        }
        long key = currentToken();
        // An already added fragment is left as it is, because adding the same instance again makes
        // the FragmentManager throw.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction add = supportFragmentManager.beginTransaction().add(i, fragment, fragmentTag);
        add.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        logState(false);
        // The fragment is added hidden and capped at STARTED. A later showFragment with the same
        // tag reveals it and raises it to RESUMED.
        add.hide(fragment).commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String fragmentTag) {
        if (fragmentManager == null) {
            logState(true);
            return null;
        }
        return fragmentManager.findFragmentByTag(fragmentTag);
    }

    public static void addFragmentAndResume(Context context, int i, Fragment fragment, String fragmentTag) {
        // Container id 0 is rejected here, though addFragment accepts it.
        if (fragment == null || i == 0) {
            return;
        }
        String state = describeState(0.3751602179763375d, -1724036787);
        FragmentManager supportFragmentManager = getFragmentManager(context);
        if (supportFragmentManager == null) {
            return;
        }
        logState(true);
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        long key = currentToken();
        beginTransaction.add(i, fragment, fragmentTag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    public static void hideFragment(Context context, String fragmentTag) {
        FragmentManager supportFragmentManager = getFragmentManager(context);
        logState(false);
        if (supportFragmentManager == null) {
            return;
        }
        Fragment findFragmentByTag = findFragment(supportFragmentManager, fragmentTag);
        // Only a fragment that exists, is added and is not hidden gets a transaction. Every other
        // case falls through to the final logState.
        if (!(findFragmentByTag == null || !findFragmentByTag.isAdded() || findFragmentByTag.isHidden())) {
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.hide(findFragmentByTag);
            String s = describeState(0.82135163609811d, 1810058967);
            beginTransaction.setMaxLifecycle(findFragmentByTag, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
            return;
        }
        logState(false);
    }

    private static FragmentManager getFragmentManager(Context context) {
        long key = currentToken();
        // Only a FragmentActivity has a support FragmentManager here; any other context returns
        // null.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    public static long currentToken() {
        return 9061226131934190074L;
    }

    public static void logState(boolean flag){}

    public static String describeState(double value, int code) {
        return "sgqfaoeiag";
    }
}
