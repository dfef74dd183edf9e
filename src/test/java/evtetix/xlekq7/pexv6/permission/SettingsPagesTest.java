package evtetix.xlekq7.pexv6.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.core.main.AppResources;
import app.sdk.core.debug.AppInfoActivity;
import app.task.data.model.Banner;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The permission list shows the items handed to it; the debug page shows the app's info and its hidden WeChat reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPagesTest {

    @Test
    public void permissionListShowsTheItemsHandedIn() {
        PermissionActivity.setItems(Collections.singletonList(new Banner("运动权限", "作为记录步数用途")));
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = page.findViewById(AppResources.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("运动权限", ((TextView) row.itemView.findViewById(AppResources.id.tv_title)).getText().toString());
    }

    @Test
    public void debugPageShowsTheAppAndSevenQuickTapsResetWechat() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // The app's settings, as the Application hands them to the SDK's login at start.
        server.Backend backend = new server.Backend();
        try {
            backend.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        client.sdk.core.login.LoginManager.getInstance().init(app, new user.UserInfo.Builder().setAppId("app-7")
                .setChannel("").setPackageName("vip.qqf.luck").build());
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true); // consent given: the SDK starts
        client.sdk.core.login.LoginManager.getInstance().initSdk(app);
        AppInfoActivity page = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        String info = ((TextView) page.findViewById(AppResources.id.tv_app_info)).getText().toString();
        assertTrue(info, info.contains("packageName: " + app.getPackageName()));
        View toggle = page.findViewById(AppResources.id.toogle_wechat_tv);
        for (int i = 0; i < 7; i++) {
            toggle.performClick();
        }
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_with_wx_once"));
        backend.stop();
    }
}
