package app.sdk.core.ad.config.delay;

/**
 * Set as the tag of a feed ad's container to show a rendered express ad only after delay seconds.
 */
public class ShowDelayConfig {
    public int delay;
}
