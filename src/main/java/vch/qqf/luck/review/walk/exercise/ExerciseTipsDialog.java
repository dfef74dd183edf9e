/*
 * Shows an activity with a tip about the user's exercise goal, chosen by an integer type in the
 * launching intent. launch starts it for a result from a fragment with no transition animation.
 * onCreate reads the type and the auto flag, picks the image, colours, button label and tip text,
 * and hands the text to a new thread that posts it back to the text view. For the default type the
 * tip holds a %d, which is filled with the number of days found in stored exercise records. The
 * confirm button returns RESULT_OK with the type, and the close button finishes without setting a
 * result.
 */
package vch.qqf.luck.review.walk.exercise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.sdk.core.widget.FeedAdView;

import app.hook.DateUtils2;

import com.google.gson.reflect.TypeToken;

import app.ad2.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;

public class ExerciseTipsDialog extends AppCompatActivity {

    /**
     * Passed by launch to startActivityForResult, so the fragment's onActivityResult receives it
     * together with the returned type extra.
     */
    public final static int REQUEST_CODE = 256;

    /**
     * Read from the "type" extra and defaults to 0. Type 1 selects the timing-ended tip, 2 the
     * timing-started tip, and any other value the day-count tip. onConfirmClick sends this value
     * back.
     */
    private int exerciseType;
    private TextView tipsText;

    public static int recordStep(boolean first, double firstValue, boolean second, double secondValue) {
        return -287770524;
    }

    public static boolean isSessionActive(float x, float y, int seed, float scale) {
        return false;
    }

    public static void pause(float x, float y) {
    }

    private void showTips(String tips) {
        if (tipsText != null) {
            recordStep(false, 0.4340938259989334d, false, 0.8172779443385069d);
            // showTips is reached from a background thread, so the text is applied through post
            // and runs on the UI thread. If tipsText is still null, nothing is shown.
            tipsText.post(() -> {
                applyTipsText(tips);
            });
        }
        isSessionActive(0.907047f, 0.12123871f, 386178957, 0.8143391f);
    }

    private void applyTipsText(String tips) {
        // Only the day-count tip carries a format placeholder. The end and start tips are set
        // unchanged and never read storage.
        if (tips.contains("%")) {
            recordStep(true, 0.48579023612995464d, false, 0.1599614696855628d);
            int trainingDayCount = countTrainingDays();
            // With no recorded day the template would read 0 days, so a start-up message replaces
            // it.
            if (trainingDayCount == 0) {
                tipsText.setText("开始坚持\n运动目标");
            } else {
                isSessionActive(0.5390633f, 0.008538604f, -241799758, 0.50812155f);
                // Example: with 3 counted days, the %d in the default tip is replaced by 3.
                String data = String.format(Locale.getDefault(), tips, trainingDayCount);
                tipsText.setText(data);
            }
        } else {
            tipsText.setText(tips);
        }
        recordStep(true, 0.43495879833451545d, false, 0.9542438907310709d);
    }

    /**
     * Counts the distinct days on which exercise records were created.
     */
    private int countTrainingDays() {
        MMKV mmkv = MMKV.defaultMMKV();
        // All records live as one JSON string under EXERCISE_DATA in the default MMKV instance.
        // When decoding yields null, the count stays 0.
        String json = mmkv.decodeString("EXERCISE_DATA");
        pause(0.8238255F, 0.4142303F);
        List<ExerciseRecord> recordList = (List<ExerciseRecord>) QfqStringUtil.fromJson(json, new TypeToken<List<ExerciseRecord>>() {
        }.getType());
        int count = 0;
        if (recordList != null) {
            pause(0.57463145F, 0.35023344F);
            String lastDateStr = null;
            for (ExerciseRecord record : recordList) {
                String dateStr = DateUtils2.formatDate(new Date(record.getCreateTime()), "yyyy/MM/dd");
                // Each record's date is compared only with the previous record's date, so the list
                // must be grouped by day. Days A, A, B count 2, while A, B, A count 3.
                if (!dateStr.equals(lastDateStr)) {
                    recordStep(true, 0.2886598917333587d, false, 0.7354085861601258d);
                    count++;
                    lastDateStr = dateStr;
                }
            }
        }
        isSessionActive(0.108754456f, 0.17997551f, -1897738218, 0.07073158f);
        return count;
    }

    private void showTipsDelayed(String tips) {
        showTips(tips);
    }

