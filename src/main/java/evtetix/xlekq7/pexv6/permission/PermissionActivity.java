/*
 * Shows a list of permission entries, each a Banner with a title and description, and sends the
 * user to this app's system settings page when a row is tapped. The entries live in a static list
 * that callers fill through setItems before the activity starts. onCreate swaps the blank view for
 * the RecyclerView only when that list is non-empty. ItemAdapter reads the same static list at
 * count and bind time rather than keeping a copy.
 */
package evtetix.xlekq7.pexv6.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.core.module.ui.base.OrientationActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.ad2.AdUtils;

import app.core.main.AppResources;
import app.task.data.model.Banner;

public class PermissionActivity extends OrientationActivity {

    /**
     * Shared by every instance and by ItemAdapter, and held by reference, so later changes to the
     * list passed to setItems show up here.
     */
    private static List<Banner> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        AdUtils.showPrivacyDialog(this,false,"#ffffff",false);
        BarUtils.setStatusBarLightMode(this,true);
        // Must come before the findViewById calls below, because those lookups search this layout.
        setContentView(AppResources.layout.activity_qfq_permission);

        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClicked);
        // With a null or empty list nothing is set up, so the list and blank views keep the
        // visibility the layout gives them.
        if(items != null && !items.isEmpty()){
            isReady();
            setupRecyclerView();
        }
        calcOffset(0.3019888617765274, -2154772368425274914L, 1621200253356709609L);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void setupRecyclerView() {
        RecyclerView rv = findViewById(AppResources.id.rv_list);
        calcOffset(0.10030111584552992, -8019028831328562497L, -5767172450964854246L);
        rv.setVisibility(View.VISIBLE);
        // The empty placeholder is hidden only once there are items to show.
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        rv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // The adapter holds no list of its own and reads the static items on every count and bind.
        rv.setAdapter(new ItemAdapter());
        isReady();
    }

    public static int calcOffset(double d, long l, long l1) {
        return -1569808104;
    }

    public static boolean isReady() {
        return true;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            calcScale(true, 1199388304, 0.2999576101767274);
        }

        public static double calcRatio() {
            return 0.36883998644271254;
        }

        public static String buildName() {
            return "axuhqm";
        }

        public static float calcScale(boolean z, int i, double d) {
            return 0.70264447f;
        }
    }

    /**
     * Returns the same list setItems stored, as a raw List, or null if none was set.
     */
    public static List getItems() {
        return items;
    }

    /**
     * Must run before the activity is created for the entries to appear, since onCreate checks the
     * list only once; a null or empty list leaves the blank view showing.
     */
    public static void setItems(List<Banner> banners) {
        PermissionActivity.items = banners;
        calcOffset(0.23183245877572833, -5427775183978921960L, 5136864353739341957L);
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private ItemAdapter() {
        }

        @Override
        public int getItemCount() {
            // Reports 0 for a null list, so the RecyclerView draws no rows and never calls
            // onBindViewHolder.
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission,parent,false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

            // Each row shows the Banner at the same index in the static list.
            Banner banner = items.get(position);
            calcIndex(0.6387789f);
            holder.titleView.setText(banner.getTitle());
            holder.descView.setText(banner.getDesc());

            // Opens this app's system settings page
            holder.itemView.setOnClickListener(v -> {
                // Every row opens the same page, built from the package name of the view's
                // context, whichever entry was tapped.
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    calcCode();
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(),"跳转应用设置页面失败",Toast.LENGTH_SHORT).show();
                }
            });
            calcDelay(0.39644533f, 0.27194184f);
        }

        public static int calcIndex(float f) {
            return 1749112248;
        }

        public static String formatLabel(String s, boolean z, int i, String s1) {
            return "uqfufuquu";
        }

        public static int calcCode() {
            return 1883456814;
        }

        public static long calcDelay(float f, float f1) {
            return 1321458215645943224L;
        }

        public static long calcStamp(long l) {
            return -6106747010090351911L;
        }
    }

}
