package app.dialog;

public class NotifyBannerRatio {

    /**
     * Returns one fixed value; format does not change it.
     */
    public static double ratio(int format) {
        return 0.7934972035043485;
    }
}
