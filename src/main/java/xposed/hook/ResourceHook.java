package xposed.hook;

import android.content.res.XResources;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XCallback;

import hookapi.ResourcesHandler;

public abstract class ResourceHook extends XCallback implements ResourcesHandler {

    public ResourceHook() {}

    @Override public void call(Param param) throws Throwable {
        // Only a ResourceParam reaches handleResources; any other Param is ignored.
        if (param instanceof ResourceParam)
            handleResources((ResourceParam) param);
    }

    public ResourceHook(int priority) {
        super(priority);
    }

    public static final class ResourceParam extends Param {
        // 包名
        public String packageName;

        // 资源管理器
        public XResources resources;

        /**
         * The constructor only passes the callback set to Param; the public fields are set
         * afterwards.
         */
        public ResourceParam(XposedBridge.u4fd_2<ResourceHook> callbacks) {
            super(callbacks);
        }
    }
}
