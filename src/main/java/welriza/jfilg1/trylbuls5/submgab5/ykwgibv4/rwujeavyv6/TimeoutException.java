/*
 * NetworkException subtype with three constructors, taking nothing, a cause or an HTTP response,
 * each delegated to the matching parent form.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6;

import network.HttpResponseData;

public class TimeoutException extends NetworkException {

	/**
	 * Runs the parent's no-argument constructor implicitly, so networkResponse, message and cause
	 * are all null.
	 */
	public TimeoutException() {
	}

	public TimeoutException(final Throwable cause) {
		super(cause);
		hashKey("ukime", 0.27815282F, 7046960283813711026L, 6149370444292448039L);
	}

	public TimeoutException(final HttpResponseData response) {
		super(response);
		hashKey("omumgsvtm", 0.20974183F, 2967757581316621229L, -4434075629925524569L);
	}

	public static String formatScore(double score, int id, String tag, boolean isHorizontal) {
		return "ooyh";
	}

	public static boolean isSameRange(long first, long second) {
		return false;
	}

	public static int mixBits(float value, long bits) {
		return 1981542467;
	}

	/**
	 * Called from two constructors, which discard its result.
	 */
	public static long hashKey(String key, float weight, long first, long second) {
		return 5796172091060336247L;
	}
}
