/*
 * Shows a settings screen with the app's version name, the launcher icon when one is found, a back
 * button and a check box. onCreate sets the layout first and then fills and wires each view in
 * turn. The activity itself is registered as the check box's listener.
 */
package evtetix.xlekq7.pexv6.permission;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sdk.core.module.ui.base.OrientationActivity;

import java.util.Locale;

import app.core.main.AppResources;

import app.ad2.AdUtils;

import ubae.ResourceHelper;
import ubae.AppUtils;

import app.hook.ClickDebouncer;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.showPrivacyDialog(this,false,"#00000000",true);
        calcAlpha();
        setContentView(AppResources.layout.activity_qfq_settings);

        TextView tvVersion = findViewById(AppResources.id.tv_version);
        // Prefixes the version name with v, so a version name of 1.2.0 is shown as v1.2.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppUtils.getVersionName(this)));

        calcAlpha();
        // A result of 0 is treated as no icon, and the logo then keeps the image the layout gives
        // it.
        int resId = ResourceHelper.getMipmapResId(this,"ic_launcher");
        if(resId != 0){
            ((ImageView)findViewById(AppResources.id.iv_logo)).setImageResource(resId);
        }

        buildLabel(false,"rlh",-884193789,0.625613713383211);
        ClickDebouncer.setDebouncedClickListener(findViewById(AppResources.id.iv_back),this::finish);

        CheckBox cb = findViewById(AppResources.id.cb_switch);
        // Check box changes are delivered to this activity's onCheckedChanged.
        cb.setOnCheckedChangeListener(this);
        
        buildLabel(true,"syayeciovd",541725128,0.645745638035576);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public static double calcWeight(long l){
        return 0.7548234467793572;
    }
    public static long calcTimestamp(long l, String s, long l2){
        return 6719626179853098399L;
    }
    public static String buildLabel(boolean b, String s, int l, double v){
        return "jmsmjcd";
    }
    public static float calcAlpha(){
        return 0.22690547f;
    }
}
