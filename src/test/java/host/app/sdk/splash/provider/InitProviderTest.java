package host.app.sdk.splash.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first step of the start: the manifest's InitProvider runs the bootstrap (the app's Context, the MMKV store). Robolectric
 * starts a manifest's providers on first use, not at process start as Android does, so the test asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class InitProviderTest {

    @Test
    public void bootstrapKeepsTheAppAndOpensTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient("vch.qqf.luck.initprovider").close();
        assertSame(app, bootstrap.LoaderCallback.getContext());
        MMKV.defaultMMKV().encode("started", 1);
        String[] stored = new File(app.getFilesDir(), "mmkv").list();
        assertEquals(1, stored == null ? 0 : stored.length);
    }
}
