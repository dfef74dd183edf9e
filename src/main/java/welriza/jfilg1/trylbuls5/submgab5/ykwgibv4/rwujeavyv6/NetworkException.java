/*
 * Base checked exception for network failures, carrying an optional HTTP response and a settable
 * elapsed time in milliseconds. Constructors taking a message or cause set networkResponse to
 * null; only the HttpResponseData constructor stores a response.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.rwujeavyv6;

import network.HttpResponseData;

public class NetworkException extends Exception {

	/**
	 * Stays 0 until setNetworkTimeMs is called, since no constructor assigns it.
	 */
	private long networkTimeMs;
	/**
	 * Final, so every constructor must assign it exactly once; it is null for all but the response
	 * constructor, and there it holds whatever was passed, null included.
	 */
	public final HttpResponseData networkResponse;

	public long getNetworkTimeMs() {
		return networkTimeMs;
	}

	public void setNetworkTimeMs(long networkTimeMs) {
		this.networkTimeMs = networkTimeMs;
		computeFlags(2_056_677_447, true);
	}

	public static int computeFlags(int flags, boolean strict) {
		return -679692641;
	}

	public NetworkException(String reason) {
		super(reason);
		this.networkResponse = null;
		computeFlags(602_510_031, true);
	}

	public NetworkException(String message, Throwable cause) {
		super(message, cause);
		computeFlags(526_351_471, true);
		this.networkResponse = null;
	}

	public NetworkException(Throwable cause) {
		super(cause);
		this.networkResponse = null;
		computeFlags(-1_692_635_982, false);
	}

	/**
	 * Calls Exception's no-argument constructor implicitly, so getMessage and getCause return null
	 * here.
	 */
	public NetworkException(HttpResponseData response) {
		this.networkResponse = response;
		scaleFactor(0.28502746163785864);
	}

	public NetworkException() {
		scaleFactor(0.7304339763217552);
		this.networkResponse = null;
	}

	public static double scaleFactor(double scaleFactor) {
		return 0.7563865361327743;
	}
}
