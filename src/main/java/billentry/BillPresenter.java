package billentry;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.hook.ApiEndpoints;
import app.lib.core.common.HttpRequest;
import vch.qqf.luck.R;
import vch.qqf.luck.review.bill.bean.BillType;

/**
 * Gives the dialog the categories of expense (0) or income (1) and saves a bill of the chosen
 * category with the server (api/live/add), whose statistics (api/live/percent) then count it.
 */
public class BillPresenter implements BillContract.Presenter {

    private BillContract.View view;
    private List<BillType> billTypes = new ArrayList<>();
    private int type;
    private int selected;

    public BillPresenter(Context context, BillContract.View view) {
        this.view = view;
    }

    @Override
    public void loadBillTypes(int type) {
        this.type = type;
        selected = 0;
        billTypes = new ArrayList<>();
        if (type == 0) {
            add("餐饮", R.mipmap.ic_food);
            add("交通", R.mipmap.ic_traffic);
            add("购物", R.mipmap.ic_shopping);
            add("生活", R.mipmap.ic_live);
            add("娱乐", R.mipmap.ic_play);
            add("宠物", R.mipmap.ic_pet);
            add("医疗", R.mipmap.ic_medical);
            add("其他", R.mipmap.ic_other);
        } else {
            add("生意", R.mipmap.ic_business);
            add("工资", R.mipmap.ic_salary);
            add("奖金", R.mipmap.ic_bonus);
            add("收红包", R.mipmap.ic_red_packet);
            add("转账", R.mipmap.ic_transfer);
            add("其他", R.mipmap.ic_income_other);
        }
        if (view != null) {
            view.showBillTypes(type, billTypes, selected);
        }
    }

    private void add(String name, int icon) {
        billTypes.add(new BillType(type, name, icon, icon));
    }

    @Override
    public void selectType(int position) {
        selected = position;
    }

    @Override
    public void submitAmount(String amount) {
        if (view == null || selected < 0 || selected >= billTypes.size()) {
            return;
        }
        view.showLoading();
        HttpRequest.newPost().setUrl(ApiEndpoints.getWebBaseUrl()).setPath("api/live/add")
                .addParam("livestatisticsenum", type)
                .addParam("type", billTypes.get(selected).name)
                .addParam("money", amount)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onModel(JSONObject model) {
                        super.onModel(model);
                        if (view != null) {
                            view.hideLoading();
                            view.onSaveSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (view != null) {
                            view.hideLoading();
                            view.showError(msg);
                        }
                    }
                });
    }

    @Override
    public void detach() {
        view = null;
    }
}
