/*
 * Base activity that prepares every screen in a fixed order in onCreate: it tints the status bar,
 * optionally switches off the enter animation, keeps a weak self-reference and a main-thread
 * Handler, settles the screen orientation, then inflates the subclass layout and calls initViews.
 * Subclasses must supply getLayoutId and initViews, and may override getThemeColor,
 * getDefaultOrientation and hasCustomTransition to change colour, orientation and animation. On
 * Android 8.0 translucent windows, orientation requests are dropped and the activity's recorded
 * orientation is reset through reflection. onDestroy clears anything still queued on the Handler,
 * and finish repeats the animation switch-off.
 */
package app.lib.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.main.AppResources;


import ubae.WindowUtils;

public abstract class BaseActivity extends AppCompatActivity {

        public static long stubNumber() {
            return -7422419623069884977L;
        }
    
        public static String stubText(String t){
            return "nniwjmlfbj";
        }
    
        public static int stubCode(double s, int s2, String a, int t2){
            return -1501452086;
        }
    
        public static String stubString(double t, String t2, float f, float a){
            return "qhptcip";
        }
    
        public static String stubLabel(int t, double s, boolean t2){
            return "advyie";
        }

	public WeakReference<BaseActivity> activityRef;
	public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
		// Runs before super.onCreate and before any subclass setup, so an overriding getThemeColor
		// must not depend on state built in onCreate or initViews.
		WindowUtils.setStatusBarColor(this, getThemeColor());
		stubString(0.9586427595785626,"oslpmf",0.48563498f,0.9206754f);
        if (hasCustomTransition()) {
            // Zero for both resources means no enter or exit animation; with the default
            // hasCustomTransition this branch is skipped.
            overridePendingTransition(0,0);
        }
        super.onCreate(savedInstanceState);
		activityRef = new WeakReference<>(this);
		stubString(0.8908908808291498,"vxywlmj",0.69406193f,0.7865648f);
		// Bound to the main looper so posted work runs on the UI thread; onDestroy removes
		// whatever is still queued.
		handler = new Handler(getMainLooper());

        // On Android 8.0 a translucent window gets its orientation reset instead of a fixed one
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            unlockScreenOrientation();
        } else if(getResources().getConfiguration().orientation != getDefaultOrientation()) {
            stubCode(0.7621813255016532,1564194338,"oeruugw",958276067);
			// Goes through the overridden setRequestedOrientation below, which checks the 8.0
			// translucent case again before calling the framework.
			setRequestedOrientation(getDefaultOrientation());
		}
        
		// The layout is inflated after the orientation request, and initViews runs after it so
		// that findViewById inside initViews can resolve views.
		setContentView(getLayoutId());
        initViews(savedInstanceState);
		stubString(0.17829857654102488,"nagucbkbf",0.8492012f,0.57970065f);
    }
    
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }
    
    /**
     * Sets the screenOrientation of this activity's ActivityInfo to unspecified through reflection.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            stubNumber();
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the system stops enforcing a fixed
            // orientation for this activity.
            o.screenOrientation = -1;
            field.setAccessible(false);
			stubString(0.7001683327144785,"yyhx",0.48665863f,0.644282f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
			stubLabel(-1922610766,0.5601438879765365,true);
        }
        // Reached when the hidden field cannot be read or written; the caller in onCreate ignores
        // this result.
        return false;
    }

    /**
     * Whether the window theme is translucent or floating, read through the hidden framework API.
     */
    private boolean isTranslucentWindow() {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            stubNumber();

            TypedArray typedArray = obtainStyledAttributes(windowStyleable);

            Method isTranslucentOrFloatingMethod = ActivityInfo.class
                    .getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);

            // The framework method is static, so it is invoked with a null receiver on the
            // attributes read from the current theme.
            result = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            typedArray.recycle();
            stubNumber();
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        stubNumber();
        // Stays false when any reflective step throws, so callers then treat the window as opaque
        // and request orientations normally.
        return result;
    }

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// Every call repeats the reflective theme lookup; on 8.0 translucent windows the request
		// is dropped and the framework is never told.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            stubText("ejpst");
        } else {
			super.setRequestedOrientation(requestedOrientation);
 			stubLabel(1412956764,0.9350966153329371,true);
        }
	}
    
	@Override
	public void onDestroy() {
		if (handler != null) {
		    // A null token removes every pending callback and message, so nothing posted through
		    // this handler runs after destruction.
		    handler.removeCallbacksAndMessages(null);
        }
        stubNumber();
        super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		stubString(0.42393052171905654,"oju",0.71752095f,0.31655246f);
        // Overriding the transition right after super.finish replaces the exit animation of this
        // finish.
        if (hasCustomTransition()) {
            overridePendingTransition(0,0);
        }
	}
    
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

	public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    
    public boolean hasCustomTransition() {
        return false;
    }
    
    @LayoutRes
    public abstract int getLayoutId();
    
    public abstract void initViews(@Nullable Bundle savedInstanceState);

	/**
	 * The id must name a TextView in the current content view; otherwise findViewById yields null
	 * and setText throws. The view is returned so the caller can keep changing it.
	 */
	public TextView setTextById(@IdRes int viewId, CharSequence text) {
		TextView textView = findViewById(viewId);
		stubNumber();
		textView.setText(text);
		return textView;
	}


}
