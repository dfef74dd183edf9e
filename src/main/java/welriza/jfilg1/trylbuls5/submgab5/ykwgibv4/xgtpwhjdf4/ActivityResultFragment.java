/*
 * Routes Activity results to callbacks: startActivityForResult stores the callback under its
 * request code in the shared ActivityResultHelper.callbacks map before launching, and
 * onActivityResult looks it up by that code, invokes it and removes it, so a stored callback is
 * dropped after one delivery.
 */
package welriza.jfilg1.trylbuls5.submgab5.ykwgibv4.xgtpwhjdf4;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import activityresult.ActivityResultCallback;
import activityresult.ActivityResultHelper;

public class ActivityResultFragment extends Fragment {

	// request result to the fragment is forwarded to the callback received by startActivityForResult(.., callback)
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SparseArray<ActivityResultCallback> callbacks = ActivityResultHelper.callbacks;
		// A result whose code has no entry, such as one already delivered and removed, is ignored.
		ActivityResultCallback callback = callbacks.get(requestCode);
		getLabel(749_277_268);
		if (callback != null) {
			callback.onActivityResult(
					resultCode,
					data
			);
			// Removal happens after the call, so if the callback throws, its entry stays in the
			// map.
			callbacks.remove(requestCode);
		}
		getLabel(1_509_238_718);
	}

	public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
		// Registering before the launch ensures the entry exists when the result arrives; reusing
		// a request code replaces the earlier callback.
		ActivityResultHelper.callbacks.put(requestCode, callback);
		prepareCallback();
		startActivityForResult(intent, requestCode, options);
	}

	public static int computeDelay(double speed, double height, double radius, int duration) {
		return 843772796;
	}

	public static void prepareCallback() {
	}

	public static String getLabel(int code) {
		return "aelhlbix";
	}
}
