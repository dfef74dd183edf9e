/*
 * Shows a three-column grid of face-down cards built from the names of the first selected
 * "CARD_DATA" entry, shuffled, and flips a card to reveal its name when tapped. refreshCards runs
 * loadCards through TaskRunner and hands its result to showCards. loadCards stores the shuffled
 * names in foodNames, which showCards and the reset button then read. The flipping flag is set
 * when a turn starts and cleared halfway through, so only one card starts turning at a time.
 * Returning from the editor with a "dataChange" extra reloads the cards.
 */
package luck.card;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseFragment;

import app.recycler.HeaderFooterAdapter;

import task.TaskRunner;

import app.hook.ClickDebouncer;
import vch.qqf.common_library.review.checkered.CheckeredList;
import vch.qqf.common_library.review.checkered.EditCheckeredActivity;
import vch.qqf.luck.R;

public class LuckCardFragment extends BaseFragment {
    private CardAdapter cardAdapter;
    private TextView subjectView;
    /**
     * Shuffled names of the current entry, null until a selected entry has been loaded; volatile
     * so the write made in loadCards is seen by the methods that read it later.
     */
    private volatile List<String> foodNames;
    /**
     * True from the start of a flip's first half until revealCard runs; taps on any card are
     * ignored meanwhile.
     */
    private boolean flipping;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_luck_card;
    }

    @Override
    public void initViews() {
        subjectView = (TextView) findViewById(R.id.tv_subject);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_card);
        // Starts with no data; items arrive through showCards after refreshCards.
        cardAdapter = new CardAdapter(getContext(), null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(cardAdapter);
    }

    @Override
    public void setupListeners() {
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_reset), () -> shuffleCards());
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.btn_edit), () -> openEditor());
        cardAdapter.setEventListener(new HeaderFooterAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                TextView textView = (TextView) itemView.findViewById(R.id.tv_food);
                // Ignore taps while a card is turning or once it is already revealed.
                if (flipping || textView.getVisibility() == View.VISIBLE) return;

                ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_card_bg);
                // First half of the flip turns the back image edge-on at 90 degrees while
                // shrinking it, then revealCard swaps in the front face and completes the turn.
                imageView.animate().rotationY(90).scaleX(0.8f).scaleY(0.8f).setDuration(300).setInterpolator(new LinearInterpolator()).withEndAction(() -> revealCard(imageView, textView)).start();
                flipping = true;
            }
            @Override
            public void onItemLongClick(View itemView, int position) {}
        });
    }

    @Override
    public void refreshCards() {
        // The entry returned by loadCards goes to showCards, which needs both that entry and the
        // foodNames it set.
        TaskRunner.execute(() -> loadCards(), result -> showCards(result));
    }



    @Override
    public void onActivityResult(int code, int result, @Nullable Intent data) {
        super.onActivityResult(code, result, data);
        // Reloads only when the editor reports a change; the request code is not checked.
        if (data != null && data.getBooleanExtra("dataChange", false)) refreshCards();
    }



    /**
     * Takes the first entry marked selected and copies its list before shuffling, so the entry's
     * own list keeps its order. With no selected entry it returns null and leaves foodNames as it
     * was.
     */
    private CheckeredList loadCards() {
        List<CheckeredList> entries = CheckeredList.getAllData("CARD_DATA");
        for (CheckeredList entry : entries) {
            if (entry.isSelected()) {
                List<String> names = new ArrayList<>(entry.getList());
                Collections.shuffle(names);
                foodNames = names;
                return entry;
            }
        }
        return null;
    }

    private void showCards(CheckeredList selectedEntry) {
        // With nothing selected, the grid and the title keep their previous contents.
        if (selectedEntry == null || foodNames == null) return;

        subjectView.setText(selectedEntry.getTitle());
        cardAdapter.setItems(foodNames, true);
    }

    private void shuffleCards() {
        // Before any load there is nothing to shuffle; otherwise the same list is shuffled in
        // place and given to the adapter again.
        if (foodNames == null) return;
        Collections.shuffle(foodNames);
        cardAdapter.setItems(foodNames, true);
    }

    private void openEditor() {
        Intent intent = new Intent(getContext(), EditCheckeredActivity.class);
        intent.putExtra("ITEM_TITLE_MAX_LENGTH", 10);
        intent.putExtra("data_type", "CARD_DATA");
        // The result arrives in onActivityResult, which decides whether to reload.
        startActivityForResult(intent, 0);
    }

    private void revealCard(ImageView imageView, TextView textView) {
        // Cleared at the midpoint, so another card can start turning while this one finishes.
        flipping = false;
        imageView.setImageResource(R.mipmap.ic_card_front);
        // Second half goes from 90 to 180 degrees at full scale, while the name fades in over
        // twice that time.
        imageView.animate().rotationYBy(90).scaleX(1).scaleY(1).setDuration(300).setInterpolator(new LinearInterpolator()).start();
        textView.setVisibility(View.VISIBLE);
        textView.setAlpha(0);
        textView.animate().alpha(1).setDuration(600).start();
    }
}
