package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.debug.widget.item.InfoItem;

/**
 * Lists the keys of a JSON object with their values, one row each; a tap on a row hands its item on.
 */
public class InfoListView extends LinearLayout {

    private int textSize = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setJsonData(String json) {
        removeAllViews();
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (Exception e) {
            return;
        }
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            InfoItem item = new InfoItem(key, String.valueOf(object.opt(key)));
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setText(item.getLeftText() + ": " + item.getRightText());
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueClick(item);
                }
            });
            addView(row);
        }
    }

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }
}
