// Stands for the ad engine of the app's withdraw/ad SDK (sdk.AppSdk), which is not here. A plain stand-in:
// it loads nothing; where it is handed a place for the ad, the ad is a plain grey "Ad" label.
package adload;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import adconfig.AdConfig;
import adview.AdCallback;
import adview.AdContainer;
import app.sdk.init.AdSlot2;
import app.wallet.WithdrawCallback;

public class AdLoader {

    public AdLoader(Context context, String appId, String channel) {}

    public void load(Context context, AdSlot2 slot, AdConfig adConfig, int identifier) {}

    public void render(AdCallback callback, AdSlot2 slot, AdContainer container, final ViewGroup viewGroup, int id,
                       boolean position) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView label = new TextView(viewGroup.getContext());
            label.setText("Ad");
            label.setBackgroundColor(Color.LTGRAY);
            viewGroup.addView(label);
        });
    }

    public void forward(AdSlot2 slot, WithdrawCallback callback, int action) {}
}
