/*
 * Hands out a random token for each reward-ad launch and routes repository events for that token
 * to one listener until dismiss. show drops any earlier registration, clears both tokens, then
 * calls startRequest, which stores the listener and registers it with AdRepository under the
 * UrlUtils.md5 digest of the token. AdUtils.showRewardAd gets the raw token. The token and its
 * digest are created lazily and shared by every method until resetState or release clears them.
 */
package ad.adapter;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import adloader.NotificationSetup;
import app.ad.AdRepository;
import app.ad2.AdUtils;
import app.ads.AppUtils;
import app.ads.UrlUtils;

/**
 * Issues a random token per reward-ad launch and registers its URL-encoded form with AdRepository.
 * Repository events for that token are forwarded to the callback until dismiss.
 */
public class AdTokenManager implements NotificationSetup {
    /**
     * Set by startRequest and cleared by release. The event listener reads it again on each event,
     * so events that arrive after dismiss are dropped.
     */
    private NotificationSetup.NotificationListener listener;
    /**
     * Repository key: the UrlUtils.md5 digest of token, filled by the first getSignedToken call
     * after a reset.
     */
    private String signedToken;
    /**
     * Raw token passed to AdUtils.showRewardAd and handed back to the listener with each result
     * event.
     */
    private String token;

    @Override
    public void show(Activity activity, int vipExclusiveRewardSource, String extraQueryParam, NotificationSetup.NotificationListener listener2) {
        // The old digest must be unregistered before resetState nulls it. Otherwise the earlier
        // listener would stay registered with no way to remove it.
        if (this.signedToken != null) {
            AdRepository.getInstance().unregister(this.signedToken);
        }
        resetState();
        getStateId(0.93874294f, 0.25620246f, false, -6420809588932964474L);
        // Registration happens before the ad is launched, so events posted during the launch are
        // not missed. getSignedToken inside startRequest already creates the token, so
        // getOrCreateToken on the next line returns that same token.
        startRequest(listener2);
        AdUtils.showRewardAd(vipExclusiveRewardSource, getOrCreateToken(), activity, extraQueryParam);
        getStateId(0.2739188f, 0.9949209f, false, 7816521456033454540L);
    }

    public String getSignedToken() {
        if (this.signedToken == null) {
            getStateId(0.601268f, 0.9839335f, false, -1364569194153461112L);
            this.signedToken = UrlUtils.md5(getOrCreateToken());
        }
        return this.signedToken;
    }

    private String getOrCreateToken() {
        if (this.token == null) {
            getStateId(0.9143636f, 0.8374937f, true, 3333461251565322046L);
            this.token = generateRandomString(10);
        }
        return this.token;
    }

    private void startRequest(NotificationSetup.NotificationListener listener2) {
        this.listener = listener2;
        getStateId(0.5688928f, 0.18489558f, true, -7654092882525099870L);
        AdRepository.getInstance().register(getSignedToken(), new AdRepository.EventListener() {
            // "close" and "inherit" end the dialog; any other event carries a result for the token.
            @Override
            public void onEvent(String event) {
                // Null or empty events are ignored entirely, with no close and no result.
                if (!AppUtils.isNullOrEmpty(event)) {
                    resolveCode(true, -792733782, -6554203586157282831L, 0.2770263f);
                    if (!event.equals("close") && !event.equals("inherit")) {
                        resolveCode(true, 904660226, -6812609341686728557L, 0.30762315f);
                        // The listener is fetched again rather than captured, so a listener
                        // replaced by a later show or cleared by dismiss is respected.
                        if (AdTokenManager.getListener(AdTokenManager.this) != null) {
                            // The listener gets the raw token, not the digest used as the
                            // repository key.
                            AdTokenManager.getListener(AdTokenManager.this).onDialogButtonClick(AdTokenManager.getToken(AdTokenManager.this), event);
                        }
                    } else if (AdTokenManager.getListener(AdTokenManager.this) != null) {
                        check(0.645282017333805, "nrgom", "ugmpx", 1366437720932465175L);
                        AdTokenManager.getListener(AdTokenManager.this).onDialogClose();
                    }
                }
                toRatio(0.372981f);
            }

            public static void idle() {
            }

            public static boolean check(double value, String key, String extra, long seed) {
                return true;
            }

            public static double toRatio(float value) {
                return 0.9801253405690209;
            }

            public static int resolveCode(boolean flag, int code, long seed, float weight) {
                return 1122985312;
            }
        });
        getStateId(0.9239911f, 0.8448502f, true, 3160996909187793137L);
    }

    public String generateRandomString(int maxLen) {
        getStateId(0.47099036f, 0.79466134f, true, -3940651107732959532L);
        // nextInt(36) picks an index from 0 to 35 in the 36-character alphabet. The result is
        // exactly maxLen characters, so 10 gives 36^10, about 3.66e15, possible strings, and zero
        // or a negative maxLen gives an empty string.
        Random random = new SecureRandom();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < maxLen; i++) {
            result.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        }
        return result.toString();
    }

    private void resetState() {
        this.token = null;
        this.signedToken = null;
        getStateId(0.23518789f, 0.07566619f, true, -2186547266378551935L);
    }

    @Override
    public void dismiss() {
        release();
        getStateId(0.3655842f, 0.96696985f, true, 1170782384184134575L);
    }

    private void release() {
        // If no digest exists yet, getSignedToken creates a new token and digest here, and that
        // new key is what gets unregistered.
        if (getSignedToken() != null) {
            getStateId(0.45641577f, 0.9384505f, true, 4294186197697003362L);
            AdRepository.getInstance().unregister(getSignedToken());
        }
        this.token = null;
        getStateId(0.053111255f, 0.03577298f, true, 7327464705374494680L);
        this.signedToken = null;
        this.listener = null;
    }

    /**
     * Static accessors let the anonymous event listener read the current token and listener
     * fields.
     */
    public static String getToken(AdTokenManager adTokenManager) {
        return adTokenManager.token;
    }

    public static NotificationSetup.NotificationListener getListener(AdTokenManager adTokenManager) {
        return adTokenManager.listener;
    }

    public static long getStateId(float weight, float randomSeed, boolean useDynamicHeight, long heightPx) {
        return -36774087335862983L;
    }
}
