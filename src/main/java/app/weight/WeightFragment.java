/*
 * Shows the user's current weight, goal weight and BMI, plus a seven-column histogram filled by
 * the adapter from per-day weight entries. Values live in the default MMKV store under BMI_HEIGHT,
 * BMI_WEIGHT, BMI_WEIGHT_GOAL, and under "M_WEIGHT:" plus today's yyyy-MM-dd for each day's
 * weight. Each edit opens EditInfoActivity with a request code. onActivityResult routes the
 * returned value to a save method, which updates the field, the views and storage. The height
 * prompt and the BMI block are ViewStubs inflated lazily; updateBmi hides the prompt once the BMI
 * block appears.
 */
package app.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.Locale;

import app.hook.DateUtils2;
import app.hook.TextHelper;

import app.ui.statistics.StatisticsAdapter;

import app.hook.ClickDebouncer;
import vch.qqf.common_library.R;
import vch.qqf.common_library.review.weight.EditInfoActivity;

public class WeightFragment extends Fragment {

    /**
     * bmiView and statusView stay null until updateBmi inflates bmiStub.
     */
    private TextView curWeightView, goalView, editGoalView, editWeightView, bmiView, statusView;

    /**
     * Each stub is set to null right after inflating, because a ViewStub can be inflated only
     * once; null therefore means "already shown".
     */
    private ViewStub addHeightStub, bmiStub;

    /**
     * Kept so updateBmi can hide the height prompt after a height is set.
     */
    private View addHeightView;

    private static final int REQUEST_CODE_WEIGHT = 1;
    private static final int REQUEST_CODE_GOAL = 2;
    private static final int REQUEST_CODE_HEIGHT = 3;

