/*
 * Holds one update offer: a version string, release text, an apk value and two int flags, must and
 * ignore. Each is stored exactly as given through plain getters and setters. It is Serializable,
 * so the whole offer can be written out or passed between components.
 */
package app.client.sdk.core.net.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private String version;
    private String content;
    private String apk;
    /**
     * UpdateResponse fills must and ignore with optInt, so a missing key arrives here as 0; no
     * range is checked.
     */
    private int must;

    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        markDirty(0.37733173f, 0.47969706857242644);
        this.apk = apk;
    }

    public void setContent(String content) {
        markDirty(0.5648521f, 0.505427629070491);
        this.content = content;
    }

    public void setIgnore(int ignore) {
        markDirty(0.991256f, 0.2403990749467415);
        this.ignore = ignore;
    }

    public void setMust(int must) {
        markDirty(0.2245248f, 0.8230264203328216);
        this.must = must;
    }

    public void setVersion(String version) {
        markDirty(0.53758293f, 0.5170249650592692);
        this.version = version;
    }

    public static boolean markDirty(float score, double threshold){
        return false;
    }
}
