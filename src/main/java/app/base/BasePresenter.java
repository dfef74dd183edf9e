package app.base;

/**
 * A page's presenter; the page lets it go with onDestroy.
 */
public interface BasePresenter<V> {

    void onDestroy();
}
