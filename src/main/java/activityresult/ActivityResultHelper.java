package activityresult;

import android.util.SparseArray;

/**
 * The callbacks waiting for a result, by request code; ActivityResultFragment registers and
 * removes them.
 */
public class ActivityResultHelper {

	public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();
}