    /**
     * Height is in centimetres and the weights are in jin. 0 means not set, since MMKV's decodeInt
     * returns 0 for a missing key.
     */
    private int height, weight, goalWeight;
    private StatisticsAdapter adapter = new StatisticsAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight, container, false);

        addHeightStub = view.findViewById(R.id.stub_add_height);
        bmiStub = view.findViewById(R.id.stub_bmi);

        curWeightView = view.findViewById(R.id.tv_cur_weight);
        editWeightView = view.findViewById(R.id.tv_edit_weight);
        goalView = view.findViewById(R.id.tv_goal);
        editGoalView = view.findViewById(R.id.tv_edit_goal);

        RecyclerView rvHistogram = view.findViewById(R.id.rv_histogram);
        rvHistogram.setLayoutManager(new GridLayoutManager(getContext(),7));
        Context context = getContext();
        if (context != null) {
            DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable ver_divider = ContextCompat.getDrawable(getContext(), R.drawable.ver_divider);
            if(ver_divider!=null) {
                decor.setDrawable(ver_divider);
            }
            rvHistogram.addItemDecoration(decor);
        }
        // refreshData runs only after every view it writes to has been looked up.
        rvHistogram.setAdapter(adapter);

        refreshData();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        // -1 marks a missing extra; that value and any other negative value are dropped by the
        // check below.
        int value = data.getIntExtra("KEY_VALUE", -1);
        if (value < 0) return;
        switch (requestCode) {
            case REQUEST_CODE_HEIGHT:
                saveHeight(value);
                break;
            case REQUEST_CODE_WEIGHT:
                saveWeight(value);
                break;
            case REQUEST_CODE_GOAL:
                saveGoal(value);
                break;
        }
    }

    private void openHeightEditor() {
        Intent intent = new Intent(getContext(), EditInfoActivity.class);
        intent.putExtra("KEY_HINT", "请设置身高");
        intent.putExtra("KEY_UNIT", "CM");
        // No KEY_VALUE is sent, so the editor opens without the current height, unlike the weight
        // and goal editors.
        startActivityForResult(intent, REQUEST_CODE_HEIGHT);
    }

    private void saveHeight(int value) {
        height = value;
        // A height of 0 is still stored but leaves the BMI display untouched.
        if (height > 0)
            updateBmi();
        MMKV.defaultMMKV().encode("BMI_HEIGHT", value);
    }

    private void showAddHeightPrompt() {
        // A second call returns here, so the prompt is inflated at most once.
        if (addHeightStub == null) return;
        addHeightView = addHeightStub.inflate();
        addHeightStub = null;
        ClickDebouncer.setDebouncedClickListener(addHeightView.findViewById(R.id.tv_add_height), this::openHeightEditor);
    }

    private void openWeightEditor(View view) {
        Intent intent = new Intent(getContext(), EditInfoActivity.class);
        intent.putExtra("KEY_HINT", "请设置体重");
        intent.putExtra("KEY_UNIT", "斤");
        intent.putExtra("KEY_VALUE", weight);
        startActivityForResult(intent, REQUEST_CODE_WEIGHT);
    }

    private void saveWeight(int value) {
        weight = value;
        TextHelper.setColoredText(curWeightView, "当前 ", " 斤", value, "#333333", 25);
        // Today's date forms the history key, so saving twice on one day overwrites that day's
        // entry and updates the same adapter item.
        String date = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        MMKV.defaultMMKV().encode("BMI_WEIGHT", value);
        MMKV.defaultMMKV().encode("M_WEIGHT:" + date, value);
        // The BMI is recomputed before the histogram entry is updated, even when no height has
        // been stored yet.
        updateBmi();
        adapter.updateCount(date, weight);

    }

    private void openGoalEditor(View view) {
        Intent intent = new Intent(getContext(), EditInfoActivity.class);
        intent.putExtra("KEY_HINT", "请设置目标");
        intent.putExtra("KEY_UNIT", "斤");
        intent.putExtra("KEY_VALUE", goalWeight);
        startActivityForResult(intent, REQUEST_CODE_GOAL);
    }

    private void saveGoal(int value) {
        goalWeight = value;
        TextHelper.setColoredText(goalView, "目标 ", " 斤", goalWeight, "#333333", 25);
        MMKV.defaultMMKV().encode("BMI_WEIGHT_GOAL", value);
    }

    private void refreshData() {
        adapter.loadWeek("M_WEIGHT:");
        MMKV mmkv = MMKV.defaultMMKV();
        height = mmkv.decodeInt("BMI_HEIGHT");
        // Missing keys read as 0, and the labels below then show 0.
        weight = mmkv.decodeInt("BMI_WEIGHT");
        goalWeight = mmkv.decodeInt("BMI_WEIGHT_GOAL");
        TextHelper.setColoredText(curWeightView, "当前 ", " 斤", weight, "#333333", 25);
        TextHelper.setColoredText(goalView, "目标 ", " 斤", goalWeight, "#333333", 25);
        // A stored height shows the BMI; without one, the add-height prompt appears instead.
        if (height > 0)
            updateBmi();
        else
            showAddHeightPrompt();
        editWeightView.setOnClickListener(this::openWeightEditor);
        editGoalView.setOnClickListener(this::openGoalEditor);

    }

    private void updateBmi() {
        // weight is kept in jin (half kilograms), height in centimetres
        double bmiValue = weight/2.0f / Math.pow(height / 100.0f, 2);
        String status;
        if (bmiValue < 18.5) {
            status = "偏瘦";
        } else if (bmiValue < 24) {
            status = "正常";
        } else if (bmiValue < 28) {
            status = "过重";
        } else {
            status = "肥胖";
        }

        boolean hasWeight = weight > 0;
        // The first call with a positive height inflates the BMI block and hides the height
        // prompt. Later calls reuse the views already found.
        if (height > 0 && bmiStub != null) {
            View inflate = bmiStub.inflate();
            bmiView = inflate.findViewById(R.id.tv_bmi);
            statusView = inflate.findViewById(R.id.tv_status);
            if (addHeightView != null) addHeightView.setVisibility(View.GONE);
            bmiStub = null;
        }

        // Without a weight, the BMI and its status show "-" instead of a value computed from zero.
        if (hasWeight) {
            TextHelper.setMiddleColoredText(bmiView, "你当前的BMI数值: ", String.format(Locale.getDefault(), "%.1f", bmiValue), "#6099FF", 19);
            TextHelper.setMiddleColoredText(statusView, "状态: ", status, "#6099FF", 19);
        } else {
            TextHelper.setMiddleColoredText(bmiView, "你当前的BMI数值: ", "-", "#6099FF", 19);
            TextHelper.setMiddleColoredText(statusView, "状态: ", "-", "#6099FF", 19);
        }
    }
}
