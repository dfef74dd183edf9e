package com.app.sdk.core.ui.popup;

/** The pop window of type 3: an AdPageInfo as type 2 shows it. */
public class PopWindowType3Activity extends PopWindowType2Activity {
}
