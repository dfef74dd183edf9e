package vch.qqf.common_library.review.checkered;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.checkered.CheckeredAdapter;
import vch.qqf.common_library.R;

/**
 * Edits the played list of a data type (extra data_type): its title and its choices, each at most
 * ITEM_TITLE_MAX_LENGTH long. Saving returns dataChange=true.
 */
public class EditCheckeredActivity extends AppCompatActivity {

    private List<CheckeredList> allData;
    private CheckeredList entry;
    private String dataType;
    private EditText titleEdit;
    private CheckeredAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_checkered);
        dataType = getIntent().getStringExtra("data_type");
        int maxLength = getIntent().getIntExtra("ITEM_TITLE_MAX_LENGTH", 10);
        allData = CheckeredList.getAllData(dataType);
        entry = allData.get(0);
        for (CheckeredList list : allData) {
            if (list.isSelected()) {
                entry = list;
                break;
            }
        }
        titleEdit = findViewById(R.id.et_list_title);
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        titleEdit.setText(entry.getTitle());

        adapter = new CheckeredAdapter();
        adapter.setDataType(dataType);
        adapter.setMaxLength(maxLength);
        adapter.replaceItems(entry.getList());
        RecyclerView recyclerView = findViewById(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> adapter.addItem());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        List<String> items = new ArrayList<>();
        for (String item : adapter.getItems()) {
            if (!TextUtils.isEmpty(item.trim())) {
                items.add(item.trim());
            }
        }
        if (items.isEmpty()) {
            return;
        }
        entry.setList(items);
        if (!TextUtils.isEmpty(titleEdit.getText().toString().trim())) {
            entry.setTitle(titleEdit.getText().toString().trim());
        }
        CheckeredList.saveAllData(dataType, allData);
        setResult(RESULT_OK, new Intent().putExtra("dataChange", true));
        finish();
    }
}
