package app.sdk.core.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import server.Backend;

/** An APK offered by a page downloads from the server into the app's downloads and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    private final Backend backend = new Backend();
    private String base;

    @Before
    public void start() throws Exception {
        vch.qqf.luck.SdkStart.forgetFileProviderRoots();
        base = backend.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // The device: external storage mounted, 100 MB free on it and on the data partition.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 25600, 25600, 25600);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 25600, 25600, 25600);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theApkLandsAndTheInstallIntentNamesTheFileProviderUri() throws Exception {
        byte[] apk = new byte[300 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        backend.files.put("partner.apk", apk);
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, ApkDownloadService.class).putExtra("appurl", base + "/files/partner.apk");
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the installer is opened", install);
        File landed = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren"), "Luck.apk");
        assertArrayEquals(apk, Files.readAllBytes(landed.toPath()));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://vch.qqf.luck.component.fileprovider/external_files/Download/daren/Luck.apk",
                install.getData().toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(1, (int) backend.downloads.get("partner.apk"));
    }
}
