package app.home;

import app.json.JsonField;

public class UserInfo {
    @JsonField("id")
    public String userId;
    @JsonField("nickname")
    public String nickname;
    @JsonField("icon")
    public String icon;
    @JsonField("mobile")
    public String mobile;
    @JsonField("isNewMember")
    public boolean isNewMember;
    @JsonField("alipay")
    public int alipay;
    @JsonField("wechat")
    public int wechat;
    @JsonField("time")
    public String time;
    @JsonField("name")
    public String name;
    @JsonField("idcard")
    public String idcard;
    @JsonField("shareCode")
    public String shareCode;

    public static boolean isExpired(long j) {
        return true;
    }

    public static int calcScore(long j, float f) {
        return -1387744786;
    }

    /**
     * Bound only when the value is exactly 1. Zero or any other value means not bound.
     */
    public boolean isWechatBound() {
        return 1 == this.wechat;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipay;
    }

}
