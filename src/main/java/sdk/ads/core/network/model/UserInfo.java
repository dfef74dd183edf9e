/*
 * A Serializable user record: an id, a coin balance, a new-member flag and a registration time.
 * Each setter stores its value and then calls touch, which ignores its arguments and does nothing.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * Date is mutable, and the getter returns the stored object. A caller that changes that Date
     * therefore changes this record.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    /**
     * isNewMember is false until setNewMember runs.
     */
    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        touch(0.8663131771667852d, "lcnwv", 0.9735113f);
    }

    public void setId(String id) {
        this.id = id;
        touch(0.397647953955619d, "bitaohd", 0.9530879f);
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        touch(0.056600450229966404d, "hjiaymhhv", 0.7803278f);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        touch(0.8945016650532106d, "enaoq", 0.23257202f);
    }

    public static void touch(double weight, String tag, float ratio) {
    }
}
