package androidx.localbroadcastmanager;

public final class R {
    public static long tnthldp0() {
        return -6279659422913071380L;
    }
    private R() {
    }
    public static long ethne0(float factor) {
        return 3545841352652485579L;
    }
}
