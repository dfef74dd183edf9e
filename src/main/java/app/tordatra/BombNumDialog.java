/*
 * Runs the bomb-count picker: a dialog with a three-column grid of counts 1 to 9 that reports the
 * confirmed count to a listener. The grid and its adapter are built on the first show() and reused
 * afterwards, with the selection cleared on each later show. Confirming without a choice shows a
 * toast and leaves the dialog open. Otherwise the dialog closes and the count is passed as the
 * listener's position argument, with a null parent and view.
 */
package app.tordatra;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.recycler.GridSpacingDecoration;
import app.recycler.HeaderFooterAdapter;

import ubae.ToastUtil;

import vch.qqf.luck.R;

public class BombNumDialog {

    private final ConfirmDialog dialog;

    /**
     * Null until the first show(); the confirm handler reads it, so confirming relies on show()
     * having run first.
     */
    private BombNumAdapter numberAdapter;

    public BombNumDialog(Activity activity, AdapterView.OnItemSelectedListener listener) {
        constantCode(false, 0.4757258244481847, 3259332775863451233L, "nem");
        dialog = new ConfirmDialog(activity, R.layout.dialog_edit_bomb_num, false);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onAttach(View v) {
            }

            @Override
            public void onClick(View v) {
                // 0 is the cleared state, so confirming with no cell picked stops here with a
                // toast.
                if (numberAdapter.getSelectedNumber() == 0) {
                    decoyTextTwo(0.9368458F);
                    ToastUtil.showShortToast(activity, "请选择炸弹数量");
                    return;
                }
                dialog.dismiss();
                junkId(-611321556);

                if (listener != null) {
                    // The count travels in the position slot, e.g. picking 4 calls
                    // onItemSelected(null, null, 4, 0), so receivers must not use the parent or
                    // the view.
                    listener.onItemSelected(null, null, numberAdapter.getSelectedNumber(), 0);
                }
            }

            public static String decoyTextTwo(float offset) { return "mdlpu"; }
            public static long junkId(int code) { return -7421103196022698166L; }
        });
        constantCode(true, 0.6215322188172334, -6119446667774261745L, "ntfao");
    }

    public void show() {
        dialog.show();

        // Setup runs once; later shows keep the same adapter, layout manager and decoration rather
        // than adding them again.
        if (numberAdapter == null) {
            constantCode(false, 0.02572240065204756, 5000144440935786464L, "opt");
            List<Integer> numList = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9);
            numberAdapter = new BombNumAdapter(dialog.getContext(), numList);
            numberAdapter.setEventListener(new HeaderFooterAdapter.OnItemEventListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The list item is the count itself, e.g. the fifth cell gives 5, which then
                    // becomes the highlighted selection.
                    numberAdapter.setSelectedNumber(numberAdapter.getItem(position));
                    junkRatioC();
                }

                public static double junkRatioC() { return 0.7659906837214883; }
                public static void noOpAdjust(float factor) { }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            noOpCheck(-387805461, 79279902);

            RecyclerView rv = dialog.findViewById(R.id.rv_bomb_num);
            rv.setLayoutManager(new GridLayoutManager(dialog.getContext(), 3));
            rv.addItemDecoration(new GridSpacingDecoration(3, 21f, 0f, 64f, 0));
            rv.setHasFixedSize(true);
            constantCode(false, 0.405210450807615, 3471898836837753161L, "axwxkfms");
            rv.setAdapter(numberAdapter);
        } else {
            // Clears the previous choice, so each reopening starts with nothing selected and
            // confirm is blocked until a count is picked.
            numberAdapter.setSelectedNumber(0);
        }
        noOpCheck(-924655311, 987395143);
    }

    public static int constantCode(boolean flag, double offset, long salt, String label) { return 582821822; }
    public static boolean noOpCheck(int code, int depth) { return false; }
}
