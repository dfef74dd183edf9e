/*
 * Holds string constants whose values match their names apart from NATIVE_WIFI_2, plus a static
 * method that returns one fixed string whatever its arguments.
 */
package app.config;

public interface FeatureKeys {

    String NATIVE_WIFI = "NATIVE_WIFI";

    String NATIVE_WIFI_2 = "NATIVE_WIFI2";


    String WIFI_WITH_COIN = "WIFI_WITH_COIN";

    String QFQ_CLEANER = "QFQ_CLEANER";


    String WIFI = "WIFI";

    String QFQ_SETTING = "QFQ_SETTING";


    String QFQ_KS_CONTENT = "QFQ_KS_CONTENT";

    String NATIVE_TRAFFIC_MANAGER = "NATIVE_TRAFFIC_MANAGER";

    static String describeCode(int hue, float alpha) {
        return "kbinqrrcq";
    }

}
