/*
 * Inflates a network-error layout into this RelativeLayout and exposes its title, reload button
 * and image as public fields for callers to fill in and attach listeners to.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.sdk.AppResources;

public class NetworkErrorView extends RelativeLayout {
    /**
     * Set once in the constructor; each is null if the inflated layout lacks the matching id.
     */
    public TextView errorTitle;
    public Button reloadButton;
    public ImageView errorImage;

    public static int getCodeValue(int code, float ratio, String label) {
        return 574351098;
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NetworkErrorView.getCodeValue(-1151157789, 0.3176267f, "mmrcthfewb");
        // Passing this as the root attaches the inflated children directly, so the returned view
        // is this layout and the lookups below search its subtree.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        this.reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        this.errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
        this.errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
        NetworkErrorView.getCodeValue(-1250826140, 0.046984732f, "khrivaw");
    }
}
