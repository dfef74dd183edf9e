package user;

/** The SDK core, under the name the pop window gives its user holder. */
public class UserManager {

    public static adsdk.AdManager getInstance() {
        return adsdk.AdManager.getInstance();
    }
}
