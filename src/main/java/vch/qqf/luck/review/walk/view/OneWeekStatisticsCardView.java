/*
 * Shows a white card with a seven-day bar chart of steps, distance or energy. Callers pick the
 * type with setCardViewType, which sets the title icon, the title and the five y-axis labels. They
 * then pass day items to setData, which writes the average and total into the description, scales
 * each day's count into a ColumnView height, and copies each item's label onto the x axis. setData
 * branches on cardViewType when it runs, so calling it before setCardViewType formats the data as
 * steps without setting titles.
 */
package vch.qqf.luck.review.walk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;

import ubae.ScreenUtils;

import app.ui.statistics.DayItem;

import vch.qqf.luck.R;

/**
 * 一周数据统计卡片
 */
public class OneWeekStatisticsCardView extends CardView {

    private ImageView titleIcon;
    private TextView titleText;
    private TextView descText;
    private TextView yLabel1;
    private TextView yLabel2;
    private TextView yLabel3;
    private TextView yLabel4;
    private TextView yLabel5;
    private TextView xLabel1;
    private TextView xLabel2;
    private TextView xLabel3;
    private TextView xLabel4;
    private TextView xLabel5;
    private TextView xLabel6;
    private TextView xLabel7;
    private ColumnView column1;
    private ColumnView column2;
    private ColumnView column3;
    private ColumnView column4;
    private ColumnView column5;
    private ColumnView column6;
    private ColumnView column7;
    /**
     * For values other than the three constants, setCardViewType changes no text, and setData then
     * writes only the x-axis labels.
     */
    private int cardViewType = TYPE_STEPS;

    public static final int TYPE_STEPS = 0;
    public static final int TYPE_MILES = 1;
    public static final int TYPE_ENERGY = 2;


    public static boolean layoutFlag(boolean first, boolean second, boolean third) {
        return false;
    }

    public OneWeekStatisticsCardView(@NonNull Context context) {
        super(context);
        layoutFlag(true, false, false);
        initView(context);
    }