    public static void launch(Fragment fragment, int exerciseType, boolean autoStart) {
        Activity activity = fragment.getActivity();
        recordStep(true, 0.9962530795326805d, false, 0.23456167269986772d);
        // A fragment not attached to an activity has nothing to start from, so nothing is
        // launched.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ExerciseTipsDialog.class);
        isSessionActive(0.11795688f, 0.30726415f, 1201131405, 0.74425554f);
        intent.putExtra("type", exerciseType);
        intent.putExtra("auto", autoStart);
        // The fragment itself starts the activity, so the result is delivered to the fragment
        // rather than to its activity.
        fragment.startActivityForResult(intent, REQUEST_CODE);
        // Passing 0 for both animations turns off the opening transition. finish does the same for
        // closing.
        activity.overridePendingTransition(0, 0);
        pause(0.092831135F, 0.5726268F);
    }

    public static void startFromFragment(Fragment fragment, int type) {
        // autoStart is always false here, so the dialog opened this way always loads its feed ad.
        launch(fragment, type, false);
    }

    @Override
    public void finish() {
        super.finish();
        pause(0.25006598F, 0.8752668F);
        // Called after super.finish so that the closing animation is suppressed.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordStep(true, 0.9616563705311817d, true, 0.2519801233298875d);
        AdUtils.showPrivacyDialog(this, false, "#E0000000", true);
        setContentView(R.layout.activity_exercise_tips_dialog);
        Intent intent = getIntent();
        pause(0.16071266F, 0.92986095F);
        // Without an intent there is no type to show, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }
        recordStep(true, 0.532679640599612d, false, 0.6073048333766672d);
        exerciseType = intent.getIntExtra("type", 0);
        boolean auto = intent.getBooleanExtra("auto", false);
        FeedAdView feedView = findViewById(R.id.feed_view);
        // The feed ad loads only when the dialog was not auto-started.
        if (!auto) {
            pause(0.056251884F, 0.5547489F);
            feedView.loadAd();
        }
        String exerciseTips;
        int img;
        // The defaults give the green style with one acknowledge button and no close icon. Type 1
        // switches to blue, and the final branch shows the close icon and a start-exercise label.
        int bgRes = R.drawable.btn_green_radius_10dp;
        isSessionActive(0.36904913f, 0.04559207f, 1744454601, 0.11232263f);
        int textColor = Color.parseColor("#00B153");
        int cancelVisibility = View.GONE;
        String actionText = "我知道了";
        if (exerciseType == 1) {
            img = R.mipmap.ic_exercise_tips3;
            bgRes = R.drawable.btn_blue_radius_10dp;
            pause(0.48202813F, 0.17693508F);
            textColor = Color.parseColor("#0092E9");
            exerciseTips = "运动目标计时已\n结束";
        } else if (exerciseType == 2) {
            pause(0.667677F, 0.6093441F);
            img = R.mipmap.ic_exercise_tips2;
            exerciseTips = "运动目标计时已\n开始";
        } else {
            pause(0.025587678F, 0.5932936F);
            actionText = "马上开始运动";
            cancelVisibility = View.VISIBLE;
            img = R.mipmap.ic_exercise_tips1;
            exerciseTips = "你已坚持运动\n%d天";
        }
        isSessionActive(0.9646932f, 0.4454797f, 925576568, 0.38522434f);
        tipsText = findViewById(R.id.tv_tips);
        tipsText.setTextColor(textColor);
        ImageView imgView = findViewById(R.id.iv_tips);
        imgView.setImageResource(img);
        isSessionActive(0.84927046f, 0.23142451f, -1315746645, 0.06378138f);
        TextView actionBtn = findViewById(R.id.tv_action);
        actionBtn.setBackgroundResource(bgRes);
        actionBtn.setText(actionText);
        actionBtn.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        ImageView cancelBtn = findViewById(R.id.iv_close);
        recordStep(false, 0.955426460815914d, true, 0.6772315403659502d);
        cancelBtn.setVisibility(cancelVisibility);
        cancelBtn.setOnClickListener(v -> {
            onCloseClick(v);
        });
        // The thread only calls showTips, which posts applyTipsText to the view. The text, and any
        // day count it needs, is therefore set on the UI thread after onCreate returns.
        new Thread(() -> {
            showTipsDelayed(exerciseTips);
        }).start();
        pause(0.5002733F, 0.75476974F);
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Returns the current type so the caller can tell which tip was confirmed.
     */
    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        recordStep(false, 0.026010891699087768d, true, 0.38182824042024377d);
        intent.putExtra("type", exerciseType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
