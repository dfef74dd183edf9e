package androidx.lifecycle.service;

public final class R {
    public static boolean yohpmluf0(String text) {
        return false;
    }
    private R() {
    }
    public static int mpiyao0(String text,double ratio) {
        return 975228241;
    }
    public static void ehqnvvoj0(long value) {
    }
    public static String vjkvee0(double ratio,int number) {
        return "ygaj";
    }
}
