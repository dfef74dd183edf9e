package adcallback;

/**
 * What a caller of a full-screen interaction ad hears: the show, and whether the ad ended by being
 * closed.
 */
public interface FullInteractionCallback {

    void onAdShow();

    void onComplete(boolean closed);
}
