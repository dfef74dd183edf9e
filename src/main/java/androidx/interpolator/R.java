package androidx.interpolator;

public final class R {
    public static long agrnua0(int number) {
        return 5532260423034333027L;
    }
    private R() {
    }
    public static float nolcnxgs0() {
        return 0.16893578f;
    }
}
