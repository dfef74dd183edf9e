package config;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import module.TabModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The main screen's modules, read from the app JSON config that app.config2.AppConfigManager
 * fetches: its "modules" list in tab order, "defaultIndex", and each tab's dot.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private final List<IQfqModule> modules = new ArrayList<>();
    private Context context;
    private int currentIndex;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** Fetches the app config (answered at once once it is held) and takes its modules. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        app.config2.AppConfigManager.getInstance().fetchConfig(this::setConfig);
    }

    private void setConfig(JSONObject config) {
        JSONArray list = config == null ? null : config.optJSONArray("modules");
        if (list == null || !modules.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            modules.add(new TabModule(QfqStringUtil.fromJson(list.optString(i), QfqModuleConfig.class)));
        }
        currentIndex = Math.max(0, Math.min(config.optInt("defaultIndex"), modules.size() - 1));
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isProtrudingEnabled() {
        for (IQfqModule module : modules) {
            if (module.getConfig().isProtruding()) {
                return true;
            }
        }
        return false;
    }

    /** The dot saved for this tab once it was opened, else the one its module's ext gives, else null. */
    public TabDotInfo getTabDotInfo(String url, String name) {
        String key = TextUtils.isEmpty(url) ? name : url;
        String saved = context == null ? null : QfqPreferencesUtil.getString(context, "TAB_DOT_KEY_PREFIX_" + key);
        if (!TextUtils.isEmpty(saved)) {
            return QfqStringUtil.fromJson(saved, TabDotInfo.class);
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (TextUtils.equals(name, config.getName()) && config.getExt() != null && config.getExt().get("dot") != null) {
                TabDotInfo info = QfqStringUtil.fromJson(QfqStringUtil.toJson(config.getExt().get("dot")), TabDotInfo.class);
                info.key = url;
                info.fallbackKey = name;
                return info;
            }
        }
        return null;
    }
}
