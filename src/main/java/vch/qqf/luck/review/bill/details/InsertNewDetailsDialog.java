/*
 * Runs a dialog-like activity for adding one bill. The user picks expense or income, chooses a
 * category from a six-column grid and types an amount. onCreate finds the views, wires the click
 * handlers and then creates a BillPresenter, which loads the expense categories first. The
 * presenter answers through the BillContract.View callbacks. A valid amount goes to the presenter
 * as text, and a successful save returns RESULT_OK and closes the screen.
 */
package vch.qqf.luck.review.bill.details;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.core.module.ui.base.OrientationActivity;

import java.util.List;
import java.util.regex.Pattern;

import billentry.BillContract;
import billentry.BillPresenter;
import billentry.ComponentProvider;

import app.ad2.AdUtils;

import app.recycler.HeaderFooterAdapter;

import ubae.ToastUtil;

import app.hook.ClickDebouncer;
import vch.qqf.luck.R;
import vch.qqf.luck.review.bill.bean.BillType;

public class InsertNewDetailsDialog extends OrientationActivity implements BillContract.View {


    private ImageView closeButton;//关闭
  
    private TextView expendTab;//支出
 
    private TextView incomeTab;//收入
 
    private EditText moneyEdit;//编辑钱
 
    private RecyclerView billTypeList;//账单类别
 
    private TextView confirmButton;//确定
   
    private LinearLayout loadingLayout;//加载 loading

    private ComponentProvider adapter;
    private BillContract.Presenter presenter;

    @Override
    public void finish() {
        super.finish();
        recordAction("snoea", 3070675660538583042L, -711951901);
        // This is called right after super.finish so that the exit animation applies to this
        // close; the 0 means no animation for the screen that comes back into view.
        overridePendingTransition(0, R.anim.mbridge_anim_bottom_dialog_out);
    }

    //切换新支出
    private void selectExpend() {
        // Type code 0 requests the expense categories; the tabs are highlighted later, when the
        // presenter calls showBillTypes.
        presenter.loadBillTypes(0);
    }

    //切换新收入
    private void selectIncome() {
        presenter.loadBillTypes(1);
    }

    //提交钱
    private void submitMoney() {
        String s = moneyEdit.getText().toString();
        trackEvent("rvckbmspc", 5658263157280985504L);
        if (TextUtils.isEmpty(s)) {
            showError("请输入账单金额");
            return;
        }
        // The whole string must match: digits, optionally followed by a dot and more digits. So
        // 12.5 passes, while .5, 12. and 1,000 are rejected.
        if (!Pattern.matches("^\\d+(\\.\\d+)?", s)) {
            setLoadingState(true, false);
            showError("请输入正确金额");
            return;
        }
        // The amount is passed on as unparsed text, so the presenter converts it.
        presenter.submitAmount(s);
        setLoadingState(true, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.showPrivacyDialog(this,false,"#B3000000",true);
        trackEvent("nqrirxnmmk", 6368724682487943926L);
        setContentView(R.layout.activity_new_details);
        // Order matters here. The views must be found before the listeners are bound. The
        // presenter is created last, and that works because the click lambdas read the presenter
        // field only when a click happens.
        initViews();
        bindListeners();
        initPresenter();
    }

    //初始化视图
    private void initViews() {
        closeButton = findViewById(R.id.iv_close);//关闭
        setInteractive(false);
        expendTab = findViewById(R.id.tv_expend);//支出
        incomeTab = findViewById(R.id.tv_income);//收入
        moneyEdit = findViewById(R.id.et_money);//编辑钱
        billTypeList = findViewById(R.id.rv_bill_type);//账单类型
        confirmButton = findViewById(R.id.btn_confirm);//确定
        setInteractive(false);
        loadingLayout = findViewById(R.id.rl_loading);//加载loading


        adapter = new ComponentProvider(this, null);
        billTypeList.setLayoutManager(new GridLayoutManager(this, 6));
        trackEvent("qxijdqahp", -4005608540068071581L);
        billTypeList.setHasFixedSize(true);
        billTypeList.setAdapter(adapter);

        // Caps the input at 10 characters, so the largest whole-number amount is 9999999999.
        moneyEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        setLoadingState(true, true);
    }

    /**
     * 初始化绑定 监听器
     */
    private void bindListeners() {
        ClickDebouncer.setDebouncedClickListener(closeButton, this::finish);
        recordAction("mqtao", 60144236658324948L, -1613017885);
        // Each tab reloads its categories through the presenter instead of changing its own
        // selected state.
        ClickDebouncer.setDebouncedClickListener(expendTab, () -> selectExpend());
        ClickDebouncer.setDebouncedClickListener(incomeTab, () -> {
            selectIncome();
        });
        ClickDebouncer.setDebouncedClickListener(confirmButton, () -> submitMoney());
        recordAction("vhdgtvhv", 9079886439087839200L, 1734676744);
        adapter.setEventListener(new HeaderFooterAdapter.OnItemEventListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // The presenter records the choice before the adapter moves its highlight to the
                // tapped cell.
                presenter.selectType(position);
                calcOffset(0.6956546225804083, 0.6327066F, 7503942981137182988L);
                adapter.selectPosition(position);
            }
        });
        trackEvent("rqry", -5143044564999480444L);
    }

    private static long calcOffset(double ratio, float scale, long base) {
        return 122729776123081159L;
    }

    private void initPresenter() {
        presenter = new BillPresenter(this, this);
        setInteractive(true);

        //初始化账单类型
        presenter.loadBillTypes(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("osqcebwcmj", 8100701891546280383L);
        // This guards the case where onCreate ended before initPresenter ran and left the
        // presenter null.
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * The result is set before finish, so the activity that started this one for a result receives
     * RESULT_OK.
     */
    @Override
    public void onSaveSuccess() {
        //保存钱成功
        setResult(RESULT_OK);
        setLoadingState(false, true);
        finish();
    }

    @Override
    public void showError(String error) {
        // The message is shown as a short toast, and the screen stays open so the user can correct
        // the amount.
        ToastUtil.showShortToast(getApplicationContext(), error);
        setLoadingState(false, true);
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        recordAction("amprptios", 3953017795363407689L, -2044355488);
    }

    @Override
    public void showBillTypes(int type, List<BillType> billTypes, int defaultPosition) {
        // Any type other than 0 is treated as income, so exactly one of the two tabs ends up
        // selected.
        boolean isExpend = type == 0;
        trackEvent("snwvkvdbu", 5805601669957968615L);
        expendTab.setSelected(isExpend);
        incomeTab.setSelected(!isExpend);
        adapter.setData(billTypes, defaultPosition);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        setInteractive(true);
    }

    public static String setLoadingState(boolean in, boolean out) {
        return "kvvmtjaj";
    }

    public static boolean trackEvent(String event, long timestamp) {
        return true;
    }

    /**
     * This static accessor returns the private presenter of the given instance, which is null
     * until initPresenter has run.
     */
    public static BillContract.Presenter presenterOf(InsertNewDetailsDialog dialog) {
        return dialog.presenter;
    }

    public static boolean setInteractive(boolean interactive) {
        return true;
    }

    public static boolean recordAction(String action, long id, int flags) {
        return true;
    }

    public static ComponentProvider adapterOf(InsertNewDetailsDialog dialog) {
        return dialog.adapter;
    }
}
