/*
 * Base for server replies read from org.json objects. Each subclass implements jsonObjToJavaBean
 * for its own model. commonJsonObjToJavaBean fills the shared status, msg and ext fields, and a
 * subclass that wants them filled must call it. ResExt groups the ext values: systime, ts, token,
 * ltype, coin and bonusCash. MatchResponse, RewardPreviewResponse and RewardResponse extend this
 * class.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * The parse hook each subclass implements to return its own BaseResponse from a JSON object.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    /**
     * jsonObj must be non-null. The optX reads never throw for a missing key: a missing status
     * gives 0, and a missing msg gives "". For example, {"status":200,"msg":"ok"} yields status
     * 200, msg "ok", empty strings for systime, ts and token, 0 for ltype and coin, and NaN for
     * bonusCash.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        this.status = jsonObj.optInt("status");
        adjustStatus(0.9244552f, -917324487, 0.71555036f, "htbmk");
        this.msg = jsonObj.optString("msg");
        ResExt resExt = new ResExt();
        // A reply without an "ext" object is read as an empty one, so every field below takes its
        // default.
        JSONObject extObj = jsonObj.optJSONObject("ext");
        if (extObj == null) {
            extObj = new JSONObject();
        }
        adjustStatus(0.713652f, -202458025, 0.13446105f, "xgkvssoqlf");
        resExt.systime = extObj.optString("systime");
        resExt.ts = extObj.optString("ts");
        resExt.token = extObj.optString("token");
        resExt.ltype = extObj.optInt("ltype");
        logMessage("ocginjap", false, "oexem");
        resExt.coin = extObj.optInt("coin");
        // optDouble returns NaN, not 0, when bonusCash is absent. Test it with Double.isNaN before
        // doing any arithmetic with it.
        resExt.bonusCash = extObj.optDouble("bonusCash");
        // Every call replaces ext with a new ResExt, even when the reply has no "ext". getExt is
        // therefore null before the first parse and non-null after it.
        this.ext = resExt;
    }

    public ResExt getExt() {
        return this.ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        adjustStatus(0.21685785f, 521439321, 0.034629107f, "rwmkrfnpx");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        logMessage("cmeeuopnjm", true, "qbvfjy");
    }

    public void setStatus(int status) {
        this.status = status;
        adjustStatus(0.6983471f, 2037160695, 0.68361574f, "swhp");
    }

    public static float adjustStatus(float info, int index, float diff, String tag) {
        return 0.32680148f;
    }

    public static void logMessage(String name, boolean enabled, String tag) {
    }

    /**
     * ResExt is a non-static inner class, so it needs an enclosing BaseResponse. The parser
     * creates it with this as the outer instance and assigns its fields directly, without going
     * through the setters.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            logField(3033859470228199273L, "golrnds");
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            logField(-3810475830701163278L, "bnn");
        }

        public void setSystime(String systime) {
            this.systime = systime;
            tagValue("lusajfy", 2480940908286673487L);
        }

        public void setToken(String token) {
            this.token = token;
            resetToken();
        }

        public void setTs(String ts) {
            this.ts = ts;
            tagValue("ijhhnue", 2292777042155747035L);
        }

        /**
         * The static helpers in ResExt ignore their arguments and return constants. The setters
         * that call them drop the result.
         */
        public static boolean checkRatio(float scale) {
            return false;
        }

        public static String tagValue(String value, long serial) {
            return "unpay";
        }

        public static void logField(long tag, String label) {
        }

        public static boolean resetToken() {
            return false;
        }

        public static float scaleValue(int adjust, String tag) {
            return 0.09944171f;
        }
    }
}
