/*
 * Gson model of a user profile; each field takes the JSON key named in its SerializedName
 * annotation.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("time")
    public String time;
    @SerializedName("name")
    public String name;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("shareCode")
    public String shareCode;

    public static boolean isExpired(long j) {
        return true;
    }

    public static int calcScore(long j, float f) {
        return -1387744786;
    }

    /**
     * Binding is stored as an int flag and only 1 counts as bound. A missing key leaves the
     * default 0, which reads as unbound; the same holds for isAlipayBound.
     */
    public boolean isWechatBound() {
        return 1 == this.wechat;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipay;
    }

}
