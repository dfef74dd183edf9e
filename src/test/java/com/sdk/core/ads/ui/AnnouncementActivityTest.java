package com.sdk.core.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import server.Backend;
import vch.qqf.luck.SdkStart;

import welriza.jfilg1.trylbuls5.AppResources;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * While the backend posts an app-off notice, the app's check opens the notice page with its url, the page
 * comes back over any other screen opened after it, and its close button (no forceClose) leaves only the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnnouncementActivityTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        backend.start(0);
        SdkStart.core("app-off", () -> true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static Intent nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void noticeOpensOverTheAppUntilClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnnouncementActivity.checkAppOffNotice(app);
        assertNull(nextStarted());

        backend.postOffNotice("app-off", "https://web.sdk.example/page/notice", false);
        AnnouncementActivity.checkAppOffNotice(app);
        Intent notice = nextStarted();
        assertNotNull(notice);
        assertEquals(AnnouncementActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("https://web.sdk.example/page/notice", notice.getStringExtra("url"));

        AnnouncementActivity page = Robolectric.buildActivity(AnnouncementActivity.class, notice).setup().get();
        Robolectric.buildActivity(Activity.class).create();
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("https://web.sdk.example/page/notice", again.getStringExtra("url"));

        page.findViewById(AppResources.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }
}
