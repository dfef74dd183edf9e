package model;

/**
 * LoginManager's result of SDK init and login: onResult(success), after onMessage(error or null).
 */
public interface LoginStateCallback {

    void onResult(boolean success);

    default void onMessage(String message) {
    }
}
