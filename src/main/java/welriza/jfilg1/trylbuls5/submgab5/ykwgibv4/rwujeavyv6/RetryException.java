/*
 * ServerException subtype that passes an HTTP response, or nothing, up the chain and then calls
 * the empty logEvent.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6;

import network.HttpResponseData;

public class RetryException extends ServerException {

	public RetryException(final HttpResponseData responseData) {
		super(responseData);
		logEvent(true, "bnfybitvo");
	}

	public RetryException() {
		logEvent(true, "kfseicnjfb");
	}

	public static void logEvent(boolean condition, String event) {
	}
}
