package vch.qqf.common_library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.client.app.ui.widget.FloatWindowView;

import floating.ConfigManager;
import floating.FloatClickListener;

/**
 * The float red packet of the main screen: a draggable FloatWindowView, shown when the remote
 * config says showFloatPacket; a click hands the config to the float click listener.
 */
public class QfqFloatPacketView extends FloatWindowView implements LifecycleObserver {

    private Lifecycle lifecycle;
    private boolean released;

    public QfqFloatPacketView(Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Releases the view when the owner of this lifecycle is destroyed. */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle == lifecycle) {
            return;
        }
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public void start() {
        released = false;
        ConfigManager.load(config -> {
            if (released || config == null || !config.isShowFloatPacket()) {
                return;
            }
            setVisibility(VISIBLE);
            setClickListener(v -> {
                FloatClickListener listener = ConfigManager.getFloatClickListener();
                if (listener != null) {
                    listener.onFloatClick(config);
                }
            });
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        released = true;
        setClickListener(null);
        setVisibility(GONE);
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }
}
