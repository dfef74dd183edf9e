package web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web page to open (ubae.WebPageLauncher.openConfiguredPage): its url and the look of its page, given to
 * the page as its page config (ActionBarConfig JSON, toString()): a toolbar in the background colour with
 * the title, and a close button when the page is closeable.
 */
public class LoaderCallback {
    private String title;
    private String url;
    private String backgroundColor;
    private boolean closeable = true;
    private Class<?> activityClass;
    private String bottomTabName;

    public LoaderCallback setTitle(String title) {
        this.title = title;
        return this;
    }

    public LoaderCallback setUrl(String url) {
        this.url = url;
        return this;
    }

    public LoaderCallback setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public LoaderCallback setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /** The page Activity to start; none: the default web page. */
    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    @Override
    public String toString() {
        try {
            JSONObject toolbar = new JSONObject().put("title", title == null ? "" : title);
            JSONObject statusbar = new JSONObject().put("isPenetrable", false);
            if (backgroundColor != null) {
                toolbar.put("toolbarBgColor", backgroundColor);
                statusbar.put("statusbarColor", backgroundColor);
            }
            JSONObject buttons = new JSONObject().put("hasBack", true).put("hasClose", closeable);
            return new JSONObject().put("toolbar", toolbar).put("statusbar", statusbar).put("buttonInfo", buttons).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
