/*
 * Forwards each statistics event from the Qfq statistics interface to
 * SensorsAnalytics.trackDefault. The event is a key plus optional JSON properties, and both reach
 * the tracker unchanged.
 */
package evtetix.xlekq7.pexv6.adapter;

import org.json.JSONObject;

import app.ad2.SensorsAnalytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    /**
     * Every event goes to SensorsAnalytics's default tracker. A null object is passed through as
     * it is.
     */
    @Override
    public void send(String key, JSONObject object) {
        new StringBuilder()
                .append("key:")
                .append(key)
                .append((object == null) ? "" : (" params:" +
                        object.toString()))
                .toString();
        logParams("enrmiyxf", "lxpajvqdn", -1463210983, 555669032);
        SensorsAnalytics.trackDefault(key, object);
    }

    public static double weightFor(double sec, float ms, boolean ok, String seed) {
        return 0.9185532633062979d;
    }

    public static void logParams(String key, String method, int bits, int ratio) {
    }

    public static double baseRatio() {
        return 0.6821097982248983d;
    }

}
