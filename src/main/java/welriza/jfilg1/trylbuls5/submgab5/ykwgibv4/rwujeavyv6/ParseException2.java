/*
 * Subtype of AuthException whose no-argument and cause constructors defer to the matching parent
 * forms, so networkResponse ends null, then call the empty checkThreshold.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6;

public class ParseException2 extends AuthException {

	public ParseException2() {
		checkThreshold(0.13896159056523938);
	}

	public ParseException2(Throwable cause) {
		super(cause);
		checkThreshold(0.5727853420413588);
	}

	public static void checkThreshold(double threshold) {
	}

	public static double computeWeight(int value, boolean isEven, double threshold) {
		return 0.13084493832897937;
	}

	public static int parseCode(String charset, boolean isUpper, boolean doPad) {
		return -1571194813;
	}
}
