package ads;

/**
 * Listener types the framework keeps by location.
 */
public class AdCallbacks {

    /** A listener of the charging reward, bound to a location through LoaderCallback.bindChargeListener. */
    public interface Listener {
    }
}
