/*
 * Runs a luck game on a 5-column grid of 30 cells, some of which hide bombs. Tapping a cell turns
 * it over. A bomb grows in with a scale animation and lowers the remaining count, and when the
 * animation ends a random tip dialog appears. Choosing a new count in the count dialog restarts
 * the game. A restart hands createBombList to TaskRunner.runAsync with bindBombs as the receiver,
 * which binds the shuffled list and resets remainingBombs. The click handler, the dialog callback
 * and the restart path share bombCount and remainingBombs.
 */
package app.tordatra;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseFragment;

import app.recycler.GridSpacingDecoration;
import app.recycler.HeaderFooterAdapter;

import task.TaskRunner;

import ubae.ScreenUtils;

import app.hook.ClickDebouncer;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.luck.R;

public class TordaTraFragment extends BaseFragment {

    /**
     * Fills the 5 by 6 grid; createBombList makes exactly this many cells.
     */
    private final int totalCells = 30;

    /**
     * Defaults to 9. remainingBombs starts equal to it and is reset on each restart in
     * bindBombs.
     */
    private int bombCount = 9;
    /**
     * Drops by one per bomb revealed. Revealed cells are ignored, so each bomb counts once, and
     * the value reaches 0 only when every bomb has been found.
     */
    private int remainingBombs = bombCount;

    private BombGridAdapter bombAdapter;
    private TextView titleView;
    private TextView bombNumView;

    private BombNumDialog editDialog;
    private BombExplodedDialog explodedDialog;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_luck_bomb;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        bombNumView = (TextView) findViewById(R.id.tv_bomb_num);
        RecyclerView rvBomb = (RecyclerView) findViewById(R.id.rv_bomb);

        Context context = getContext();
        // 动态调整顶部间距，适配系统状态栏
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // The cast holds only while the title's parent is a LinearLayout. The margin is the status
        // bar height plus 8dp, so the title sits below the status bar.
        titleLayoutParams.topMargin = ScreenUtils.getStatusBarHeight(context) + ScreenUtils.dpToPx(context, 8f);

        // Starts with no items; cells appear once restartGame binds a list.
        bombAdapter = new BombGridAdapter(context, null);
        // 5*6（30个）网格布局
        rvBomb.setLayoutManager(new GridLayoutManager(context, 5));
        rvBomb.addItemDecoration(new GridSpacingDecoration(5, 5f, 18f, 0));
        rvBomb.setHasFixedSize(true);
        rvBomb.setAdapter(bombAdapter);
    }

    @Override
    public void bindListeners() {
        // 点击编辑颗数弹窗
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.tv_edit_bomb), this::showEditDialog);
        // 重新开始
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_restart), this::restartGame);

        // RecyclerView条目单击点击、长按点击事件处理
        bombAdapter.setEventListener(new HeaderFooterAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(View view, int position) {
                BombItem item = bombAdapter.getItem(position);
                // An early return for a cell that is already turned over keeps a bomb from
                // lowering remainingBombs twice.
                if (item == null || item.revealed) {
                    return;
                }

                View unSelectedView = view.findViewById(R.id.iv_unselected);
                View selectedView = view.findViewById(R.id.iv_selected);
                // Reveal state is drawn only on the clicked view and recorded in item.revealed;
                // the adapter's bind does not draw it.
                if (item.bomb) {
                    // 爆炸动画
                    remainingBombs--;
                    updateBombCountText(remainingBombs);
                    unSelectedView.setVisibility(View.GONE);
                    selectedView.setVisibility(View.VISIBLE);

                    // 显示炸弹动画
                    ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // The animation scales the selected image from 0 to full size about its center
                    // over 250 ms, and fillAfter keeps the final full-size frame.
                    animation.setDuration(250);
                    animation.setFillAfter(true);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // 显示爆炸之后的提示
                            if (explodedDialog == null) {
                                explodedDialog = new BombExplodedDialog(getActivity());
                            }
                            // The tip dialog is created on the first explosion and reused after
                            // that, and it is shown only after the animation ends.
                            explodedDialog.showTip();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    selectedView.startAnimation(animation);
                } else {
                    // 运气图标
                    unSelectedView.setVisibility(View.INVISIBLE);
                    // Together with the line above, a safe cell shows neither image.
                    selectedView.setVisibility(View.GONE);
                }
                // Set after both branches so that any later tap on this cell returns early.
                item.revealed = true;
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    private void showEditDialog() {
        if (editDialog == null) {
            editDialog = new BombNumDialog(getActivity(), new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog passes the count as position, e.g. choosing 6 sets bombCount to 6
                    // before the restart builds a new list.
                    bombCount = position;
                    restartGame();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        editDialog.show();
    }

    private void updateBombCountText(int remaining) {
        bombNumView.setText(QfqStringUtil.format("剩余炸弹：%d", remaining));
    }

    /**
     * 创建炸弹列表
     */
    private List<BombItem> createBombList() {
        // The first bombCount cells become bombs and the shuffle then scatters them, e.g. with 9
        // bombs cells 0 to 8 are set, then spread over all 30 slots.
        List<BombItem> bombList = new ArrayList<>();
        for (int i = 0; i < totalCells; i++) {
            BombItem item = new BombItem();
            if (i < bombCount) {
                item.bomb = true;
            }
            bombList.add(item);
        }
        Collections.shuffle(bombList);
        return bombList;
    }

    private void bindBombs(List<BombItem> bombList) {
        // Resets the counter when the new list is shown, so every new game starts with all bombs
        // remaining.
        remainingBombs = bombCount;
        updateBombCountText(remainingBombs);
        bombAdapter.setItems(bombList, true);
    }

    @Override
    public void restartGame() {
        // The list built by createBombList is handed to bindBombs, which also resets
        // remainingBombs to match the new count.
        TaskRunner.runAsync(this::createBombList, this::bindBombs);
        // Shows the full count right away, before the new list is bound.
        updateBombCountText(bombCount);
    }

    public static boolean isReady() { return true; }
    public static String decoyLabel() { return "nfy"; }
    public static int fixedTick(int code, double offset) { return 1099442888; }
    public static float fixedScale(boolean flag, double offset, int code) { return 0.62120914F; }
}
