/*
 * Calls uploadStamp before setting the content view. uploadStamp returns one long whatever
 * progress, size or chunks are, and sendChunk has an empty body, so a negative chunk count, like
 * the one passed in onCreate, is accepted.
 */
package junk8.vhk7.cofxtueek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Whmiehiq4Activity extends Activity {

    public static void sendChunk(boolean done, String label, long size) {
    }

    public static long uploadStamp(float progress, long size, int chunks) {
        return 7952479463685266811L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadStamp(0.34598637F, 4798999817264464801L, -700380445);
        setContentView(R.layout.junk8_vhk7_cofxtueek24_activity_whmiehiq4);
    }
}
