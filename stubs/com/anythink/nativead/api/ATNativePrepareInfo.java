// Stand-in for the TopOn ad SDK (not rebuilt): which views of a self-rendered native ad take clicks.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
