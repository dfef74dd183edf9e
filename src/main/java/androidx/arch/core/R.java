package androidx.arch.core;

public final class R {
    private R() {
    }
    public static long nudyj0(long value) {
        return -576246450668741970L;
    }
}
