/*
 * Pairs one AdRequest with the callback given at construction and forwards each operation to the
 * AppSdk singleton, passing the stored request every time. The handle keeps no other state, so
 * what each call does depends on AppSdk.
 */
package app.wallet;

import adload.AdRequest;
import app.sdk.init.InitSource;

import sdk.AppSdk;

/**
 * 提现句柄
 */
public class WithdrawHandle {

    /**
     * Handed to AppSdk only by run(), together with the stored request.
     */
    private final WithdrawCallback listener;

    private final AdRequest source;

    public WithdrawHandle(AdRequest withdrawItem, WithdrawCallback listener) {
        this.source = withdrawItem;
        this.listener = listener;
    }


    /**
     * {@link AppSdk#notifyDone(AdRequest, int)}
     */
    public void updateCount(int currentCoin) {
        AppSdk.getInstance().notifyDone(source, currentCoin);
    }

    /**
     * {@link AppSdk#checkAndHandle(AdRequest, WithdrawCallback)}
     */
    public boolean run() {
        return AppSdk.getInstance().checkAndHandle(source, listener);
    }

    /**
     * {@link AppSdk#process(AdRequest, int, int)}
     */
    public void setRange(int minCoin, int maxCoin) {
        AppSdk.getInstance().process(source, minCoin, maxCoin);
    }

    //获取Source
    public InitSource getSource() {
        // Reads straight from the stored request and does not go through AppSdk.
        return source.getSource();
    }

    /**
     * {@link AppSdk#submit(AdRequest)}
     */
    public void stop() {
        AppSdk.getInstance().submit(source);
    }
}
