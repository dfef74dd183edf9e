// Stand-in for the TopOn ad SDK (not rebuilt): extra facts handed over when a splash ad goes away.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
