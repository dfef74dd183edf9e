package com.sdk.core.module.ui.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the plain screens (settings, permission list, web and ad pages, dialogs): each subclass
 * sets its own layout in onCreate.
 */
public class OrientationActivity extends FragmentActivity {
}
