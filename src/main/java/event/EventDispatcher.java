package event;

/** The SDK core, under the name AppRouter gives its event (mini-program) dispatcher. */
public class EventDispatcher {

    public static adsdk.AdManager getInstance() {
        return adsdk.AdManager.getInstance();
    }
}
