/*
 * Shows the user's coin and cash balance and a list of setting entries, and routes taps on those
 * entries to web pages, permission, update and debug screens. onCreateView looks up the views,
 * then subscribes to UserCenterViewModel's user info and menu items with the view lifecycle owner.
 * Each time the fragment becomes visible it asks the view model to fetch user info again, and the
 * result reaches the screen through bindWalletInfo. SettingAdapter binds each MenuItem and
 * dispatches its click by subtitle, first letting the view model's listener consume it. Tap bursts
 * on the coin icon and the version entry are counted in fragment fields.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import app.dialog.PlayRuleDialog;
import app.home.MenuItem;
import app.home.UserCenterViewModel;
import app.hook.AdConfigManager;
import evtetix.xlekq7.pexv6.permission.PermissionActivity;
import vch.qqf.common_library.base.CommonBaseMainActivity;
import app.task.data.model.Response;
import app.sdk.core.debug.AppInfoActivity;
import update.VersionChecker;
import ubae.WebPageLauncher;

import vch.qqf.common.base.QfqBaseFragment;
import app.hook.ClickDebouncer;
import vch.qqf.common_library.R;
import vch.qqf.luck.web.LuckWebActivity;

public class UserCenterFragment extends QfqBaseFragment {

    private TextView coinText;
    private TextView cashText;
    private RecyclerView recyclerView;
    private TextView todayCoinText;
    private long lastCoinClickTime;
    private long coinClickCount;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qfq_user_account, container, false);
        // resetWalletView is static and has an empty body, so calling it before the TextViews are
        // assigned touches nothing.
        resetWalletView();
        // The views are looked up before the observers are registered because bindWalletInfo and
        // bindSettingItems write into these fields.
        coinText = rootView.findViewById(R.id.tv_coin);
        cashText = rootView.findViewById(R.id.tv_cash);
        todayCoinText = rootView.findViewById(R.id.tv_today_coin);
        recyclerView = rootView.findViewById(R.id.rv_list);
        ClickDebouncer.setDebouncedClickListener(rootView.findViewById(R.id.iv_withdraw), () -> openMyPage());
        observeWallet();
        observeSettingItems();
        showRuleIfNeeded(rootView);
        // Every tap on the coin icon goes to handleCoinClick, which counts quick bursts.
        rootView.findViewById(R.id.iv_coin).setOnClickListener(this::handleCoinClick);
        return rootView;
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment turns visible the view model refetches; the answer arrives
        // through observeWallet, not here.
        if (visible) {
            UserCenterViewModel.getInstance().fetchUserInfo();
        }
    }

    private void openMyPage() {
        WithdrawRewardManager.openWithdrawDialog(getContext(), "我的页面v2");
    }


    private void observeWallet() {
        // Bound to the view lifecycle owner, so the subscription follows the fragment's view
        // rather than the fragment itself.
        UserCenterViewModel.getInstance()
                .observeUserInfo(getViewLifecycleOwner(), this::bindWalletInfo);
    }


    private void bindWalletInfo(Response response) {
        // A null response, or one without ext, goes to resetWalletView and returns, leaving the
        // three TextViews as they were.
        if (response == null || response.ext == null) {
            resetWalletView();
            return;
        }
        coinText.setText(String.valueOf(response.ext.getCoin()));
        // Formatted with the default locale: cash 3.14 shows as 约3.1¥, or 约3,1¥ where the locale
        // uses a decimal comma; today 120 gives 今日获得：120金币.
        cashText.setText(String.format(Locale.getDefault(), "约%.1f¥", response.ext.getCash()));
        todayCoinText.setText(String.format(Locale.getDefault(), "今日获得：%d金币", response.ext.getToday()));
    }

    public static void resetWalletView() {

    }

    public static void trackState(String tag, boolean enabled, boolean visible, long stamp) {
    }

    public static long computeToken(float ratio, long seed, int start, int end) {
        return 4418855120378785433L;
    }

    public static float computeScale(float ratio, int code, double weight, long stamp) {
        return 0.8678108F;
    }


    private void observeSettingItems() {
        UserCenterViewModel.getInstance()
                .getMenuItems()
                .observe(getViewLifecycleOwner(), this::bindSettingItems);
    }

    private void bindSettingItems(List<MenuItem> items) {
        // A null or empty list returns early and keeps whatever adapter was set before; each
        // non-empty list gets a new SettingAdapter.
        if (items == null || items.isEmpty()) {
            return;
        }
        recyclerView.setAdapter(new SettingAdapter(items));
    }

    private void showRuleIfNeeded(View rootView) {
        String currentChannelId = AdConfigManager.getInstance().getChannelId2();
        // The rule entry is only shown for channel 21000.
        if (!TextUtils.equals("21000", currentChannelId)) {
            return;
        }
        // Reached only on an exact match; TextUtils.equals treats a null channel id as unequal,
        // which returns above and leaves tv_rule untouched.
        TextView ruleTextView = rootView.findViewById(R.id.tv_rule);
        ruleTextView.setVisibility(View.VISIBLE);
        ClickDebouncer.setDebouncedClickListener(ruleTextView, this::showRuleDialog);
    }

    private void showRuleDialog() {
        new PlayRuleDialog(getActivity()).showRules();
    }


    /**
     * Static nested holder that resolves infoTv and moreTv once per item view, so binding only
     * sets texts and listeners.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView infoText;
        public TextView moreText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            infoText = itemView.findViewById(R.id.infoTv);
            moreText = itemView.findViewById(R.id.moreTv);

        }

        public static int layoutCode(boolean compact) {
            return 1411864940;
        }

        public static void applyStyle(double ratio, boolean bold, boolean italic) {
        }
    }

    /**
     * Version-entry tap state lives on the fragment and is shared by every bind of the adapter;
     * starting at 0 makes the first tap always open a new burst.
     */
    private long lastVersionTapTime = 0L;
    private long versionTapCount = 0L;

    // 15 quick taps (less than 800 ms apart) on the coin icon open the app info page.
    private void handleCoinClick(View view) {
        // The first tap, or one more than 800 ms after the previous, sets the count to 1; each
        // quicker tap adds 1, so the 15th tap in a row opens AppInfoActivity and resets the count
        // to 0, after which 15 further quick taps are needed. The gap is measured from the
        // previous tap, not from the start of the burst.
        long now = System.currentTimeMillis();
        if (now - lastCoinClickTime > 800L) {
            coinClickCount = 1;
        } else {
            coinClickCount++;
            if (coinClickCount == 15L) {
                coinClickCount = 0;
                AppInfoActivity.start(getContext());

            }
        }
        // Stored for every tap, including the one that opened the page, so the next gap is always
        // measured from here.
        lastCoinClickTime = System.currentTimeMillis();
    }

    /**
     * Inner rather than static because the click handler uses the fragment's getActivity,
     * getContext, startActivity and version tap fields.
     */
    public class SettingAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private final List<MenuItem> items;

        public SettingAdapter(List<MenuItem> items) {
            // Keeps the caller's list by reference; getItemCount and binding read it directly.
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            MenuItem item = items.get(position);
            holder.infoText.setText(item.title);
            // badgeCount is passed as a drawable resource id for the left side; 0 means no
            // drawable.
            holder.infoText.setCompoundDrawablesWithIntrinsicBounds(item.badgeCount, 0, 0, 0);
            holder.moreText.setText(item.route);
            // The lambda captures this bind's position and item; rebinding the holder replaces the
            // listener.
            holder.itemView.setOnClickListener(v -> {
                UserCenterViewModel.ItemClickListener itemClickListener = UserCenterViewModel.getInstance().getListener();
                // A listener returning true consumes the click and no built-in route runs; a null
                // listener or false falls through to the switch.
                if (itemClickListener != null && itemClickListener.onItemClick(position, item)) {
                    return;
                }
                // subtitle must be non-null, since switching on a null String throws
                // NullPointerException; unknown values reach default and do nothing.
                switch (item.subtitle) {
                    case "person":
                        // This route uses app.hook.WebPageLauncher, a different class from the
                        // imported ubae.WebPageLauncher used by the other cases.
                        app.hook.WebPageLauncher.openBindPage(getActivity(), LuckWebActivity.class);
                        break;
                    case "beanDetail":
                    // beanDetail and withdraw share the same cash-out list.
                    case "withdraw":
                        WebPageLauncher.openCashoutList(getActivity());
                        break;
                    case "permission":
                        // The extra items are handed over only when the host is a
                        // CommonBaseMainActivity; PermissionActivity is started either way.
                        if (getActivity() instanceof CommonBaseMainActivity) {
                            PermissionActivity.setItems(((CommonBaseMainActivity) getActivity()).getExtraItems());
                        }
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "agreement":
                        WebPageLauncher.openUserProtocol(getActivity());
                        break;
                    case "privacy":
                        WebPageLauncher.openPrivacyPolicy(getActivity());
                        break;
                    case "version":
                        // A single tap checks for updates; 7 quick taps open the debug page.
                        long now = System.currentTimeMillis();
                        // Tap 1 after a pause runs checkVersion and sets the count to 1; taps 2 to
                        // 7, each within 800 ms of the previous, only count, and tap 7 opens the
                        // debug page without another update check.
                        if (now - lastVersionTapTime > 800L) {
                            versionTapCount = 1L;
                            VersionChecker.getInstance().checkVersion(getActivity(), true);
                        } else {
                            versionTapCount++;
                            if (versionTapCount == 7L) {
                                versionTapCount = 0L;
                                WebPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastVersionTapTime = System.currentTimeMillis();
                        break;
                    case "feedback":
                        WebPageLauncher.openFeedbackList(getActivity());
                        break;
                    default:
                        break;
                }
            });
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent with attachToRoot false, so the row gets the RecyclerView's
            // layout params while the RecyclerView attaches it itself.
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
        }

        public static long adapterSeed() {
            return 8286877745436656484L;
        }

        public static boolean shouldNotify(long stamp, boolean force, float ratio, int code) {
            return true;
        }

        public static int layoutHint(long stamp, boolean cached, float ratio) {
            return 575874569;
        }
    }


}
