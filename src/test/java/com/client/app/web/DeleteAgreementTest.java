package com.client.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.security.Permission;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evtetix.xlekq7.pexv6.splash.PrivacyActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** S2: withdrawing consent shows the disagree page; leaving it forgets the consent and exits the app. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAgreementTest {

    @Test
    @SuppressWarnings("removal")
    public void withdrawingConsentForgetsItAndExits() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        Intent open = new Intent(app, DeleteAgreementActivity.class)
                .putExtra("ext_webView_from_url", "https://web.sdk.example/page/privacy");
        DeleteAgreementActivity page = Robolectric.buildActivity(DeleteAgreementActivity.class, open).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(buttons, "删除同意政策", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent disagree = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), disagree.getComponent().getClassName());

        // The app ends its process when consent is withdrawn: the test keeps the JVM.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        boolean exited = false;
        try {
            shadowOf(page).receiveResult(disagree, Activity.RESULT_CANCELED, null);
        } catch (RuntimeException e) {
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                exited |= cause instanceof SecurityException;
            }
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(exited);
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
    }
}
