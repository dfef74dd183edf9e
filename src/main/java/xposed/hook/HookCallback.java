package xposed.hook;

import android.content.pm.ApplicationInfo;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XCallback;

import hookapi.PackageLoadHandler;

public abstract class HookCallback extends XCallback implements PackageLoadHandler {

    public HookCallback() {}

    /**
     * Only a HookParam reaches handleParam; any other Param is ignored.
     */
    @Override public void call(Param param) throws Throwable {
        if (param instanceof HookParam)
            handleParam((HookParam) param);
    }

    /**
     * The priority is handed to XCallback unchanged.
     */
    public HookCallback(int priority) {
        super(priority);
    }

    /**
     * 用于 {@link PackageLoadHandler#handleParam(HookParam)} 方法的参数类
     */
    public static final class HookParam extends Param {
        // 包名
        public String packageName;

        // 进程名
        public String processName;

        // 类加载器
        public ClassLoader classLoader;

        // 信息对象
        public ApplicationInfo appInfo;

        // 是否为第一个应用
        public boolean isFirstApplication;

        /**
         * Fields are left at defaults here and are set by whoever builds the param.
         */
        public HookParam(XposedBridge.u4fd_2<HookCallback> callbacks) {
            super(callbacks);
        }
    }
}
