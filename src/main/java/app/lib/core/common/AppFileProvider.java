/*
 * Extends the androidx FileProvider as-is and adds two static helpers returning constants.
 */
package app.lib.core.common;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
	public static String stubKey(String m, int t, String v , long n){
		return "njcmjs";
	}

	public static float stubScale(long q, double a){
		return 0.7966215f;
	}
}
