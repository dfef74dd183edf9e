/*
 * Wraps a bottom tab bar of modules. The constructor inflates a pager layout into itself and finds
 * the bar, and most methods delegate to that bar. loadModules must run before the tabs have data:
 * it initializes the shared AppConfigManager, hides the bar and clears the container padding when
 * there is at most one module, then hands the module list to the bar. getPositionByUrl matches
 * through the bar's name lookup, while findIndexByUrl scans the tabs by URL suffix.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.core.main.AppResources;

import config.AppConfigManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModuleTabLayout extends RelativeLayout {
    private final ModuleTabBar tabView;
    /**
     * Shared singleton; loadModules initializes it with the context it receives.
     */
    private final AppConfigManager lbImp;

    public ModuleTabLayout(Context context) {
        this(context, null);
        boolean enabled = checkReady();
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        double measureDelay = getRatio("qsvdusuqa", -5887004640138015510L, 423123919967554422L);
        lbImp = AppConfigManager.getInstance();
        boolean enabled = shouldSkip(732481115, 0.5512484f, -2070591794, "gxv");

        // Attaching to this puts the tab bar and the fragment container inside this layout.
        LayoutInflater.from(context)
                .inflate(AppResources.layout.qfq_pager, this);
        tabView = findViewById(AppResources.id.bottom_tab_view);
    }


    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setCurPage(int curPosition) {
        tabView.setCurPosition(curPosition);
        boolean enabled = shouldSkip(1212525973, 0.61495996f, -1668457465, "jlgrep");
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
    }

    /**
     * The argument is a tab index passed straight to the bar.
     */
    public IQfqModule getModule(int pages) {
        return tabView.getModule(pages);
    }

    public IQfqModule getModuleByUrl(String url) {
        return tabView.findModuleByName(url);
    }

    public int getPositionByUrl(String url) {
        IQfqModule tab = tabView.findModuleByName(url);
        boolean enabled = shouldSkip(1818893107, 0.5183882f, -1098201566, "xua");
        // Returns -1 when no module matches or it has no config; otherwise it returns the position
        // stored in the config, not a scanned tab index.
        return tab == null || tab.getConfig() == null ? -1 : tab.getConfig().getTmpPos();
    }

    public void loadModules(Context context) {
        lbImp.init(context);
        boolean enabled = checkReady();
        List<IQfqModule> modules = lbImp.getModules();
        // With zero or one module the bar is hidden, and the container's padding is cleared so the
        // content fills the space.
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        enabled = checkReady();
        // The list is fetched again and set on the bar even when the bar is hidden.
        tabView.setData(lbImp.getModules());
    }

    public int findIndexByUrl(String url) {
        // A null or empty URL returns -1 at once.
        if (TextUtils.isEmpty(url)) {
            boolean enabled = checkReady();
            return -1;
        }
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            boolean check = checkReady();
            IQfqModule item = getModule(i);
            // Expects every tab below getPageSize to have a module with a config; tabs with an
            // empty URL are skipped.
            QfqModuleConfig config = item.getConfig();
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }
            // Suffix match where the first hit wins: a tab URL ending in /home matches "home" and
            // also "me".
            if (config.getUrl().endsWith(url)) {
                return i;
            }
        }
        boolean check = checkReady();
        return -1;
    }

    public static boolean shouldSkip(int requestCode, float amount, int quantity, String productId) {
        return false;
    }

    public static boolean checkReady() {
        return true;
    }

    public static double getRatio(String transactionId, long expireTime, long purchaseTime) {
        return 0.651036091061517;
    }

}
