/*
 * Shows a three-page image guide that advances every two seconds and stays until the user taps the
 * action view. launch reads a boolean from the default MMKV store and only starts the activity
 * while that value is false. onStartClick is the only code here that writes it true, so the guide
 * comes back on the next launch for any user who has not tapped. Back presses are swallowed, and
 * the flipper is stopped in onDestroy.
 */
package vch.qqf.luck;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import ubae.ScreenUtils;
import ubae.WindowUtils;

import vch.qqf.common.QfqStatistics;

public class GuideActivity extends AppCompatActivity {

    /**
     * MMKV key for the guide-seen flag; launch reads it and onStartClick writes it, so both must
     * use this same key.
     */
    private static final String KEY_GUIDE = "is_show_guide";

    public static void launch(Context context) {
        if (context == null) {
            return;
        }

        // A missing key decodes as the default false, so a fresh install shows the guide.
        boolean isReadGuide = MMKV.defaultMMKV().decodeBool(KEY_GUIDE, false);
        if (isReadGuide) {
            return;
        }

        Intent intent = new Intent(context, GuideActivity.class);
        // Android requires a new task when an activity is started from a context that is not an
        // Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private AdapterViewFlipper flipper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setImmersiveStatusBar(this);
        super.onCreate(savedInstanceState);
        hideSystemBar();

        setContentView(R.layout.activity_guide);

        findViewById(R.id.tv_action).setOnClickListener(this::onStartClick);
        flipper = findViewById(R.id.flipper);

        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The animator has no target of its own; the flipper applies it to each incoming page,
        // sliding it from x = screen width (e.g. 1080) to 0 in 200 ms. No out-animation is set, so
        // the old page is simply replaced.
        flipper.setInAnimation(ObjectAnimator.ofFloat(null, "x",
                screenWidth, 0f).setDuration(200));

        flipper.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PageHolder holder;
                View view;

                // Recycled views carry their PageHolder in the tag, so the FrameLayout and its
                // ImageView are built only for a fresh view.
                if (convertView == null) {
                    holder = new PageHolder();
                    view = new FrameLayout(GuideActivity.this);
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    holder.imageView = new ImageView(GuideActivity.this);
                    holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((FrameLayout) view).addView(holder.imageView);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (PageHolder) view.getTag();
                }

                // Position 1 maps to item2 and position 2 to item3; position 0, and anything else,
                // falls back to item1.
                int resId = 0;
                if (position == 1) {
                    resId = R.mipmap.bg_guide_page_item2;
                } else if (position == 2) {
                    resId = R.mipmap.bg_guide_page_item3;
                } else {
                    resId = R.mipmap.bg_guide_page_item1;
                }
                holder.imageView.setImageResource(resId);

                return view;
            }

            public class PageHolder {
                public ImageView imageView;
            }
        });

        // With 3 pages and a 2000 ms interval, a full cycle takes 6 seconds before the first page
        // shows again.
        flipper.setFlipInterval(2000);
        flipper.startFlipping();

        QfqStatistics.create("newcomerguide").params("newcomerguide_connect", "引导页").send();
    }

    // Hides the navigation bar in sticky immersive mode
    private void hideSystemBar() {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // OR-ing with the current flags keeps bits that are already set; in sticky
                // immersive mode a swipe shows the bar briefly before it hides again.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timed advance before the activity goes away; the null check covers the case
        // where onCreate did not reach the findViewById call.
        if (flipper != null) {
            flipper.stopFlipping();
        }
        super.onDestroy();
    }

    // Back navigation is disabled on the guide
    @Override
    public void onBackPressed() {

    }

    /**
     * After this write, launch returns early on every later call.
     */
    private void onStartClick(View v) {
        MMKV.defaultMMKV().encode(KEY_GUIDE, true);
        finish();
    }
}
