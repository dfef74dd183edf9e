package app.base;

/**
 * A page driven by a presenter.
 */
public interface BaseView {

    void showError(String message);
}
