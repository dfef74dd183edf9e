/*
 * Extends AndroidX FileProvider unchanged, adding two static helpers that return fixed values
 * whatever arguments they get.
 */
package welriza.jfilg1.trylbuls5.submgab5.widmkwwb2;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

	public static String getTag(long minDate, double minQuantity, boolean useId, String id) {
		return "ensd";
	}

	public static long getSeed(long seed) {
		return -2127985973473339747L;
	}
}
