package adcheck;

import adload.AdRequest;

/**
 * The slot filter a caller hands to the SDK's checks (app.wallet.WithdrawCallback is one): true filters the
 * request of that slot out.
 */
public interface AdFilter {
    boolean filter(String placementId, AdRequest request);
}
