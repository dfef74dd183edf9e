package app.sdk.init;

/**
 * A slot of the SDK, by its id.
 */
public class AdSlot2 {
    private final String id;

    public AdSlot2(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
