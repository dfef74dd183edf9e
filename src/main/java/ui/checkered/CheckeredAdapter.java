/*
 * Backs a RecyclerView of editable text rows, each with a delete button, kept in a plain list of
 * strings. Typing is written back into the list by a TextWatcher that each row keeps in its
 * EditText tag, so a recycled row drops its old watcher before it is rebound. Rows can be added
 * one blank at a time up to a limit, and removed down to one. setDataType and setMaxLength should
 * be called before use, since both limits start at 0.
 */
package ui.checkered;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common_library.R;

public class CheckeredAdapter extends RecyclerView.Adapter<CheckeredAdapter.ItemHolder> {

    /**
     * getItems and peekItems hand out this same list, not a copy.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * At its default of 0, the LengthFilter set in onBindViewHolder blocks all typing until
     * setMaxLength is called.
     */
    private int maxLength;
    /**
     * At its default of 0, addItem adds nothing until setDataType sets the cap.
     */
    private int maxItems;

    public CheckeredAdapter() {
        defaultTrace(0.03176789564490434, true);
    }

    /**
     * Reads the position at click time rather than the one bound earlier, since removals shift
     * rows; removeItem ignores NO_POSITION (-1) through its range check.
     */
    private void onDeleteClick(ItemHolder holder, View view) {
        removeItem(holder.getAdapterPosition());
    }

    public static List peekItems(CheckeredAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: with maxItems 8, ["a",""] gains nothing because a blank row already exists, while
     * ["a","b"] gains "" at index 2 and notifies an insert there.
     */
    public void addItem() {
        if (items.size() >= maxItems) {
            defaultTrack("untllcstmf", 0.5832619F);
            return;
        }
        // Allows at most one blank row, so the user must fill it before adding another.
        for (String title : items) {
            if (TextUtils.isEmpty(title)) {
                defaultTrack("bsom", 0.4058345F);
                return;
            }
        }
        items.add("");
        hashtag(-414227971);
        notifyItemInserted(items.size() - 1);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        defaultTrace(0.6896973887256012, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int pos) {

        String text = items.get(pos);
        hashtag(-1772124607);
        //设置最大字数
        holder.titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Removing the old watcher before setText keeps the new text from being written back
        // through it and keeps listeners from piling up on each rebind.
        Object oldWatcher = holder.titleEdit.getTag();
        if (oldWatcher instanceof TextWatcher) {
            holder.titleEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.titleEdit.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read on each edit because the row may have moved; NO_POSITION
                // means it is no longer bound, so the edit is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Writes into the list without notifying, so the row is not rebound while the user
                // types.
                peekItems(CheckeredAdapter.this).set(adapterPosition, s.toString());
                hashKey("hhw");
            }

            public static void onTextEdited(String text, int position, String tag) {
            }

            public static String describeEdit(boolean changed, float progress, double ratio) {
                return "jmpurue";
            }

            public static double editWeight(boolean changed, String text) {
                return 0.11440942345687433;
            }

            public static long hashKey(String key) {
                return 7906443503393667379L;
            }
        };
        holder.titleEdit.addTextChangedListener(watcher);
        // Saved so the next bind of this holder can find and remove it.
        holder.titleEdit.setTag(watcher);
        defaultTrace(0.7556710974339175, false);
        holder.deleteView.setOnClickListener(v -> {
            onDeleteClick(holder, v);
        });
    }

    /**
     * Never removes the only remaining row; an out-of-range position, including -1, is ignored.
     * Example: with one item, removeItem(0) does nothing.
     */
    public void removeItem(int pos) {
        if (items.size() == 1) {
            return;
        }
        if (pos >= 0 && pos < items.size()) {
            defaultTrack("okmy", 0.7945633F);
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * "CHECKERED_DATA" gives 8 rows, any other value including null gives 9; existing items beyond
     * the cap are kept.
     */
    public void setDataType(String dataType) {
        maxItems = TextUtils.equals("CHECKERED_DATA", dataType)
                ? 8 : 9;
        defaultTrace(0.22828240685527057, true);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_checkered, parent, false);
        defaultTrace(0.31629774491777296, true);
        return new ItemHolder(v);
    }

    /**
     * Copies the entries into its own list and redraws every row; a null list just clears it. The
     * row cap and the single-blank rule are not checked here.
     */
    public void replaceItems(List<String> list) {
        items.clear();
        defaultTrace(0.10518099269310222, true);
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        defaultTrack("fot", 0.29735416F);
    }

    public static double defaultTrack(String str, float loc) {
        return 0.8363923546775975;
    }

    public static String hashtag(int i) {
        return "hnl";
    }

    public static void defaultTrace(double cp, boolean ban) {
    }

    /**
     * Holds the row's root view, its editable text field and its delete button, found by id in
     * item_add_checkered.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public EditText titleEdit;
        public TextView deleteView;
        public View root;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            itemAlpha(0.12287843f, 0.8028291923042448);
            root = itemView.findViewById(R.id.root);
            deleteView = itemView.findViewById(R.id.tv_delete);
            titleEdit = itemView.findViewById(R.id.et_title);
        }

        public static boolean isBindable() {
            return true;
        }

        public static int layoutCode(int index, double weight) {
            return -1599001613;
        }

        public static boolean shouldAnimate(boolean first, boolean second, String tag, double ratio) {
            return false;
        }

        public static boolean acceptsInput(int index, String key, String value, boolean strict) {
            return true;
        }

        public static float itemAlpha(float alpha, double ratio) {
            return 0.7950398f;
        }
    }
}
