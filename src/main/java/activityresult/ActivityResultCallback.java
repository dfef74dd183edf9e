package activityresult;

import android.content.Intent;

/**
 * Receives the result of an activity started through ActivityResultFragment.
 */
public interface ActivityResultCallback {

	void onActivityResult(int resultCode, Intent data);
}
