/*
 * Calls loadTopics, whose body is empty, before setting the content view. helpTitle returns a
 * fixed string, and showTip does nothing with its title or multiplier.
 */
package junk8.ac8.ywwgdqaaeamtn13;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Yffci6Activity extends Activity {

    public static String helpTitle() {
        return "leawclu";
    }

    public static void loadTopics() {
    }

    public static void showTip(String title, float multiplier) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTopics();
        setContentView(R.layout.junk8_ac8_ywwgdqaaeamtn13_activity_yffci6);
    }
}
