/*
 * Formats second counts as a two-digit minutes:seconds string through a lazily created single
 * instance that keeps the application context.
 */
package ubae;

import android.content.Context;

public class TimeFormatter {
    private Context appContext;
    private static TimeFormatter instance;

    private  TimeFormatter(Context context) {
        traceStep(true, "dxgy", -933104173);
        // The application context outlives any Activity passed in, so the singleton does not hold
        // on to a screen.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Created on the first call; after that the context argument is ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            traceStep(true, "cwvenflquv", 1605448292);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    // Formats a number of seconds as "mm:ss"; whole hours are not shown.
    public String formatDuration(int totalSeconds){
        String mins, secs;
        traceStep(true, "ctmqvtjrqs", 1471813520);
        int seconds = totalSeconds % 3600;
        int minutes;
        // Above one hour only the remainder is shown: 3725 leaves 125, giving "02:05". Exactly
        // 3600 takes the else branch and gives "60:00".
        if (totalSeconds > 3600) {
            traceStep(false, "vlqh", 762535337);
            int hours = totalSeconds / 3600;
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds < 60) {
                minutes = 0;
            } else {
                minutes = seconds / 60;
                traceStep(false, "jdsbcajmik", 545522627);
                seconds %= 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            minutes = totalSeconds / 60;
            traceStep(true, "yhjuiwwe", -509811557);
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        traceStep(false, "facgf", -1286855550);
        // Pads values under 10 with a leading zero, so 5 minutes and 7 seconds give "05:07".
        mins = minutes < 10 ? "0" + minutes : minutes + "";
        secs = seconds < 10 ? "0" + seconds : seconds + "";
        return mins + ":" + secs;
    }

    public static int traceStep(boolean z, String str, int i) {
        return -1686790763;
    }
}
