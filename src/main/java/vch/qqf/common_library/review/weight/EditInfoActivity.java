package vch.qqf.common_library.review.weight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vch.qqf.common_library.R;

/**
 * Asks for one whole number (height, weight, goal): KEY_HINT is the question, KEY_UNIT its unit,
 * KEY_VALUE the current value; confirming returns the new value as KEY_VALUE.
 */
public class EditInfoActivity extends AppCompatActivity {

    private EditText valueEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_hint)).setText(intent.getStringExtra("KEY_HINT"));
        ((TextView) findViewById(R.id.tv_unit)).setText(intent.getStringExtra("KEY_UNIT"));
        valueEdit = findViewById(R.id.et_value);
        int value = intent.getIntExtra("KEY_VALUE", 0);
        if (value > 0) {
            valueEdit.setText(String.valueOf(value));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String text = valueEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("KEY_VALUE", Integer.parseInt(text)));
        finish();
    }
}
