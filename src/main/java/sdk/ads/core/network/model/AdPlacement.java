/*
 * Describes an ad slot by its ad id, channel and render type, with a module, module name,
 * description and source that can be set later through setters. Because it implements
 * Serializable, a whole placement can be written and read with Java serialization. AdReport.create
 * copies getAdId into the report's codeId and getChannel into its platform. Several setters also
 * call static helpers here. Each helper returns a fixed value or does nothing, and its result is
 * dropped, so a setter's only effect is the stored field.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;

public class AdPlacement implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * The constructor sets only adId, channel and renderType. adModule, adModuleName, desc and
     * source stay null until their setters run.
     */
    public AdPlacement(String adId, String channel, int renderType) {
        logEvent(0.62367237f, "mdv", true, -5728847208188992457L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        describeModule(-6355609909049707560L, "ipdftkdm");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        logEvent(0.87945557f, "ukhustnj", true, -2375548507822504845L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        describeModule(-9189552202361259619L, "xjmrxwfvu");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        logEvent(0.16660577f, "vgc", false, -5735635236361268485L);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        markRenderType();
    }

    public void setSource(String source) {
        this.source = source;
        checkSource("vlcal", true);
    }

    /**
     * logEvent ignores all four arguments. The constructor, setAdModuleName and setDesc call it
     * without changing any state.
     */
    public static void logEvent(float amount, String category, boolean success, long flags) {
    }

    public static int renderVersion() {
        return 1148816553;
    }

    public static double markRenderType() {
        return 0.052378762599831985d;
    }

    /**
     * describeModule ignores its token and tag and returns the same string every time. setAdModule
     * and setChannel drop that string.
     */
    public static String describeModule(long token, String tag) {
        return "lsrbvkdvyf";
    }

    /**
     * checkSource returns true whatever it is given, and setSource ignores the result.
     */
    public static boolean checkSource(String code, boolean enabled) {
        return true;
    }
}
