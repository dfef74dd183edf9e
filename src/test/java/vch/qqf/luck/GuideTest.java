package vch.qqf.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The guide opens until its start button is tapped, then never again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideTest {

    @Test
    public void guideShowsUntilStarted() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        GuideActivity.launch(app);
        assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_action).performClick();
        assertTrue(guide.isFinishing());
        GuideActivity.launch(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
