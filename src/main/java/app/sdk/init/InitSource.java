package app.sdk.init;

/**
 * Where a request of the SDK came from (app.wallet.WithdrawHandle.getSource).
 */
public class InitSource {
}
