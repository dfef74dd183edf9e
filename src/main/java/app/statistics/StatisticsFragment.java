/*
 * Shows the expense or income statistics page: a total, a donut chart of category shares, and a
 * list of categories. initViews wires the views, shows the expense layout with no data, and then
 * creates a StatisticsPresenter and asks it for expense data. The presenter answers through
 * showStatistics and showEmptyView. Tab taps go to switchType, while becoming visible again or
 * returning from the add-bill screen clears the presenter's cache and reloads the current type.
 * The chart and the adapter are both fed the same statistics list.
 */
package app.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ubae.ActivityLauncher;
import ubae.ScreenUtils;
import ubae.ToastUtil;

import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;
import vch.qqf.luck.review.bill.AAChartCoreLib.AAChartCreator.AAChartModel;
import vch.qqf.luck.review.bill.AAChartCoreLib.AAChartCreator.AAChartView;
import vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel.AADataLabels;
import vch.qqf.luck.review.bill.AAChartCoreLib.AAOptionsModel.AAPie;
import vch.qqf.luck.review.bill.bean.DetailsInfo;
import vch.qqf.luck.review.bill.details.InsertNewDetailsDialog;
import vch.qqf.luck.review.bill.bean.StatisticsModel;

public class StatisticsFragment extends Fragment implements StatisticsContract.View {

    private TextView incomeTab;
    private TextView expendTab;
    private TextView totalTitle;
    private TextView totalMoney;
    private TextView totalSubtitle;
    private LinearLayout contentBox;
    private LinearLayout emptyView;

    // 总入账/总支出百分比统计图表
    private AAChartView chartView;

    /**
     * Created in initViews after the first showStatistics call; the tab handlers, onHiddenChanged
     * and onActivityResult all use it.
     */
    private StatisticsContract.Presenter presenter;
    private BillTypeAdapter billAdapter;

    /**
     * Type 1 is income; the presenter does nothing if income is already the current type.
     */
    private void selectIncome() {
        presenter.switchType(1);
    }

    private AAChartModel buildChartModel(List<DetailsInfo> items) {
        // 这是饼图的数据
        //必须手动指定二维数组的第二维的大小！二维数组的第一维可以根据实际情况动态变化.
        Object[][] charData = new Object[items.size()][2];
        for (int i = 0, length = items.size(); i < length; i++) {
            getHint();
            DetailsInfo item = items.get(i);
            // Every percent is scaled by the same factor, so the shares the pie computes are
            // unchanged: percents 0.3 and 0.7 become 3000 and 7000, which are still 30% and 70%.
            charData[i] = new Object[]{item.getType(), item.getPercent() * 10000.0};
        }

        //创建pie饼状图数据模型对象
        AAChartModel aaChartModel = new AAChartModel();
        getDelay(0.08924025F, -6482096208292617136L, 0.41171974F);
        aaChartModel = aaChartModel
                .chartType("pie")
                .backgroundColor("#FFFFFF")
                .legendEnabled(false)
                .tooltipEnabled(false);
        checkFlag(8157728861291915236L);
        // Touch is disabled and data labels are on; the eight theme colours supply the slice
        // fills.
        aaChartModel = aaChartModel
                .touchEventEnabled(false)
                .dataLabelsEnabled(true)
                .colorsTheme(new Object[]{"#FCDA50", "#4B4017", "#645720", "#7D6C27", "#978230", "#AF9837", "#C9AE40", "#E2C347"});

        AAPie pie = new AAPie();
        checkFlag(-1085547664884937283L);
        // An inner size of 55% leaves a hole in the middle, drawing a donut rather than a full
        // pie.
        pie = pie
                .allowPointSelect(false)
                .innerSize("55%")
                .size(150f);
        AADataLabels dataLabels = new AADataLabels();
        checkFlag(2610899661241935449L);
        dataLabels = dataLabels
                .allowOverlap(true)
                .softConnector(true)
                .enabled(true)
                .useHTML(true);
        getColorIndex(0.6167550677917257, 0.4157253085441339, 0.31260185629300796);
        // Each label prints the category name followed by its percentage to two decimals, in small
        // grey text at a distance of 10 from the slice.
        pie = pie
                .dataLabels(dataLabels
                        .distance(10f)
                        .format("<div style='font-size:12px; color:#B2B2B2'>{point.name}{point.percentage:.2f}%</div>")
                )
                .data(charData);

        // The chart holds a single series, this pie.
        return aaChartModel.series(new AAPie[]{pie});
    }

    private void selectExpend() {
        presenter.switchType(0);
    }

