// Stand-in for the Kuaishou ad SDK (not rebuilt): the SDK's screen for reward videos (the stand-in starts none).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
