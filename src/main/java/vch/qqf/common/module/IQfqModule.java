package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module of the main screen's tabs.
 */
public interface IQfqModule {

    /** Activities that, as the root of the task, keep the background splash from starting. */
    Set<String> splashWhiteList = new HashSet<>();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    boolean isShowing();

    /** The tab bar tells the module that its tab was selected or left, and whether by the user. */
    void onModuleSelected(Context context, boolean selected, boolean byUser);

    void statistics(boolean byUser);
}
