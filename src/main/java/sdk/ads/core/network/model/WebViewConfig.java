/*
 * Describes how a web page screen is set up, through its url, title, orientation, toolbar button
 * flags, toolbar status and status bar colour, and carries that description between components.
 * Instances come either from Builder, which copies its fields into a new object through the
 * private constructor, or from a Parcel through CREATOR and the Parcel constructor. writeToParcel
 * and the Parcel constructor must handle the fields in the same order. toPageConfig turns the same
 * fields into a nested JSON string. Once an instance is built, no method in the class changes its
 * fields.
 */
package sdk.ads.core.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView配置
 */
public class WebViewConfig implements Parcelable {
    /**
     * Helpers that do nothing or return fixed values whatever their arguments; they touch no
     * field, so the calls to them leave parcel and builder state unchanged.
     */
    public static void markParcelStep() {}
    public static void initGuard() {}

    public static float computeParcelWeight(int index, String tag, float weight) {
        return 0.95443374F;
    }
    public static double computeScaleFactor(float factor, boolean flag) {
        return 0.7322709394639026;
    }
    public static long mixSeed(boolean first, boolean second, long seed) {
        return 2908931849011704794L;
    }
    
    /**
     * 要加载内容的web地址
     */
    private String url;
    /**
     * 标题
     */
    private String title;
    /**
     * 屏幕方向
     */
    private int orientation;
    /**
     * 是否有下拉刷新
     */
    private boolean hasRefresh=false;
    /**
     * 是否有返回按钮
     */
    private boolean hasBack=false;
    /**
     * 是否有关闭按钮
     */
    private boolean hasClose=false;
    /**
     * 是否拦截返回按钮
     */
    private boolean hasInterceptBackBtn=false;
    /**
     * toolbar的状态，默认为0
     */
    private int toolbarStatus=0;
    /**
     * 状态栏的颜色
     */
    private String statusBarColor;

