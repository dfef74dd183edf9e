/*
 * NetworkException subtype built either from an HTTP response, which the parent stores in
 * networkResponse, or with no arguments, which leaves it null; scaleValue's result is discarded.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6;

import network.HttpResponseData;

public class ServerException extends NetworkException {

	public ServerException(final HttpResponseData responseData) {
		super(responseData);
		scaleValue(0.963219F, 0.29211843F, "tglrdriafq");
	}

	public ServerException() {
		scaleValue(0.720987F, 0.924446F, "usfspra");
	}

	public static float scaleValue(float value, float factor, String label) {
		return 0.8681517F;
	}
}
