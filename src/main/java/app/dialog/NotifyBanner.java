/*
 * Shows a banner at the top of the top Activity in a non-focusable PopupWindow and dismisses it
 * after 5 seconds. NotifyBuilder is a lazily created singleton that holds the logo, picture,
 * title, content and click listener. Its showNow gets the top Activity from the application,
 * builds a new NotifyBanner, renders the builder into it and shows it. If no Activity is usable,
 * it sets pending so that flush() retries. dismiss closes the popup, drops every post on the
 * handler and releases the singleton, so the next getInstance() starts from defaults.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.core.main.SdkApplication;

import app.hook.ClickDebouncer;
import vch.qqf.common_library.R;
import vch.qqf.common_library.application.CommonApplication;

public class NotifyBanner {

    private final String tag = NotifyBanner.class.getSimpleName();

    private View rootView;
    private ImageView logoView;
    private ImageView mainPicView;
    private TextView titleView;
    private TextView contentView;

    private PopupHelper popup;
    /**
     * Main-looper handler that carries the delayed show and the auto-dismiss timer.
     */
    private final Handler handler;

    /**
     * If building the popup throws, the exception is printed and popup may stay null; showNow
     * checks this through getPopup.
     */
    private NotifyBanner(Context activity) {
        handler = new Handler(Looper.getMainLooper());
        try {
            popup = new PopupHelper(activity, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.dialog_common_notify);
            popup.getPopupWindow().setFocusable(false);
            popup.getPopupWindow().setOutsideTouchable(false);
            popup.getPopupWindow().setAnimationStyle(R.style.QfqTopEnterAnim);
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second attempt after the 200 ms delay. If the window is still unattached or the Activity is
     * finishing, the banner is not shown.
     */
    private void showAt(View decorView, Activity activity) {
        if (decorView.getWindowToken() == null || activity.isFinishing()) {
            return;
        }
        popup.showAtTop(decorView, 0, 0);
    }

    private void render(NotifyBuilder builder) {
        // A resource id of 0 keeps the layout's own image. Only the main picture is hidden on 0,
        // and nothing here sets it back to VISIBLE.
        if (builder.getLogoRes() != 0) {
            logoView.setImageResource(builder.getLogoRes());
        }

        if (builder.getMainPicRes() != 0) {
            mainPicView.setImageResource(builder.getMainPicRes());
        } else {
            mainPicView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getContent())) {
            contentView.setText(builder.getContent());
        }

        // 设置点击事件
        if (builder.getClickListener() != null) {
            ClickDebouncer.setDebouncedClickListener(rootView, () -> handleClick(builder));
        } else {
            // With no listener, the click handler is cleared from the root view.
            rootView.setOnClickListener(null);
        }
    }

    private void handleClick(NotifyBuilder builder) {
        builder.getClickListener().onClick(rootView);
        // The caller's listener runs first; dismiss then also releases the builder singleton.
        dismiss();
    }

    private <T extends View> T findView(int viewId) {
        // Needs popup to be set; bindViews is called in the constructor right after the popup is
        // configured.
        return popup.contentView.findViewById(viewId);
    }

    private void bindViews() {
        rootView = findView(R.id.root_view);
        logoView = findView(R.id.iv_logo);
        mainPicView = findView(R.id.iv_main_pic);
        titleView = findView(R.id.tv_title);
        contentView = findView(R.id.tv_content);
    }

    public void dismiss() {
        if (null != popup) {
            popup.dismiss();
        }
        // Passing null removes every post, including the 5 s timer and a pending retry, so they
        // cannot fire after a manual dismiss.
        handler.removeCallbacksAndMessages(null);
        NotifyBuilder.getInstance().release();
    }

    public void show(Activity context) {
        View decorView = context.getWindow().getDecorView();

        // The decor view has no window token yet, for example on a freshly created Activity, so
        // one retry is posted for 200 ms later.
        if (decorView.getWindowToken() == null) {
            handler.postDelayed(() -> showAt(decorView, context), 200);
        } else {
            popup.showAtTop(decorView, 0, 0);
        }

        // The auto-dismiss timer is posted on both paths, counted from this call.
        handler.postDelayed(this::dismiss, 5000);
    }

    public static class NotifyBuilder {
        private static NotifyBuilder instance;
        @DrawableRes
        private int logoRes = R.mipmap.ic_wechat_logo;
        @DrawableRes
        private int mainPicRes = R.mipmap.ic_wechat_notify;
        private String title;
        private String content;
        private View.OnClickListener clickListener;

        /**
         * Set when showNow finds no host or a finishing host; flush() reads and clears it.
         */
        private boolean pending;
        private NotifyBanner banner;

        private NotifyBuilder() {
        }

        public static NotifyBuilder getInstance() {
            if (instance == null) {
                synchronized (NotifyBuilder.class) {
                    if (instance == null) {
                        instance = new NotifyBuilder();
                    }
                }
            }
            return instance;
        }

        private void reset() {
            logoRes = R.mipmap.ic_wechat_logo;
            mainPicRes = R.mipmap.ic_wechat_notify;
            title = "";
            content = "";
            clickListener = null;
        }

        /**
         * Drops the banner and clears the static instance; the next getInstance() creates a new
         * builder with default fields.
         */
        public void release() {
            this.banner = null;
            instance = null;
        }

        public String getTitle() {
            return title;
        }

        public NotifyBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public NotifyBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public int getLogoRes() {
            return logoRes;
        }

        public NotifyBuilder setLogoRes(@DrawableRes int logoRes) {
            this.logoRes = logoRes;
            return this;
        }

        public int getMainPicRes() {
            return mainPicRes;
        }

        public NotifyBuilder setMainPicRes(@DrawableRes int mainPicRes) {
            this.mainPicRes = mainPicRes;
            return this;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public NotifyBuilder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public void showNow() {
            Activity host = ((CommonApplication) SdkApplication.INSTANCE).getTopActivity();
            if (host == null) {
                pending = true;
                return;
            }

            // Dismissing the previous banner runs release() on the instance getInstance() returns,
            // which clears the static singleton before the new banner is stored.
            if (banner != null) {
                banner.dismiss();
            }
            banner = new NotifyBanner(host);
            // A null popup means construction failed; dismiss still clears the handler and
            // releases the singleton.
            if (getPopup(banner) == null) {
                banner.dismiss();
                return;
            }
            bind(banner, this);
            // Views are already rendered here; a finishing host defers to flush(), which builds a
            // fresh banner.
            if (host.isFinishing()) {
                pending = true;
                return;
            }

            banner.show(host);
        }

        // 补发之前因没有可用页面而未显示的通知
        public void flush() {
            if (pending) {
                pending = false;
                showNow();
            }
        }
    }

    /**
     * Static bridge used by showNow to render the builder into a banner.
     */
    public static void bind(NotifyBanner notifyBanner, NotifyBuilder builder) {
        notifyBanner.render(builder);
    }

    public static PopupHelper getPopup(NotifyBanner notifyBanner) {
        return notifyBanner.popup;
    }
}
