package vch.qqf.common.module;

import java.util.HashSet;
import java.util.Set;

/**
 * A module of the main screen's tabs.
 */
public interface IQfqModule {

    /** Activities that, as the root of the task, keep the background splash from starting. */
    Set<String> splashWhiteList = new HashSet<>();
}
