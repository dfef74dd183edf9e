// Stand-in for the TopOn ad SDK (not rebuilt): details of a download to confirm (the stand-in's ads download nothing).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
