package app;

/**
 * App-wide state of the main screen: whether the first-award reward dialog is shown by force.
 */
public class AppInfo {
    public static boolean rewardScene;
}
