package androidx.cursoradapter;

public final class R {
    public static double fmiruuibc0(float factor,String text,double ratio,String label) {
        return 0.9195177686326604;
    }
    public static double jfcxvby0(long value,double ratio,double scale) {
        return 0.879690734914683;
    }
    public static boolean obi0(int number,double ratio,String text,String label) {
        return false;
    }
    public static boolean yblbnt0() {
        return false;
    }
    private R() {
    }
}
