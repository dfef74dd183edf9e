package com.sdk.core.module.ui.base;

import androidx.fragment.app.FragmentActivity;

import com.sdk.core.R;

/**
 * Base of the plain screens (settings, permission list, web and ad pages, dialogs): each subclass
 * sets its own layout in onCreate.
 */
public class OrientationActivity extends FragmentActivity {

    /** The page leaves with a fade (it came in from the right). */
    public void applyExitAnim() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
