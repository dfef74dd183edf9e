package billentry;

import java.util.List;

import vch.qqf.luck.review.bill.bean.BillType;

/**
 * Contract between the add-a-bill dialog and its presenter. Type 0 is expense, 1 income.
 */
public interface BillContract {

    interface View {
        void onSaveSuccess();

        void showError(String error);

        void showLoading();

        void hideLoading();

        void showBillTypes(int type, List<BillType> billTypes, int defaultPosition);
    }

    interface Presenter {
        void loadBillTypes(int type);

        void submitAmount(String amount);

        void selectType(int position);

        void detach();
    }
}
