package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.ThreadUtils;
import server.Backend;
import vch.qqf.common_library.reward.QfqCheckInRewardV2Dialog;
import vch.qqf.common_library.reward.QfqWalletDialog;
import vch.qqf.luck.HomeStart;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.R;

/**
 * On the walk tab a user who had the newcomer award checks in; the check-in puts the week's
 * reminders in the calendar and the withdraw dialog pops; back on the tab with no check-in left, it
 * pops once the withdraw list is in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class)
public class WithdrawPopTest {

    private final Backend backend = new Backend();

    /** The device's calendar: one calendar, the events put in it. */
    public static class Calendar extends ContentProvider {
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            if (uri.equals(CalendarContract.Calendars.CONTENT_URI)) {
                cursor.addRow(new Object[]{1});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.equals(CalendarContract.Events.CONTENT_URI)) {
                events.add(values);
            }
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        Calendar.events.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent reselectWalkTab(MainActivity main) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        main.tabLayout.setCurPage(1);
        main.tabLayout.setCurPage(0);
        SignedInTest.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** On the walk tab a user who had the newcomer award checks in. */
    private static void checkIn(MainActivity main) throws Exception {
        SignedInTest.earnNewcomerAward();
        WithdrawRewardManager.refreshWithdrawInfo(); // as the home's refresh after the splash
        SignedInTest.idleUntil(() -> WithdrawRewardManager.getRewardLiveData().getValue() != null);
        WithdrawRewardManager.setDialogShown(false); // the newcomer dialog the home opened is gone

        Intent checkIn = reselectWalkTab(main);
        assertEquals(QfqCheckInRewardV2Dialog.class.getName(), checkIn.getComponent().getClassName());
        QfqCheckInRewardV2Dialog dialog = Robolectric.buildActivity(QfqCheckInRewardV2Dialog.class, checkIn).setup().get();
        dialog.findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void aCheckInRemindsAndPopsTheWithdrawDialogThenItPopsWithNoCheckInLeft() throws Exception {
        MainActivity main = HomeStart.onTab(0);
        checkIn(main);
        Application app = RuntimeEnvironment.getApplication();
        SignedInTest.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null && Calendar.events.size() == 7);
        Intent wallet = shadowOf(app).getNextStartedActivity();
        assertEquals(QfqWalletDialog.class.getName(), wallet.getComponent().getClassName());
        assertEquals("自动弹出", wallet.getStringExtra("STATISTICS"));
        assertTrue(Calendar.events.get(0).getAsString(CalendarContract.Events.TITLE).contains("提现1元"));

        wallet = reselectWalkTab(main);
        assertEquals(QfqWalletDialog.class.getName(), wallet.getComponent().getClassName());
        assertEquals("非签到主动弹", wallet.getStringExtra("STATISTICS"));
    }

    /** A user who never let the app at the calendar checks in: no reminders (the helper needs both permissions), the dialog pops. */
    @Test
    public void aCheckInWithoutTheCalendarPermissionPutsNoRemindersAndPopsTheWithdrawDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        checkIn(HomeStart.onTab(0));
        SignedInTest.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("自动弹出", shadowOf(app).getNextStartedActivity().getStringExtra("STATISTICS"));
        CountDownLatch before = new CountDownLatch(1);
        ThreadUtils.execute(before::countDown); // the reminders, had they been asked for, go first
        assertTrue(before.await(10, TimeUnit.SECONDS));
        assertTrue(Calendar.events.isEmpty());
    }
}
