package xposed.hook;

import android.content.res.XResources;
import android.view.View;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XCallback;

public abstract class ViewHook extends XCallback {

    public ViewHook() {}

    @Override public void call(Param param) throws Throwable {
        // Only a ViewParam reaches handleInitResources; any other Param is ignored.
        if (param instanceof ViewParam)
            handleInitResources((ViewParam) param);
    }

    public ViewHook(int priority) {
        super(priority);
    }

    public abstract void handleInitResources(ViewParam param) throws Throwable;

    /**
     * An inner class, so each replacement is tied to the hook that created it. apply passes the
     * stored name and id with that hook to XResources.㿊.
     */
    public class ResourceReplacement implements ValueHolder<ViewHook> {
        private final String resourceName;
        private final int resourceId;

        /**
         * cate is stored as the resource id.
         */
        public ResourceReplacement(String res, int cate) {
            resourceName = res;
            resourceId = cate;
        }

        @Override
        public ViewHook getValue() {
            return ViewHook.this;
        }

        public int getResourceId() {
            return resourceId;
        }

        @Override
        public void apply(){
            XResources.㿊(resourceName, resourceId, ViewHook.this);
        }
    }

    public static final class ViewParam extends Param {
        // 资源名称
        public String resourceName;

        // 视图实例
        public View view;

        // 资源管理对象
        public XResources resources;

        public XResources.u384c_2 replacement;

        public ViewParam(XposedBridge.u4fd_2<ViewHook> callbacks) {
            super(callbacks);
        }
    }


}
