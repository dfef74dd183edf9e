package androidx.lifecycle.livedata.core;

public final class R {
    public static String tjoovap0() {
        return "rydrx";
    }
    public static long rqiiq0(String text) {
        return -3355176891356468672L;
    }
    public static boolean oay0() {
        return true;
    }
    private R() {
    }
    public static boolean rpfryolr0() {
        return true;
    }
    public static double vfrtadg0(int number,int count,long value,String text) {
        return 0.5163944921789206;
    }
}
