package app.base;

import android.content.Context;

/**
 * Presenter base: holds the page until onDestroy, after which getView() is null, so late answers
 * are dropped.
 */
public abstract class LoaderCallback<V> implements BasePresenter<V> {

    protected final Context context;
    private V view;

    public LoaderCallback(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public V getView() {
        return view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
