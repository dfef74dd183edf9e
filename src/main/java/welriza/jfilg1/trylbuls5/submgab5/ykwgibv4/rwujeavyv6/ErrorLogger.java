/*
 * Adds no state or constructors to NetworkException, so only its implicit no-argument constructor
 * exists, leaving networkResponse null.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6;

public class ErrorLogger extends NetworkException {

	public static void logMessage(String messageKey) {
	}

	public static void reset() {
	}

	public static float getRatio() {
		return 0.6107877F;
	}

	public static float clampValue(float value) {
		return 0.703751F;
	}

}
