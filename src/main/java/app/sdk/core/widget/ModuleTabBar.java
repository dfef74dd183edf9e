/*
 * Builds a bottom tab bar from a list of IQfqModule instances. setData stores the list and reads
 * the protruding flag and the starting index from AppConfigManager, then adds one tab per module
 * through addTab, getOrCreateTabView and bindTab. A click on a tab's container, icon or title goes
 * to selectTab, which tells the old and new modules their state, notifies the listener, rebinds
 * both tabs and clears that tab's dot markers. Tab views are cached by position in tabViews and
 * badges in dotBadges, and clipChildren switches both the inflated layout and the sizing of
 * selected tabs.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.main.AppResources;

import config.AppConfigManager;
import config.TabDotInfo;

import app.ad2.Services;

import badge.DotBadgeView;

import ubae.ScreenUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabBar extends LinearLayout {

    private List<IQfqModule> modules;
    private OnTabSelectedListener tabSelectedListener;
    /**
     * Index of the selected tab, first taken from AppConfigManager in setData and then moved by
     * selectTab, which uses it to deselect the previous module.
     */
    private int currentIndex = 0;

    /**
     * Pixel height that onMeasure forces on the bar: 72dp when protruding tabs are enabled,
     * otherwise 49dp.
     */
    private int tabHeight;
    private boolean protrudingEnabled;

    /**
     * Holders keyed by tab position. The map is never cleared, so a later setData reuses the views
     * cached at the same positions.
     */
    private final SparseArray<TabViewHolder> tabViews = new SparseArray<>();
    /**
     * Stays null until updateDotBadge first runs, and onWindowFocusChanged only restores dots
     * while it is null.
     */
    private SparseArray<DotBadgeView> dotBadges;

    /**
     * Starts true and can only be turned off, by a module's ext map in setData; it then selects
     * the no-clip layout and the size changes in bindTab.
     */
    private boolean clipChildren = true;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        modules = new ArrayList<>();
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        // protrudingEnabled is still false here, so the height is 49dp until setData reads the
        // real flag.
        updateTabHeight();
    }

    private void updateTabHeight() {
        if (protrudingEnabled) {
            tabHeight = ScreenUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49.0F);
        }
    }

    private TabViewHolder getOrCreateTabView(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        // A cached holder is reused as is, so the layout picked on first creation stays for that
        // position.
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            View v;
            // A protruding module's layout takes priority over the clipChildren setting.
            if (config.isProtruding()) {
                v = LayoutInflater.from(getContext())
                        .inflate(AppResources.layout.qfq_protruding_item_tab, ModuleTabBar.this, false);
            } else {
                if (clipChildren) {
                    v = LayoutInflater.from(getContext())
                            .inflate(AppResources.layout.qfq_item_tab, ModuleTabBar.this, false);
                } else {
                    v = LayoutInflater.from(getContext())
                            .inflate(AppResources.layout.qfq_no_clip_children_item_tab, ModuleTabBar.this, false);
                }
            }
            holder = new TabViewHolder(v);
            tabViews.append(position, holder);
        }
        return holder;
    }

    private void bindTab(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        boolean useIconTint = config.isUseIconTint();

        String img;
        // The selected styling depends on isShowing, so rebinding must happen after the module has
        // been told its new state.
        if (module.isShowing()) {
            img = config.getSelectedImg();
            // Tint is applied only when there is no selected image. The normal image is then shown
            // tinted with the selected color, while a real selected image is shown without tint.
            if (useIconTint && TextUtils.isEmpty(img)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            holder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // Without clipping, the selected tab grows past the bar: root 66dp high, 16sp title,
        // 48x44dp icon. Unselected tabs wrap their content with a 12sp title and a 32dp square
        // icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
            ViewGroup.LayoutParams iconParams = holder.icon.getLayoutParams();
            if (module.isShowing()) {
                // 高亮
                layoutParams.height = ScreenUtils.dpToPx(getContext(), 66.0F);
                holder.title.setTextSize(16.0F);
                iconParams.width = ScreenUtils.dpToPx(getContext(), 48.0F);
                iconParams.height = ScreenUtils.dpToPx(getContext(), 44.0F);
            } else {
                // 灰色
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(12.0F);
                iconParams.width = ScreenUtils.dpToPx(getContext(), 32.0F);
                iconParams.height = iconParams.width;
            }
            holder.root.setLayoutParams(layoutParams);
            holder.icon.setLayoutParams(iconParams);
        }

        // icon_default_tab is passed as the last argument to the image loader, alongside the
        // chosen image.
        QfqImageUtil.load(holder.icon, img, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding tabs get a transparent background and separate listeners on icon and title,
        // while others get one listener on the content view. Each lambda captures its position,
        // and rebinding replaces the earlier listeners.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(0);
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipChildren) {
                holder.root.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onTabContainerClick(position, v));
        }
        holder.title.setText(config.getTitle());
    }

    /**
     * Any empty or unparsable string gives 0, a fully transparent color. For example, "#FF0000"
     * gives 0xFFFF0000, but the text "null" that String.valueOf produces for a missing ext entry
     * throws and returns 0.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException ignored) {
            return 0;
        }
    }

    /**
     * Only positions that already have a holder are rebound; others are ignored.
     */
    private void refreshTab(int position) {
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }
        bindTab(holder, position);
    }

    /**
     * position must be a valid index, or modules.get throws. A module with action 1 is told it is
     * not selected and the method returns without moving currentIndex, so such a tab never stays
     * selected.
     */
    private void selectTab(int position, boolean userTo) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        // Read once per call, so statistics are recorded only for user-initiated selections when
        // this check passes.
        boolean statistics = Services.getHttpClient().hasTurn();
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, userTo);
            if (userTo && statistics) {
                module.statistics(true);
            }
            return;
        }
        // Reselecting the current tab does nothing, so no listener call and no dot clearing
        // happen.
        if (currentIndex == position) {
            return;
        }
        // The old module is deselected and rebound before the new one is selected, so both tabs
        // show their new state.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTab(currentIndex);
        module.onModuleSelected(getContext(), true, userTo);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
        if (userTo && statistics) {
            module.statistics(true);
        }
        refreshTab(position);
        // currentIndex moves only after both tabs are rebound, and the new tab's dot state is
        // cleared afterwards.
        currentIndex = position;
        // 更新 红点 / 小红点
        updateDotState(position, config);
    }

    private void selectTabByUser(int position) {
        selectTab(position, true);
    }

    private void onTabContainerClick(int position, View view) {
        selectTabByUser(position);
    }

    private void onIconClick(int position, View view) {
        selectTabByUser(position);
    }

    private void onTitleClick(int position, View view) {
        selectTabByUser(position);
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing EXACTLY with the pixel height builds an exact spec, the same as
        // MeasureSpec.makeMeasureSpec(tabHeight, EXACTLY) while the height fits the size bits. At
        // density 3, 49dp gives an exact 147px regardless of the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Dots are restored only when focus is gained before any badge exists. The loop assumes
        // holders sit at keys 0..n-1 and stops at the shorter of the two collections.
        if (hasWindowFocus && dotBadges == null) {
            for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                loadDotState(i, tabViews.get(i));
            }
        }
    }

    private void loadDotState(int i, TabViewHolder tabViewHolder) {
        QfqModuleConfig config = modules.get(i).getConfig();
        // Dot info is looked up by the module's url and name; a missing entry leaves the tab
        // without markers.
        TabDotInfo info = AppConfigManager.getInstance().getTabDotInfo(config.getUrl(), config.getName());
        if (info == null) {
            return;
        }
        // 标记过显示 小红点
        if (info.visibility >= 0) {
            // A visibility of 0 or more marks the small dot as shown; updateDotState resets it to
            // -1 once seen.
            tabViewHolder.dot.setVisibility(VISIBLE);
        }
        // 标记过显示红点
        if (!TextUtils.isEmpty(info.text)) {
            // The text badge is attached 500ms later through the dot view's message queue.
            tabViewHolder.dot.postDelayed(() -> showDotForTab(i, info), 500L);
        }
    }

    private void showDotForTab(int position, TabDotInfo tabDotInfo) {
        updateDotBadge(position, tabDotInfo, true);
    }

    /**
     * A programmatic selection: userTo is false, so no statistics are recorded, but the listener
     * and dot clearing still run.
     */
    public void setCurPosition(int curIndex) {
        selectTab(curIndex, false);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored, and the previous tabs and index stay in place.
        if (modules == null || modules.isEmpty()) {
            return;
        }

        protrudingEnabled = AppConfigManager.getInstance().isProtrudingEnabled();
        // This index is not range-checked; if it matches no position, no module is marked selected
        // in the loop below.
        currentIndex = AppConfigManager.getInstance().getCurrentIndex();

        updateTabHeight();

        this.modules = modules;
        // Children are removed and re-added in list order, and addView appends each one, so list
        // order is display order.
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // The first module whose ext holds clipChildren=false switches clipping off, disables
            // clipping on the parent and sets the bar background from ext "backgroundColor". The
            // parent must be a ViewGroup, and a non-Boolean value throws a ClassCastException.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean v = (Boolean) ext.get("clipChildren");
                    if (v != null && !v) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (Services.getHttpClient().hasTurn()) {
                    module.statistics(false);
                }
            }
            // Each module's config is given its tab index before the tab is bound.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    public void setDotState(int i, int visibility) {
        TabViewHolder tabViewHolder = tabViews.get(i);
        if (tabViewHolder != null) {
            tabViewHolder.dot.setVisibility(visibility);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void addTab(int i) {
        TabViewHolder holder = getOrCreateTabView(i);
        if (holder == null) {
            return;
        }
        bindTab(holder, i);
        addView(holder.root);
    }

    /**
     * A badge is built once per position from the first info's color and text, and later calls
     * reuse it unchanged. Hiding dismisses it and drops it from the map, so the next show builds a
     * fresh badge.
     */
    public void updateDotBadge(int position, TabDotInfo tabDotInfo, boolean show) {
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }
        if (dotBadges == null) {
            dotBadges = new SparseArray<>();
        }
        DotBadgeView badgeView = dotBadges.get(position);
        if (badgeView == null) {
            badgeView = new DotBadgeView(getContext(), tabDotInfo.color).setBadgeText(tabDotInfo.text);
            dotBadges.put(position, badgeView);
        }
        if (show) {
            badgeView.attachTo(holder.root);
        } else {
            badgeView.dismiss();
            dotBadges.remove(position);
        }
    }

    /**
     * 清除该 tab 的红点并保存红点状态
     *
     * @param i 第几个的索引
     */
    private void updateDotState(int i, QfqModuleConfig config) {
        // Missing or disabled info leaves the dot untouched. Otherwise the cleared state is saved
        // as JSON under "TAB_DOT_KEY_PREFIX_" plus the key, with fallbackKey used when key is
        // empty.
        TabDotInfo tabDotInfo = AppConfigManager.getInstance().getTabDotInfo(config.getUrl(), config.getName());
        if (tabDotInfo == null || !tabDotInfo.enabled) {
            return;
        }
        // 消除该 tab 的小红点
        if (tabDotInfo.visibility >= 0) {
            setDotState(i, View.GONE);
            tabDotInfo.visibility = -1;
        }
        // 消除该 tab 的红点
        if (!TextUtils.isEmpty(tabDotInfo.text)) {
            updateDotBadge(i, tabDotInfo, false);
        }
        String key = TextUtils.isEmpty(tabDotInfo.key) ? tabDotInfo.fallbackKey : tabDotInfo.key;
        QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabDotInfo));
    }

    public IQfqModule getModule(int i) {
        // Any out-of-range index or an empty list returns null instead of throwing.
        if (modules != null && modules.size() > 0 && i < modules.size() && (i > -1)) {
            return modules.get(i);
        }
        return null;
    }

    /**
     * The flag is passed through as userTo, which controls whether statistics are recorded.
     */
    public void selectTabWithFlag(int i, boolean z) {
        selectTab(i, z);
    }

    public IQfqModule findModuleByName(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Linear scan that returns the first module whose config name matches exactly; configs
        // that are null are skipped.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && str.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Caches the four child views by id; an id missing from the inflated layout leaves that field
     * null.
     */
    public static class TabViewHolder {

        public View root;

        public ImageView icon;

        public TextView title;

        public View content;

        public View dot;

        public TabViewHolder(View view) {
            root = view;
            icon = view.findViewById(AppResources.id.iv_icon);
            title = view.findViewById(AppResources.id.tv_name);
            content = view.findViewById(AppResources.id.content);
            dot = view.findViewById(AppResources.id.view_dot);
        }
    }

    /**
     * Called only when selection moves to a different tab whose action is not 1.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }
}
