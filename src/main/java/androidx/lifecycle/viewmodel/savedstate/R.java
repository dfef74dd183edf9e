package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    public static String jusamgij0() {
        return "quwj";
    }
    public static int luocf0(float factor,float scale,double ratio,boolean flag) {
        return -490352102;
    }
    public static int pypd0(double ratio,String text,float factor,int number) {
        return -137798314;
    }
    public static int qxanbugx0(int number,float factor) {
        return -555910049;
    }
    private R() {
    }
    public static int uelxbkk0(double ratio,long value,double scale,String text) {
        return 372197405;
    }
}
