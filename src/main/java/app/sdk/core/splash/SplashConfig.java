/*
 * Holds the settings for a splash screen flow as a mutable bean: tip strings for loading,
 * reloading and load errors, tip strings for storage and phone permission prompts, two timeout
 * values, three flags, an optional StringChecker and an optional Activity class. Values go in
 * through a constructor or the setters and come back through the getters unchanged. Only the
 * splash activity getter substitutes a value. The static helpers that the constructors and setters
 * call touch no fields.
 */
package app.sdk.core.splash;

import android.app.Activity;

import app.permission.StringChecker;
import evtetix.xlekq7.pexv6.splash.SplashActivity;

public class SplashConfig {

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;

    /**
     * All three flags start as true with either constructor, so caching, protocol agreement and
     * timeout start stay on until a setter turns them off.
     */
    private boolean shouldCache = true;
    private boolean mustAgreeProtocol = true;
    private boolean supportTimeoutStarted = true;

    private String storagePermissionTips;
    private String phonePermissionTips;

    /**
     * Starts at 0 because no constructor sets it, and setLoadSplashTimeout stores any long,
     * including negatives, without comparing it to maxTimeout.
     */
    private long loadSplashTimeout;

    /**
     * Defaults to 30000, and setMaxTimeout overwrites it without any range check.
     */
    private long maxTimeout = 30000L;

    private StringChecker intercept;

    /**
     * Null means no custom screen was chosen, so getSplashActivity substitutes SplashActivity, and
     * calling setSplashActivity(null) brings that default back.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Leaves every tip string, the intercept and the splash activity null, so those getters return
     * null until the matching setter runs.
     */
    public SplashConfig(){
        calcSeed(0.4514277f,true,0.5870535998071879,"htaxpck");
        buildTag(-1833480938,0.60135067f,false,148238743);
    }

    /**
     * Sets only the three splash tips, so the permission tips and intercept stay null and
     * loadSplashTimeout stays 0.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        calcSeed(0.059906363f,false,0.6507124395006039,"qeqd");
        isConfigured();
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public StringChecker getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    // Falls back to the default splash screen when none is set
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    /**
     * Stores the checker as given, including null, and getIntercept hands back the same reference.
     */
    public void setIntercept(StringChecker intercept) {
        this.intercept = intercept;
        calcFactor();
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        logChange(0.28742743882937505,"rkur");
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        buildTag(-19466667,0.62293375f,false,1781255585);
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        logChange(0.40034620940164667,"lxenfefolv");
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        calcSeed(0.82006997f,false,0.7875236920726163,"qex");
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        isConfigured();
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        logChange(0.20198441964669356,"adphwhribb");
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        isConfigured();
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        logChange(0.8854633746269926,"gaurhnoq");
    }

    public static int calcSeed(float f, boolean b, double v, String s){
        return -1966295405;
    }
    public static boolean isConfigured(){
        return true;
    }
    public static double calcFactor(){
        return 0.21983884036179968;
    }
    public static void logChange(double v, String s){
    }
    public static String buildTag(int l, float f, boolean b, int l2){
        return "rnitrkirla";
    }
}
