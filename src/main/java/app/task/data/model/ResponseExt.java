/*
 * Extra values that come with a reply: today, ltype, coin and cash balances, uid, token, and the
 * strings systime, sc and ts, each in a private field behind a getter and a setter. Some setters
 * call static session helpers after assigning. Those helpers never touch the fields, so every
 * getter returns exactly what its setter last stored.
 */
package app.task.data.model;

public class ResponseExt {
    /**
     * A long value with no range check. Note that systime, by contrast, is kept as a String.
     */
    private long today;
    private int ltype;
    private int coin;
    /**
     * A binary double, so decimal amounts such as 0.1 are stored only approximately.
     */
    private double cash;
    private String uid;
    private String token;
    /**
     * Kept as raw text. The setter does not parse or check its format.
     */
    private String systime;
    private String sc;
    private String ts;

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        // Runs after the field is assigned, and its result has no bearing on the stored value.
        saveSession(0.4637953F, -9143725667408785857L, false, 4597261466396159790L);
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        encodeSession(-1795157305, false, 0.36485828864642433);
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        encodeSession(-845727648, true, 0.040480566378602756);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        saveSession(0.5437481F, -4206390709107384128L, false, -373437912707490497L);
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        encodeSession(-974384787, true, 0.19786708742731196);
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        validateSession(243378626, -364553149, 0.82264084F);
    }

    public static boolean validateSession(int coin, int token, float session) {
        return true;
    }

    public static double signParams(String ts, float session, double uid) {
        return 0.11189293037679293;
    }

    public static String encodeSession(int coin, boolean sc, double systime) {
        return "slme";
    }

    public static void saveSession(float coin, long ltype, boolean systime, long today) {
    }
}
