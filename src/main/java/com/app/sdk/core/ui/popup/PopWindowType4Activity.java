package com.app.sdk.core.ui.popup;

/** The pop window of type 4: an AdPageInfo as type 2 shows it. */
public class PopWindowType4Activity extends PopWindowType2Activity {
}
