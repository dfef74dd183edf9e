/*
 * Supplies the card grid: each item inflates one card layout and binds one string from the
 * adapter's data to it. Binding always returns the card to its face-down state, and the hosting
 * fragment's tap handler later turns the card and shows the text.
 */
package luck.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.recycler.CommonViewHolder;
import app.recycler.HeaderFooterAdapter;

import vch.qqf.luck.R;

public class CardAdapter extends HeaderFooterAdapter<String, CommonViewHolder> {

    public CardAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_luck_card, parent,
                false);
        return new CommonViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(CommonViewHolder holder, int position) {
        ImageView bgImage = (ImageView) holder.findView(R.id.iv_card_bg);
        TextView textView = (TextView) holder.findView(R.id.tv_food);
        String text = getItem(position);

        // Every bound card starts face down with its text hidden.
        bgImage.setRotationY(0);
        // Resetting both rotation and image matters because a recycled view may still carry the
        // turn and front image left by an earlier flip.
        bgImage.setImageResource(R.mipmap.ic_card_back);

        textView.setText(text);
        // The text is set now but stays gone until a tap reveals it, so turning a card needs no
        // extra bind.
        textView.setVisibility(View.GONE);
    }
}
