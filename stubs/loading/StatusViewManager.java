// Stands for the loading-status library Gloading (its Adapter and Holder, under the maker's names); not on Maven Central.
package loading;

import android.content.Context;
import android.view.View;

public class StatusViewManager {

    /** Gives the view that shows a status (loading, done, failed...) for a wrapped page. */
    public interface ItemViewBinder {
        View getView(AdCallback callback, View convertView, int state);
    }

    /** What a binder gets for the page it covers: its context and the task that retries the load. */
    public static class AdCallback {
        private final Context context;
        private final Runnable runnable;

        public AdCallback(Context context, Runnable runnable) {
            this.context = context;
            this.runnable = runnable;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRunnable() {
            return runnable;
        }
    }
}