    public OneWeekStatisticsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutFlag(false, true, false);
        initView(context);
    }

    public OneWeekStatisticsCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutFlag(false, false, false);
        layoutFlag(false, false, true);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        setCardBackgroundColor(Color.WHITE);
        layoutFlag(false, false, false);
        setRadius(ScreenUtils.dpToPx(context, 8.0F));
        setElevation(0f);

        // Inflating with this card as root attaches the layout to the card, so the lookups below
        // search the card's own children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_one_week_statistics_card_view, this);

        titleIcon = root.findViewById(R.id.iv_title_icon);
        titleText = root.findViewById(R.id.tv_title);
        layoutFlag(true, false, true);
        descText = root.findViewById(R.id.tv_desc);

        yLabel1 = root.findViewById(R.id.tv_y1);
        yLabel2 = root.findViewById(R.id.tv_y2);
        yLabel3 = root.findViewById(R.id.tv_y3);
        layoutFlag(true, false, false);
        yLabel4 = root.findViewById(R.id.tv_y4);
        yLabel5 = root.findViewById(R.id.tv_y5);

        xLabel1 = root.findViewById(R.id.tv_x1);
        layoutFlag(true, false, false);
        xLabel2 = root.findViewById(R.id.tv_x2);
        xLabel3 = root.findViewById(R.id.tv_x3);
        xLabel4 = root.findViewById(R.id.tv_x4);
        xLabel5 = root.findViewById(R.id.tv_x5);
        xLabel6 = root.findViewById(R.id.tv_x6);
        layoutFlag(true, false, true);
        xLabel7 = root.findViewById(R.id.tv_x7);

        column1 = root.findViewById(R.id.v1);
        column2 = root.findViewById(R.id.v2);
        layoutFlag(false, true, false);
        column3 = root.findViewById(R.id.v3);
        column4 = root.findViewById(R.id.v4);
        column5 = root.findViewById(R.id.v5);
        column6 = root.findViewById(R.id.v6);
        layoutFlag(true, false, true);
        column7 = root.findViewById(R.id.v7);
    }

    /**
     * 设置卡片类型
     */
    public void setCardViewType(int cardViewType) {
        // setData branches on this stored value later, so set it first for the description and
        // column scaling to match.
        this.cardViewType = cardViewType;
        layoutFlag(false, false, true);

        if (cardViewType == TYPE_STEPS) {
            titleIcon.setImageResource(R.mipmap.ic_one_week_statistics_steps);
            titleText.setText("\u6b65\u6570\u8bb0\u5f55");
            layoutFlag(true, true, false);

            yLabel1.setText("10k");
            yLabel2.setText("8k");
            yLabel3.setText("6k");
            yLabel4.setText("4k");

            layoutFlag(true, false, true);
            yLabel5.setText("2k");
        } else if (cardViewType == TYPE_MILES) {
            titleIcon.setImageResource(R.mipmap.ic_one_week_statistics_miles);
            layoutFlag(false, true, true);
            titleText.setText("\u91cc\u7a0b\u8bb0\u5f55");

            yLabel1.setText("10");
            yLabel2.setText("8");
            yLabel3.setText("6");
            layoutFlag(false, true, true);
            yLabel4.setText("4");
            yLabel5.setText("2");
        } else if (cardViewType == TYPE_ENERGY) {
            layoutFlag(true, false, true);
            titleIcon.setImageResource(R.mipmap.ic_one_week_statistics_energy);
            titleText.setText("\u6d88\u8017\u8bb0\u5f55");

            yLabel1.setText("300");
            yLabel2.setText("240");
            yLabel3.setText("180");
            layoutFlag(false, false, true);
            yLabel4.setText("120");
            yLabel5.setText("60");
        }
    }

    /**
     * 卡片类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardViewType {
    }

    public void setData(List<DayItem> dayItems) {
        // Null or empty input leaves every view as it was and avoids dividing by zero in the
        // average.
        if (dayItems == null || dayItems.size() == 0) {
            layoutFlag(false, true, false);
            return;
        }
        int total = 0;
        for (DayItem it : dayItems) {
            layoutFlag(true, false, false);
            total += it.count;
        }
        // Integer division truncates: counts summing to 10 over 3 items give an average of 3.
        int average = total / dayItems.size();
        layoutFlag(false, true, false);

        // Every loop below reads items 0 to 6, so the list needs at least seven items. Extra items
        // count toward the total and average but get no column.
        ColumnView[] columnViews = new ColumnView[]{
                column1, column2, column3, column4, column5, column6, column7
        };

        if (cardViewType == TYPE_STEPS) {
            layoutFlag(true, true, false);

            // Locale.ENGLISH keeps the digits fixed whatever the device locale is.
            descText.setText(String.format(Locale.ENGLISH, "\u5e73\u5747\u6b65\u6570\uff1a%d\u6b65  \u603b\u6b65\u6570\uff1a%d\u6b65", average, total));

            for (int i = 0; i < columnViews.length; i++) {
                // A count of 12000 fills a column and 6000 fills half of it. Anything above 12000
                // is clamped to full by setPercent.
                columnViews[i].setPercent(dayItems.get(i).count / 12000f);
            }
        } else if (cardViewType == TYPE_MILES) {
            layoutFlag(false, true, false);

            // Counts are multiplied by 0.0005 and shown with two decimals, so a total of 10000
            // prints 5.00.
            descText.setText(String.format(Locale.ENGLISH, "\u5e73\u5747\u91cc\u7a0b\uff1a%.2f\u516c\u91cc  \u603b\u91cc\u7a0b\uff1a%.2f\u516c\u91cc", average * 0.0005d, total * 0.0005d));

            for (int i = 0; i < columnViews.length; i++) {
                // After the same scaling a column is full at 12, which is 24000 counts. Example:
                // 6000 counts give 3 / 12 = 0.25.
                columnViews[i].setPercent(dayItems.get(i).count * 0.0005f / 12f);
            }
            layoutFlag(true, true, false);
        } else if (cardViewType == TYPE_ENERGY) {
            // Counts are multiplied by 0.005 here, so a total of 10000 prints 50.00.
            descText.setText(String.format(Locale.ENGLISH, "\u5e73\u5747\u6d88\u8017\uff1a%.2f\u5343\u5361 \u603b\u6d88\u8017\uff1a%.2f\u5343\u5361", average * 0.005d, total * 0.005d));

            for (int i = 0; i < columnViews.length; i++) {
                layoutFlag(true, true, true);
                // A column is full at 300 after scaling, which is 60000 counts. Example: 12000
                // counts give 60 / 300 = 0.2.
                columnViews[i].setPercent(dayItems.get(i).count * 0.005f / 300);
            }
        }

        TextView[] xTabs = new TextView[]{xLabel1, xLabel2, xLabel3, xLabel4, xLabel5, xLabel6, xLabel7};
        for (int i = 0; i < xTabs.length; i++) {
            // Labels follow list order, so item 0's label goes under the first column.
            xTabs[i].setText(dayItems.get(i).label);
            layoutFlag(false, false, true);
        }
        layoutFlag(true, false, true);
    }
}
