package app.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import adsdk.AdManager;
import adsdk.core.library.module.download.DownloadService;
import app.ads.AppRouter;
import server.Backend;
import vch.qqf.luck.SdkStart;

/** The download guide fetches the first offered app that is neither installed nor downloaded, quietly, once; an app an ad offers downloads visibly and is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideDownloadTest {

    private final Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        SdkStart.forgetFileProviderRoots();
        String base = backend.start(0);
        backend.files.put("partner.apk", "partner app".getBytes());
        backend.adTemplate = new JSONObject().put("download", new JSONObject().put("onoff", true).put("interval", 0)
                .put("ejectCount", 3).put("list", new JSONArray()
                        .put(new JSONObject().put("packageName", "com.partner.installed").put("url", base + "/files/installed.apk"))
                        .put(new JSONObject().put("packageName", "com.partner.app").put("url", base + "/files/partner.apk"))));
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.partner.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // This backend's ad config (an earlier test's may still be held: the SDK core is one for the process).
        SdkStart.core("app-7", () -> AdManager.getInstance().getAdConfig() != null
                && AdManager.getInstance().getAdConfig().getTemplate().getDownload() != null
                && AdManager.getInstance().getAdConfig().getTemplate().getDownload().getList().get(0).getUrl().startsWith(base));
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SdkStart.forgetFileProviderRoots();
    }


    @Test
    public void theFirstAppNotInstalledIsDownloadedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuideManager.showGuideOn(GuideManager.getInstance(), app);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("the guide starts the download service", start);
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        // The system's download manager has the request: the partner's APK, hidden, into a temporary file.
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        long id = 0;
        while (shadow.getRequest(id) == null && id < 1000) {
            id++;
        }
        DownloadManager.Request request = shadow.getRequest(id);
        assertEquals("partner.apk", shadowOf(request).getUri().getLastPathSegment());
        assertEquals(DownloadManager.Request.VISIBILITY_HIDDEN, shadowOf(request).getNotificationVisibility());

        // The download provider fetches it and says it is complete: the file takes the package's name.
        File tmp = new File(shadowOf(request).getDestination().getPath());
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.partner.app.apk");
        assertArrayEquals("partner app".getBytes(), Files.readAllBytes(apk.toPath()));

        // Downloaded now: the guide has nothing more to fetch.
        GuideManager.showGuideOn(GuideManager.getInstance(), app);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void anAppAnAdOffersDownloadsVisiblyAndOpensTheInstallerAtOnceWhenItIsThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        String url = System.getProperty("luck.backend") + "/files/partner.apk";
        AppRouter.downloadApp(page, url, "com.partner.offer", null, "{}");
        Intent start = shadowOf(page).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        ShadowDownloadManager shadow = shadowOf(app.getSystemService(DownloadManager.class));
        long id = 0;
        while (shadow.getRequest(id) == null && id < 1000) {
            id++;
        }
        DownloadManager.Request request = shadow.getRequest(id);
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE, shadowOf(request).getNotificationVisibility());
        File tmp = new File(shadowOf(request).getDestination().getPath());
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/com.partner.offer.apk"));
        service.onDestroy();

        // Fetched once: the next offer of the same app opens the installer without a download.
        AppRouter.downloadApp(page, url, "com.partner.offer", null, "{}");
        Robolectric.buildService(DownloadService.class, shadowOf(page).getNextStartedService()).create().startCommand(0, 1);
        assertEquals(1, shadow.getRequestCount());
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void aLinkWithoutAFileTypeIsDownloadedUnderItsLastSegment() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.downloadApp(page, System.getProperty("luck.backend") + "/files/partner", "", null, "{}");
        Robolectric.buildService(DownloadService.class, shadowOf(page).getNextStartedService()).create().startCommand(0, 1);
        ShadowDownloadManager shadow = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
        long id = 0;
        while (shadow.getRequest(id) == null && id < 1000) {
            id++;
        }
        assertTrue(shadowOf(shadow.getRequest(id)).getDestination().getPath().endsWith("/partner.apk.tmp"));
    }

    @Test
    public void anOfferOfANewerVersionThanTheInstalledOneDownloadsIt() {
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.partnerapp";
        partner.versionName = "1.10";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(partner);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        String download = "\"download\":{\"pkgUrl\":\"" + System.getProperty("luck.backend")
                + "/files/partner.apk\",\"pkgName\":\"com.example.partnerapp\",\"versionName\":\"2.0\"}";
        AppRouter.handleDownloadOrPay(page, "{" + download + ",\"opt\":{}}");
        assertEquals(DownloadService.class.getName(), shadowOf(page).getNextStartedService().getComponent().getClassName());
        // The page may leave out its report options.
        AppRouter.handleDownloadOrPay(page, "{" + download + "}");
        assertEquals(DownloadService.class.getName(), shadowOf(page).getNextStartedService().getComponent().getClassName());
    }
}
