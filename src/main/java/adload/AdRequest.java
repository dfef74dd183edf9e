package adload;

import app.sdk.init.AdSlot2;
import app.sdk.init.InitSource;

/**
 * One request of the SDK (app.wallet.WithdrawHandle holds one): its slot, where it came from, and the status
 * the SDK last set on it.
 */
public class AdRequest {
    private final AdSlot2 slot;
    private final InitSource source;
    private int status;

    public AdRequest(AdSlot2 slot, InitSource source) {
        this.slot = slot;
        this.source = source;
    }

    public AdSlot2 getSlot() {
        return slot;
    }

    public InitSource getSource() {
        return source;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
