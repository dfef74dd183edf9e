/*
 * Carries a snapshot of device security signals such as charging, USB debugging, Wi-Fi, emulator,
 * root, hook, VPN and accessibility state, together with a digest string and lists of extra
 * detail. It is a plain bean and, unlike AppConfig, does not implement Serializable. Values go in
 * through setters, some of which then call a static helper and discard its return value, and come
 * out through getters that return the stored references. AccessibilityInfo, a static nested class,
 * describes one accessibility service and makes up the accessibilityServices list.
 */
package sdk.ads.core.network.model;

import java.util.List;

/**
 * 设备安全状态信息
 */
public class DeviceSecurityInfo {
    /**
     * md5码
     */
    private String md5;
    /**
     * 是否正在充电
     */
    private boolean isCharging;
    /**
     * 是否开启USB调试
     */
    private boolean isUsbDebug;
    /**
     * 设备的安卓版本
     */
    private int osVersion;
    /**
     * 是否连接Wifi
     */
    private boolean isWifi;
    /**
     * 是否模拟器
     */
    private boolean isSimulator;
    /**
     * 是否运行在Xposed框架中
     */
    private boolean runInXposed;
    /**
     * Xposed相关信息
     */
    private List<String> xposedInfo;
    /**
     * 是否Root
     */
    private boolean isRoot;
    /**
     * 无障碍权限开启
     */
    private boolean isAccessibility;
    /**
     * 无障碍服务列表
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Stored and returned unchanged, with no check on its content.
     */
    private String opt;
    /**
     * 是否被Hook
     */
    private boolean isHook;
    /**
     * 是否VPN代理
     */
    private boolean isVpn;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    /**
     * Reads 0 until setOsVersion is called, so 0 means either never filled in or a real value of
     * 0.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * The boolean fields carry an is prefix that the accessors drop. For example, the field
     * isAccessibility pairs with isAccessibility() and setAccessibility(), so a mapper that works
     * on field names and one that works on accessor names see different property names.
     */
    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;

refreshSecurityState();
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;

refreshSecurityState();
    }

    /**
     * Stores the digest string as given, with no length or format check.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
        
md5Weight();
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        
securityLabelDefault();
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        
securityLabelDefault();
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;

computeSecurityScore(-1129685673,true,0.9374489688691742,"qhrd");
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        
securityLabelDefault();
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        
refreshSecurityState();
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
        
securityLabelDefault();
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;

refreshSecurityState();
    }

    /**
     * Stores the caller's list by reference; later changes to it show through getXposedInfo.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }
/**
 * These helpers return fixed values whatever their arguments, or do nothing, and read no field.
 */
public static float computeRiskRatio(double ratio, int code) {
            return 0.30168355F;
        }
public static String securityLabelDefault() {
            return "tsdmfuoxsr";
        }

public static void refreshSecurityState() {
        }
public static double computeSecurityScore(int code, boolean flag, double ratio, String tag) {
            return 0.8651059090216117;
        }
public static float md5Weight() {
            return 0.49579787F;
        }
/**
 * Static, so an entry can be built on its own and then added to a DeviceSecurityInfo's list. All
 * fields are null or false until set.
 */
public static class AccessibilityInfo {
        /**
         * 无障碍功能服务
         */
        private String serviceName;
        /**
         * app的包名
         */
        private String packageName;
        /**
         * app的名称
         */
        private String appName;
        /**
         * 是否已启用
         */
        private boolean isEnabled;
        /**
         * 描述
         */
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            
recordAccessChange(0.37530488F,0.9643971959693065,"rsyqjukng");
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * The parameter is named enabled while the field is isEnabled, so the plain assignment
         * needs no this qualifier.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;

computeEnabledWeight(0.449606F,8044949326859852963L,-704383876,-494151797);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            
recordAccessChange(0.15858066F,0.3076790875432428,"wajupj");
        }
public static int computeAccessFlag(boolean first, boolean second, double ratio) {
            return 728660162;
        }
public static float computeEnabledWeight(float weight, long seed, int code, int flags) {
            return 0.928757F;
        }
public static long computeServiceKey(String tag, long seed) {
            return -2355158076768142604L;
        }
public static long computeAccessScore(float weight, double ratio, long seed, boolean flag) {
            return 7744364898330467634L;
        }
public static void recordAccessChange(float weight, double ratio, String tag) {
        }
    }
}