    /**
     * Holds whatever int the Builder was given; it is 0 when orientation() was never called.
     */
    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Defaults to 0 when the Builder's toolbarStatus() is never called.
     */
    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * This config as the page config that the web screens read under "ext_webView_pageconfig"
     * (ActionBarConfig's JSON): the toolbar with the title, the buttons and the status bar colour.
     */
    public String toPageConfig() {
        // Example: title "Help", toolbarStatus 0, hasBack true, the other flags false and a null
        // colour give
        // {"toolbar":{"title":"Help","toolbarStatus":0},"buttonInfo":{"hasBack":true,"hasClose":false,"hasRefresh":false,"hasInterceptBackBtn":false},"statusbar":{}}.
        try {
            // A null title is written as an empty string, so the toolbar object always has a title
            // key.
            JSONObject toolbar = new JSONObject().put("title", title == null ? "" : title).put("toolbarStatus", toolbarStatus);
            JSONObject buttons = new JSONObject().put("hasBack", hasBack).put("hasClose", hasClose)
                    .put("hasRefresh", hasRefresh).put("hasInterceptBackBtn", hasInterceptBackBtn);
            // org.json drops a key whose value is null, so with no colour set the statusbar object
            // is empty rather than holding an explicit null.
            JSONObject statusbar = new JSONObject().put("statusbarColor", statusBarColor);
            return new JSONObject().put("toolbar", toolbar).put("buttonInfo", buttons).put("statusbar", statusbar).toString();
        } catch (JSONException e) {
            // On a JSONException the method returns null instead of a string, so callers must
            // allow for null.
            return null;
        }
    }

    /**
     * No field is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (url, title, orientation, then hasRefresh, hasBack, hasClose and
        // hasInterceptBackBtn as one byte each with 1 for true, then toolbarStatus, then
        // statusBarColor) is the contract the Parcel constructor reads back.
        dest.writeString(url);
        markParcelStep();
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte(hasRefresh?(byte)1:(byte)0);
        dest.writeByte(hasBack?(byte)1:(byte)0);
        computeScaleFactor(0.63411516F, false);
        dest.writeByte(hasClose?(byte)1:(byte)0);
        dest.writeByte(hasInterceptBackBtn?(byte)1:(byte)0);
        dest.writeInt(toolbarStatus);
        if (statusBarColor!=null && !statusBarColor.equals("")){
            mixSeed(false, true, -5397790019326891234L);
        }
        // 与读取顺序保持一致，始终写入该字段
        dest.writeString(statusBarColor);
    }

    /**
     * Android rebuilds a Parcelable through a public static field named exactly CREATOR, so
     * renaming or removing it breaks unparcelling.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel source) {
            return new WebViewConfig(source);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new WebViewConfig[size];
        }

        public static String creatorLabel(String label) {
            return "gypgr";
        }

        public static void traceCreator(int size, double ratio) {}

        public static int computeCreatorCode(long seed, String tag) {
            return -503282202;
        }

        public static String creatorTag() {
            return "andk";
        }

        public static String creatorName() {
            return "ckydr";
        }
    };

    /**
     * Private, so code outside this class must go through Builder. Every field starts at its
     * declared default until build copies values in.
     */
    private WebViewConfig() {
        computeScaleFactor(0.08047283F, false);
        initGuard();
    }

    /**
     * Reads must mirror writeToParcel one for one. For example, if a new int were written after
     * title but not read here, orientation would pick up that int and every later field would be
     * shifted.
     */
    public WebViewConfig(Parcel in) {
        initGuard();
        computeScaleFactor(0.20488465F, true);
        markParcelStep();
url=in.readString();
title=in.readString();
orientation=in.readInt();
// Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel writes.
hasRefresh=in.readByte()!=0;
        initGuard();
hasBack=in.readByte()!=0;
hasClose=in.readByte()!=0;
hasInterceptBackBtn=in.readByte()!=0;
toolbarStatus=in.readInt();
        mixSeed(false, true, 1454490370965126983L);
// Parcel.readString returns null when a null string was written, so an unset colour comes back as
// null.
statusBarColor=in.readString();
    }

    /**
     * WebView配置的Builder
     */
    public static class Builder {

/**
 * Defaults to 0 until orientation() is called, and unlike the other fields it has no descriptive
 * comment.
 */
private int orientation;
        /**
         * 要加载内容的web地址
         */
        private String url;
        /**
         * 标题
         */
        private String title;
        /**
         * 是否有下拉刷新
         */
        private boolean hasRefresh=false;
        /**
         * 是否有返回按钮
         */
        private boolean hasBack=false;
        /**
         * 是否有关闭按钮
         */
        private boolean hasClose=false;
        /**
         * 是否拦截返回按钮
         */
        private boolean hasInterceptBackBtn=false;
        /**
         * 状态栏的颜色
         */
        private String statusBarColor;
        /**
         * toolbar的状态，默认为0
         */
        private int toolbarStatus=0;

        public Builder(){
            logBuilderStep("ucsi", true);
        }

        /**
         * Each call creates a new WebViewConfig and copies every builder field into it, so one
         * builder can produce several configs. The configs share only String references, and later
         * builder calls do not change a config already built.
         */
        public WebViewConfig build(){ 
        WebViewConfig webViewConfig=new WebViewConfig();

            logBuilderStep("dglabyo", true);
webViewConfig.url=this.url;
webViewConfig.hasBack=this.hasBack;
webViewConfig.hasClose=this.hasClose;
webViewConfig.hasInterceptBackBtn=this.hasInterceptBackBtn;
            tagBuilderStep(0.1458260121583752, false, 0.6772607F, -372629950);
webViewConfig.hasRefresh=this.hasRefresh;
webViewConfig.toolbarStatus=this.toolbarStatus;
webViewConfig.statusBarColor=this.statusBarColor;
webViewConfig.title=this.title;
            tagBuilderStep(0.09943683249863122, true, 0.42577112F, 1389268259);
webViewConfig.orientation=this.orientation;
        return webViewConfig;
        }

        /**
         * Each setter stores its value and returns this, so calls can be chained. Calling the same
         * setter twice keeps the last value.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * @param url 要加载内容的web地址
         */
        public Builder url(String url) {
            this.url = url;

            logBuilderStep("coqej", false);
            return this;
        }

        /**
         * @param hasBack 是否有返回按钮
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;

            logBuilderStep("ppnda", true);
            return this;
        }

        /**
         * @param hasClose 是否有关闭按钮
         */
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        /**
         * @param hasInterceptBackBtn 是否拦截返回按钮
         */
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            
markBuilderDirty();
            return this;
        }

        /**
         * @param title 标题
         */
        public Builder title(String title) {
            this.title = title;

markBuilderDirty();
            return this;
        }

        /**
         * @param hasRefresh 是否有下拉刷新
         */
        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;

            tagBuilderStep(0.9407463958926657, false, 0.9993949F, 1260629831);
            return this;
        }

        /**
         * @param toolbarStatus toolbar的状态，默认为0
         */
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            tagBuilderStep(0.292082741111396, false, 0.047807932F, 682557812);
            return this;
        }

        /**
         * @param statusBarColor 状态栏的颜色
         */
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;

markBuilderDirty();
            return this;
        }

        public static long logBuilderStep(String step, boolean flag) {
            return 5068628396303730129L;
        }

        public static long markBuilderDirty() {
            return -4423362855510382280L;
        }

        public static String tagBuilderStep(double ratio, boolean flag, float weight, int code) {
            return "clshfwrv";
        }
}
}
