package platform.base.login.data.entity;

/**
 * The account the backend gives at login.
 */
public class AccountInfo {

    private final String memberId;
    private final String token;

    public AccountInfo(String memberId, String token) {
        this.memberId = memberId;
        this.token = token;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }
}
