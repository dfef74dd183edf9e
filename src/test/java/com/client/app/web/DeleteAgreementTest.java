package com.client.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.reward.SignedInTest;
import evtetix.xlekq7.pexv6.splash.PrivacyActivity;

/**
 * The user centre's privacy policy page offers the withdrawal of consent: its button asks on the disagree
 * page, whose answer the page takes (up to there: leaving ends the process).
 */
public class DeleteAgreementTest extends SignedInTest {

    @Test
    public void thePrivacyPolicyOfTheUserCentreAsksToWithdrawConsent() throws Exception {
        Intent open = tapUserCentreRow("隐私政策");
        assertEquals(DeleteAgreementActivity.class.getName(), open.getComponent().getClassName());
        DeleteAgreementActivity page = Robolectric.buildActivity(DeleteAgreementActivity.class, open).setup().get();
        assertTrue(shadowOf((WebView) page.getWebView()).getLastLoadedUrl().contains("page/help/privacy_protocol"));
        ArrayList<View> buttons = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(buttons, "删除同意政策", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        ShadowActivity.IntentForResult disagree = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), disagree.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, disagree.requestCode);
        assertTrue(disagree.intent.getBooleanExtra("SHOW_DISAGREE", false));
    }
}
