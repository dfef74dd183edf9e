package config;

/**
 * A tab's dot (visibility >= 0 shows the small dot) and text badge, as the module's ext "dot" gives
 * it and as saved once the tab was opened.
 */
public class TabDotInfo {
    public int visibility = -1;
    public String text;
    public String color;
    public boolean enabled = true;
    public String key;
    public String fallbackKey;
}
