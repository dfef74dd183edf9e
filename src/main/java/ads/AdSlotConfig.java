/*
 * Mutable holder for the settings of one ad slot request. Each setter stores its value and returns
 * this, so calls can be chained, and the getters read the values back. Many setters also call
 * configStamp, which returns a constant and touches no field, so the stored configuration depends
 * only on the values passed. The constructor presets several fields, and getOrientation derives
 * the video orientation from fullScreen. No setter validates its input: nulls, zero and negative
 * numbers are stored as given.
 */
package ads;

import android.view.ViewGroup;

import sdk.ads.core.network.model.AdRequestConfig;

public class AdSlotConfig {
    private String adSlotId;
    private String appName;
    private boolean muted;
    private boolean autoPlay;
    private int width;
    private int height;
    private int minWidth;
    private boolean fullScreen;
    /**
     * Starts at 0, the same as the Java default, and is independent of cacheEnabled.
     */
    private int cacheSize=0;
    private String sceneId;
    /**
     * The field default of 0 is replaced by 2 in the constructor before any setter can run.
     */
    private int fetchCount;
    private boolean cacheEnabled;
    /**
     * Stays 0 until a setRenderType overload runs; the boolean overload only ever yields 4 or 5,
     * the int overload any value.
     */
    private int renderType;
    /**
     * Holds a reference to the given view group, so the group stays reachable for as long as this
     * config is.
     */
    private ViewGroup container;
    private String iconUrl;
    private String title;
    /**
     * Set to -1 by the constructor; setPriority replaces it with any int.
     */
    private int priority;
    private boolean testMode;
    private boolean clickable;
    private String downloadUrl;
    private String imageUrl;
    private boolean showCloseButton;
    private String deeplink;
    private String content;
    private int expressCount;
    private boolean autoDownload;

    /**
     * Presets cacheEnabled true, fetchCount 2, fullScreen true (so orientation is vertical),
     * autoDownload true, showCloseButton true and priority -1. Every other field keeps its Java
     * default of false, 0 or null. The configStamp results are dropped, so the calls between the
     * assignments do not affect these values.
     */
    public AdSlotConfig() {
        configStamp(0.14029747F, false, true);
        this.cacheEnabled = true;
        this.fetchCount = 2;
        this.fullScreen = true;
        configStamp(0.25818187F, true, false);
        this.autoDownload = true;
        this.showCloseButton = true;
        configStamp(0.5933752F, false, false);
        this.priority = -1;
    }



    public int getExpressCount() {
        return expressCount;
    }

    public int getHeight() {
        return height;
    }


    public int getRenderType() {
        return renderType;
    }



    /**
     * Stored as given; a null id is kept and returned unchanged by getAdSlotId.
     */
    public AdSlotConfig setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
        configStamp(0.29585403F, true, false);
        return this;
    }

    public AdSlotConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        configStamp(0.08264214F, false, false);
        return this;
    }

    public AdSlotConfig setExpressCount(int expressCount) {
        this.expressCount = expressCount;
        configStamp(0.98470587F, false, false);
        return this;
    }

    public AdSlotConfig setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        configStamp(0.047510326F, true, false);
        return this;
    }


    public AdSlotConfig setHeight(int height) {
        this.height = height;
        configStamp(0.9631778F, true, true);
        return this;
    }

    /**
     * Also decides getOrientation, since there is no separate orientation field or setter.
     */
    public AdSlotConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AdSlotConfig setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }


    public AdSlotConfig setSceneId(String sceneId) {
        this.sceneId = sceneId;
        configStamp(0.70771086F, true, true);
        return this;
    }


    /**
     * Does not switch caching on or off; that is cacheEnabled, which defaults to true.
     */
    public AdSlotConfig setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        configStamp(0.76653975F, false, false);
        return this;
    }

    public AdSlotConfig setAppName(String appName) {
        this.appName = appName;
        configStamp(0.6019299F, false, false);
        return this;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    public AdSlotConfig setTestMode(boolean testMode) {
        this.testMode = testMode;
        configStamp(0.83259827F, false, true);
        return this;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        configStamp(0.13147599F, false, true);
        return this;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }


    /**
     * Maps express=true to renderType 5 and false to 4; for example, setRenderType(true) followed
     * by getRenderType() gives 5. Unlike the int overload, it does not call configStamp. Whichever
     * overload is called last decides the value.
     */
    public AdSlotConfig setRenderType(boolean express) {
        this.renderType = express? 5 : 4;
        return this;
    }


    /**
     * fullScreen true, the constructor default, gives AdRequestConfig.VIDEO_ORIENTATION_VERTICAL;
     * false gives VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return fullScreen ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL :
                AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Replaces the constructor default of 2; zero or negative counts are stored unchanged.
     */
    public AdSlotConfig setFetchCount(int fetchCount) {
        this.fetchCount = fetchCount;
        configStamp(0.5332962F, false, false);
        return this;
    }


    public AdSlotConfig setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public AdSlotConfig setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public AdSlotConfig setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        configStamp(0.40507478F, false, false);
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdSlotConfig setWidth(int width) {
        this.width = width;
        configStamp(0.08045083F, true, false);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isTestMode() {
        return testMode;
    }


    public String getTitle() {
        return title;
    }


    public String getContent() {
        return content;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdSlotConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public AdSlotConfig setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
        return this;
    }

    public AdSlotConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdSlotConfig setContent(String content) {
        this.content = content;
        configStamp(0.49989045F, false, true);
        return this;
    }

    public AdSlotConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdSlotConfig setTitle(String title) {
        this.title = title;
        configStamp(0.45390087F, false, true);
        return this;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public String getSceneId() {
        return sceneId;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getAppName() {
        return appName;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    /**
     * Stores the int without mapping, so values other than 4 and 5 are kept as well.
     */
    public AdSlotConfig setRenderType(int renderType) {
        this.renderType = renderType;
        configStamp(0.14468658F, false, false);
        return this;
    }


    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        configStamp(0.5108464F, false, true);
        return this;
    }

    public AdSlotConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        configStamp(0.6558598F, true, true);
        return this;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    // Returns a fixed value; the arguments are ignored.
    public static int configStamp(float factor, boolean flag, boolean secondFlag) {
        // Static and touches no field, so calling it from setters cannot change any stored
        // setting.
        return 98491384;
    }
}
