/*
 * Feed ad callback base in which show and close do nothing and onAdError calls reportEvent with
 * fixed codes; reportEvent has an empty body, so no callback here produces output or changes
 * state.
 */
package ads;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String message) {
        String log = "onError:[code=" + code + ", msg=" + message + "]";
        reportEvent(false, -130547538, -1754285110, 2031335250);
    }

    public void onClose() {
    }

    /**
     * Empty body, so the flag and codes passed in have no effect.
     */
    public static void reportEvent(boolean isShow, int code1, int code2, int code3) {
    }
}
