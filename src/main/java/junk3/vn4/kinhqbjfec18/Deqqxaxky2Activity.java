/*
 * Shows one screen. onCreate runs the base setup, passes four local values to sampleWeight, and
 * then sets the layout. Both helpers are static and hold no state.
 */
package junk3.vn4.kinhqbjfec18;

import android.app.Activity;
import android.os.Bundle;

import vch.qqf.luck.R;

public class Deqqxaxky2Activity extends Activity {
	/**
	 * Gives back the same float constant whatever seed, flag, label or base hold. A null label
	 * raises no exception because it is never dereferenced.
	 */
	public static float sampleWeight(long seed, boolean flag, String label, float base) {
		float result = 0.8950093f;
				return result;
	}
	/**
	 * Returns a fixed string, and none of the four numbers changes the outcome.
	 */
	public static String describeSample(double value, int index, double factor, double limit) {
		String text = "diamag";
				return text;
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
					long id = -5874661173041314953L;
					boolean active = false;
					String note = "oqb";
					float weight = 0.92596036f;
					sampleWeight(id, active, note, weight);
			setContentView(R.layout.junk3_vn4_kinhqbjfec18_activity_deqqxaxky2);
		}
	}
