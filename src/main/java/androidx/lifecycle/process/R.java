package androidx.lifecycle.process;

public final class R {
    private R() {
    }
    public static boolean cypggjicx0(float factor,int number) {
        return false;
    }
}
