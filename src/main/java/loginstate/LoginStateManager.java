package loginstate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user's WeChat account is bound (the result of the bind and login checks), for the
 * screens that observe it.
 */
public class LoginStateManager {

    private static final LoginStateManager INSTANCE = new LoginStateManager();

    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public static LoginStateManager getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean value) {
        loggedIn.postValue(value);
    }

    public LiveData<Boolean> getLoggedIn() {
        return loggedIn;
    }
}