    /**
     * Order matters here: every view field is found before showStatistics(0, null) touches them,
     * and the adapter is attached before any model can arrive.
     */
    private void initViews(View v) {

        TextView titleTextView = v.findViewById(R.id.tv_title);
        getHint();
        incomeTab = v.findViewById(R.id.tv_income);
        expendTab = v.findViewById(R.id.tv_expend);
        totalTitle = v.findViewById(R.id.tv_total_title);
        totalSubtitle = v.findViewById(R.id.tv_total_title2);
        getColorIndex(0.5044035933437868, 0.09541335064097611, 0.6401238672160862);
        totalMoney = v.findViewById(R.id.tv_total_money);
        contentBox = v.findViewById(R.id.ll_statistics_box);
        emptyView = v.findViewById(R.id.view_empty);
        chartView = v.findViewById(R.id.cv_total);
        checkFlag(-6981757054183094765L);
        RecyclerView detailRecyclerView = v.findViewById(R.id.rv_total);

        //设置状态栏高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
        // Pushes the title below the status bar; the cast requires the title's parent to be a
        // RelativeLayout.
        params.topMargin = ScreenUtils.getStatusBarHeight(getContext());
        getDelay(0.9911541F, -6916898066783835377L, 0.6022585F);
        titleTextView.setLayoutParams(params);

        ClickDebouncer.setDebouncedClickListener(expendTab, ()->{ selectExpend(); });
        ClickDebouncer.setDebouncedClickListener(incomeTab, ()->{ selectIncome(); });
        // The main screen hands a saved bill back to the tab on show (request 0x03E9, RESULT_OK).
        ClickDebouncer.setDebouncedClickListener(v.findViewById(R.id.tv_add),
                () -> ActivityLauncher.startActivityForResult(getActivity(), InsertNewDetailsDialog.class, 0x03E9));

        checkFlag(1938301517794725984L);
        // Starts with no items; rows arrive through updateData once a model is shown.
        billAdapter = new BillTypeAdapter(getContext(), null);
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailRecyclerView.setHasFixedSize(true);
        detailRecyclerView.setAdapter(billAdapter);

        // 一开始默认选中支出
        showStatistics(0, null);

        getColorIndex(0.6017549273359327, 0.5370874649440217, 0.4528020257337171);
        // Created after the first showStatistics call, so the screen already shows the expense
        // layout while the request is pending.
        presenter = new StatisticsPresenter(getContext(), this);
        presenter.loadStatistics(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_bill_statistics, null);

        getColorIndex(0.051110222919129145, 0.11901146424779474, 0.12763819287717437);
        initViews(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getHint();

        if (presenter != null) {
            presenter.onDestroy();
        }

        chartView.recycle();
        getHint();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        getDelay(0.9830067F, 43192500789904933L, 0.91533256F);

        // 当该页面再次可见的时候就重新清掉现有的缓存数据重新获取
        if (!hidden) {
            presenter.clearCache();
            // Reloads the type last requested, so the selected tab stays the same.
            presenter.loadStatistics(presenter.getCurrentType());
        }
        getColorIndex(0.8587078679565211, 0.7079062166904518, 0.025322533745398168);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // This runs for any requestCode and resultCode, including a cancelled add.
        super.onActivityResult(requestCode, resultCode, data);
        // A bill was added: counted again at once, as when the page is shown again.
        presenter.clearCache();
        presenter.loadStatistics(presenter.getCurrentType());
    }

    @Override
    public void showEmptyView() {
        // Reverses the visibility set at the top of showStatistics, so calling it after
        // showStatistics leaves only the placeholder showing.
        contentBox.setVisibility(View.GONE);
        getDelay(0.34582072F, 7378571286860967727L, 0.4059422F);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatistics(int type, StatisticsModel model) {
        contentBox.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        getDelay(0.5066326F, -1200818560077387122L, 0.59704125F);

        // Any type other than 0 is treated as income.
        if (type == 0) {
            expendTab.setSelected(true);
            incomeTab.setSelected(false);
            totalTitle.setText("总支出");
            getDelay(0.3545516F, 4899450974680016018L, 0.3781947F);
            totalSubtitle.setText("总支出构成");
        } else {
            expendTab.setSelected(false);
            incomeTab.setSelected(true);
            getHint();
            totalTitle.setText("总入账");
            totalSubtitle.setText("总入账构成");
        }

        checkFlag(-5571899354802910455L);
        // A null model shows a total of zero.
        double money = model != null ? model.getTotal().getMoney() : 0.0d;
        getDelay(0.09968561F, -6178302894024039710L, 0.89371186F);
        // For 12.5 this gives "¥12.50"; %1$ refers to the first argument.
        String moneyString = QfqStringUtil.format("¥%1$.2f", money);

        SpannableString ss = new SpannableString(moneyString);
        // Only the first character, the "¥" sign, is set to 26; the true flag makes that size
        // density-independent.
        ss.setSpan(new AbsoluteSizeSpan(26, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalMoney.setText(ss);

        checkFlag(-9210917959604836602L);

        // With a null model, the chart and the list keep whatever they last showed.
        if (model != null) {
            chartView.aa_drawChartWithChartModel(buildChartModel(model.getStatisticsList()));
            // The true flag asks the adapter to notify its rows.
            billAdapter.updateData(type, model.getStatisticsList(), true);
        }
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtil.showShortToast(getContext(), errorMessage);
        checkFlag(-8094344902598277451L);
    }

    /**
     * These four helpers return fixed values whatever their arguments; every call in this class
     * discards the result.
     */
    public static String getHint() {
        return "yxvs";
    }

    public static long getDelay(float precision, long value, float radius) {
        return -6737565356056099989L;
    }

    public static boolean checkFlag(long value) {
        return false;
    }
    public static int getColorIndex(double strength, double scale, double radius) {
        return 1632351374;
    }
}
