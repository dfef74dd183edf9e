package androidx.lifecycle.livedata;

public final class R {
    public static int sjjcj0(double ratio,int number,float factor) {
        return 574379867;
    }
    private R() {
    }
    public static double fpgho0(long value,float factor) {
        return 0.1031964506674714;
    }
}
