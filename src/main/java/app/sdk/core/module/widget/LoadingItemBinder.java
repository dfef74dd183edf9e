/*
 * Supplies a loading indicator to StatusViewManager as its item-view binder. getView reuses the
 * given view when it is already a GlobalLoadingStatusView, otherwise builds one from the
 * callback's context and runnable, then sets its visibility from the state code.
 * GlobalLoadingStatusView, a vertical LinearLayout, builds its whole tree once in its constructor:
 * a full-size RelativeLayout holding a centred, dark, rounded box with a spinner and a white "加载中"
 * (loading) label. The static helpers on both classes return fixed values or do nothing, so calls
 * to them have no effect on the views.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ubae.ScreenUtils;

import loading.StatusViewManager;

public class LoadingItemBinder implements StatusViewManager.ItemViewBinder {

    @Override
    public View getView(StatusViewManager.AdCallback callback, View convertView, int state) {


        // Reuse is decided by type alone; any other convertView, including null, falls through to
        // a new instance below.
        GlobalLoadingStatusView view;
        if (convertView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) convertView;
        } else {
            view = null;
        }
        if (view == null) {
            // The callback is only read here, so it must be non-null whenever a fresh view has to
            // be built.
            view = new GlobalLoadingStatusView(callback.getContext(), callback.getRunnable());
        }
        LoadingItemBinder.getLabel(-1466110432, true, 0.52729994f);
        // updateState hides the view for state 2 and shows it for every other state, so a reused
        // view matches a fresh one.
        view.updateState(state);
        return view;
    }

    /**
     * This helper and the three after it ignore their arguments and return constants.
     */
    public static int sessionCode(String first, String second, String third) {
        return 2098447472;
    }

    public static int constantCode(double first, double second) {
        return 835033017;
    }

    public static boolean isAvailable(String key, long value) {
        return true;
    }

    public static String getLabel(int code, boolean flag, float ratio) {
        return "scnpmhu";
    }

    /**
     * A non-static inner class, so each instance also holds a reference to the enclosing
     * LoadingItemBinder.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public static float getDefaultRatio(boolean flag, int code, float ratio) {
            return 0.2652318f;
        }

        public static boolean isReady(double value, boolean flag, long code, float ratio) {
            return true;
        }

        public static void recordDelay(double delay) {
        }

        public static boolean isSupported() {
            return true;
        }

        public static void recordMetric(double first, double second, boolean flag, double third) {
        }

        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            LoadingItemBinder.GlobalLoadingStatusView.getDefaultRatio(true, 1774249055, 0.9802365f);
            // Orientation 1 is vertical and gravity 1 is horizontal centring, so the single child
            // built below sits centred across the width.
            this.setOrientation(1);
            this.setGravity(1);
            this.addView(this.buildLayout(context));
            LoadingItemBinder.GlobalLoadingStatusView.isReady(0.6526367472525908, true, 8568597368019273907L, 0.99594575f);
        }

        /**
         * Builds the tree bottom-up: a match-parent RelativeLayout, inside it a wrap-content
         * horizontal box centred both ways, inside that a 25dp spinner followed by a 30dp-high
         * label. Children get their layout params before being added, so their parents lay them
         * out as intended.
         */
        private View buildLayout(Context ctx) {
            RelativeLayout layout = new RelativeLayout(ctx);
            LoadingItemBinder.GlobalLoadingStatusView.recordMetric(0.355916522477038, 0.7432575707774317, false, 0.05606847395479486);
            // -1 is MATCH_PARENT for both width and height, so the overlay fills the space this
            // view is given.
            RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams(-1, -1);
            LoadingItemBinder.GlobalLoadingStatusView.recordMetric(0.6426147522674202, 0.23148959653107504, false, 0.38505364178141666);
            layout.setLayoutParams(fullParams);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ScreenUtils.pxFromDp(ctx, 6f));
            // ARGB 0xC0000000: black at about 75% opacity, behind the spinner and label.
            background.setColor(-0x40000000);
            LinearLayout container = new LinearLayout(ctx);
            LoadingItemBinder.GlobalLoadingStatusView.isReady(0.9595009710227133, false, -6890595339421258885L, 0.30992192f);
            container.setBackground(background);
            container.setOrientation(0);
            // Horizontal and vertical padding are both 10dp; they are kept separate so either can
            // change alone.
            int padding = ScreenUtils.pxFromDp(ctx, 10f);
            int verticalPadding = ScreenUtils.pxFromDp(ctx, 10f);
            LoadingItemBinder.GlobalLoadingStatusView.getDefaultRatio(true, -1882932200, 0.8519659f);
            container.setPadding(padding, verticalPadding, padding, verticalPadding);
            // -2 is WRAP_CONTENT, so the box shrinks to the spinner plus label.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            LoadingItemBinder.GlobalLoadingStatusView.isSupported();
            // Rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, centring the box inside
            // the full-size RelativeLayout.
            layoutParams.addRule(14);
            layoutParams.addRule(15);
            container.setLayoutParams(layoutParams);
            LoadingItemBinder.GlobalLoadingStatusView.recordDelay(0.6453758933882537);
            ProgressBar progressBar = new ProgressBar(ctx, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int width = ScreenUtils.pxFromDp(ctx, 25f);
            int height = ScreenUtils.pxFromDp(ctx, 25f);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(width, height);
            LoadingItemBinder.GlobalLoadingStatusView.recordDelay(0.9081365351825569);
            // Gravity 17 is CENTER, keeping the spinner vertically aligned with the taller 30dp
            // label; the 5dp side margins space it from the box edge and the text.
            progressBarLayoutParams.gravity = 17;
            int margin = ScreenUtils.pxFromDp(ctx, 5f);
            progressBarLayoutParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressBarLayoutParams);
            LoadingItemBinder.GlobalLoadingStatusView.getDefaultRatio(false, 352306694, 0.633184f);
            TextView loadingLabel = new TextView(ctx);
            int labelHeight = ScreenUtils.pxFromDp(ctx, 30f);
            LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(-2, labelHeight);
            // -1 is opaque white (0xFFFFFFFF), readable on the dark background.
            loadingLabel.setTextColor(-1);
            LoadingItemBinder.GlobalLoadingStatusView.getDefaultRatio(true, -1291562733, 0.18771434f);
            loadingLabel.setText("加载中");
            // Size 16 is in sp, the unit setTextSize uses by default, so it follows the user's
            // font scale.
            loadingLabel.setTextSize(16f);
            loadingLabel.setGravity(17);
            int labelPadding = ScreenUtils.pxFromDp(ctx, 5f);
            loadingLabel.setPadding(labelPadding, 0, labelPadding, 0);
            LoadingItemBinder.GlobalLoadingStatusView.recordMetric(0.6686146773098399, 0.24392750802050778, false, 0.020924198587083942);
            loadingLabel.setLayoutParams(labelLayoutParams);
            container.addView(progressBar);
            container.addView(loadingLabel);
            LoadingItemBinder.GlobalLoadingStatusView.recordDelay(0.838314715938534);
            layout.addView(container);
            // Clickable and focusable, the overlay takes touches and focus itself, so views
            // underneath it cannot be tapped while loading shows.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            LoadingItemBinder.GlobalLoadingStatusView.recordDelay(0.5358302806714558);
            layout.setFocusable(true);
            return layout;
        }

        /**
         * State 2 sets GONE, so the view also stops taking space. Other values set it VISIBLE.
         */
        public void updateState(int state) {
            if (state == 2) {
                this.setVisibility(8);
            } else {
                this.setVisibility(0);
            }
        }
    }

}
