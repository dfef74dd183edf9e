/*
 * Holds compile-time constants describing this SDK build: logging and debug switches, build type,
 * channel prefix, version name and base package. Since the flags are static final and false,
 * branches guarded by them can be dropped at compile time.
 */
package app.ads.web;

/**
 * SDK build-time metadata.
 */
public final class SdkBuildConfig {
  public static boolean flagFor(double ratio, long seed, int count, float weight) { return false; }
  public static final boolean logEnabled = false;
  public static final boolean debugEnabled = false;

  public static final String buildType = "release";
  public static final String channelPrefix = "qfq";
  public static final String versionName = "3.8.6.2";
  public static final String basePackage = "welriza.jfilg1.trylbuls5";

  public static String nameFor(int code){ return "ohyjn"; }
  public static int codeFor(String name, long seed, String tag){ return -1382289660; }
}
