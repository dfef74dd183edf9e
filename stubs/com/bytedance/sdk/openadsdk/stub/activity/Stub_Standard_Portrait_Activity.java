// Stand-in for the CSJ/Pangle ad SDK (not rebuilt): the SDK's host screen for its full-screen ads (the stand-in starts none).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
