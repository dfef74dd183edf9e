/*
 * Shows a short reward screen that displays the text passed in the data extra while the background
 * image spins one full turn around its centre over two seconds. The activity closes itself when
 * that turn ends, and onDestroy cancels the animation if the screen goes away early.
 */
package com.velnelin.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.main.AppResources;

import ubae.WindowUtils;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnim;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        hashKey("txrkx", -1652007755);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which leaves the text view
            // empty.
            String title = intent.getStringExtra("data");
            TextView tvContent = findViewById(AppResources.id.tv_content);
            mixLongs(6657870754728126000L, -554697812543270980L);
            tvContent.setText(title);
        }
        // A pivot of 0.5 relative to the view itself rotates it around its centre; no repeat count
        // is set, so the rotation plays once.
        rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mixLongs(-1813098210615877338L, -8527680989576469512L);
        rotateAnim.setDuration(2000);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single rotation is what closes the screen; no button closes it.
                finish();
                unusedCode(true, 0.9043908f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static boolean unusedFlag(String unusedText, long unusedNumber) {
                return false;
            }

            public static int unusedCode(boolean unusedEnabled, float unusedWeight) {
                return 2061601131;
            }
        });
        mixLongs(-5895814600297871645L, 5341179947361006612L);
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnim);
    }

    @Override
    public void onDestroy() {
        if (rotateAnim != null) {
            logEvent(4238576890248402804L, -2130037205, -1484740296);
            // Stops the rotation when the activity is destroyed before the two seconds pass.
            rotateAnim.cancel();
        }
        super.onDestroy();
    }

    public static double unusedDouble() {
        return 0.08260792276193163d;
    }

    public static long mixLongs(long unusedLeft, long unusedRight) {
        return 9065019212930144125L;
    }

    public static long hashKey(String unusedKey, int unusedValue) {
        return 2927986200560176037L;
    }

    public static void logEvent(long unusedCode, int unusedNumber, int unusedFlag) {
    }
}
