package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The framework's start events: the user's privacy consent, and the SDK info after login.
 */
public class QfqBaseInitializer {

    private static Runnable privacyConfirmAction;

    /** Work that may run only once the user has agreed to the privacy policy. */
    public static void onPrivacyConfirmed(Runnable action) {
        privacyConfirmAction = action;
    }

    public static void notifyPrivacyConfirm() {
        if (privacyConfirmAction != null) {
            privacyConfirmAction.run();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
