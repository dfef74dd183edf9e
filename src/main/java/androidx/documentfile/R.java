package androidx.documentfile;

public final class R {
    public static float epmxy0(boolean flag,long start,long end) {
        return 0.7947757f;
    }
    public static boolean hqrbci0() {
        return true;
    }
    public static float timgmxd0(double ratio,float factor,float scale) {
        return 0.48791093f;
    }
    public static boolean uqr0() {
        return true;
    }
    private R() {
    }
}
