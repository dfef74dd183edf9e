package notchcompat;

/** Told, after a notch mode is applied to an Activity, whether its window has a notch and how tall it is. */
public interface ActivityCallback {
    void onNotchResult(boolean hasNotch, int notchHeight);
}
