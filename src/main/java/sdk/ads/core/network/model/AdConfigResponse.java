/*
 * Models an ad configuration response as nested beans. AdConfigResponse extends BaseResponse and
 * holds one AdConfigModel. That model holds lists of PlatformBean, PositionBean and PriorityBean
 * entries, two UnitedEnable objects and an AppConfig template, and each PositionBean can nest an
 * Originalities and a PriorityBean. Data moves through these objects only by getters and setters:
 * every setter stores its argument as given, and many then call a static helper of their own class
 * whose result is dropped. Those helpers read no fields and either return fixed values or do
 * nothing, so setters can be called in any order.
 */
package sdk.ads.core.network.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Apart from the static helpers, the only state is model. Five of the nested beans are non-static
 * inner classes and need an instance of this class to be created; PlatformBean is static and does
 * not.
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * No method of this class assigns this field, so getModel returns null until the field is
     * filled from outside these methods.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * model are seen by every later caller of getModel.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns the same constant for every combination of flag, other and value; none of the
     * parameters is read.
     */
    public static double computeScale(boolean flag, boolean other, double value) {
        return 0.30433961303968415;
    }

    /**
     * Returns false for every input, so a branch guarded by this call never runs whatever value,
     * index, name or weight are passed.
     */
    public static boolean isFeatureEnabled(float value, int index, String name, float weight) {
        return false;
    }

    /**
     * The body is empty, so calling this with any arguments, null names included, has no effect.
     */
    public static void reportEvent(String name, String type, boolean enabled, boolean flag) {}

    /**
     * The body is empty; time is not stored anywhere, so calling this leaves every field
     * unchanged.
     */
    public static void recordTimestamp(boolean enabled, boolean flag, long time) {}

    /**
     * Ignores json and returns null for any input, a null json included, so a caller that uses the
     * result must handle a null BaseResponse.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    //返回值model类
    public class AdConfigModel {
        /**
         * Because AdConfigModel is a non-static inner class, each instance keeps a hidden
         * reference to an enclosing AdConfigResponse and can only be built through one, for
         * example outer.new AdConfigModel(). Code that creates it by reflection must pass that
         * outer object to the constructor.
         */
        private String ab_test_groups;
        private String activity_platform;
        /**
         * The int fields in this class start at 0. A value that was never set therefore reads the
         * same as an explicit 0.
         */
        private int adPopConfirm;
        private int adTurn;

        private String aid;
        private int appId;
        private String barrel;
        private String channel;
        private String csite;

        /**
         * csj_unEnable and top_unEnable are two separate UnitedEnable objects; setting one never
         * copies values into the other.
         */
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * The map is kept by reference. setDimension does not copy it, so entries added to the
         * caller's map later also show up through getDimension, and null is stored as is.
         */
        private Map<String,String> dimension;

        private int isForceWaterfall;
        private int off;
        /**
         * platform, position and priority are stored and returned as the same List objects the
         * caller supplied. Adding to a list obtained from a getter changes this model directly.
         */
        private List<PlatformBean> platform;

        private String platform_str;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private int switchTo;

        /**
         * template is typed as AppConfig, a class from elsewhere in the package; this bean only
         * holds the reference and never reads its contents.
         */
        private AppConfig template;
        private UnitedEnable top_unEnable;
        private int turn;
        /**
         * Stored as a raw long with no unit conversion or range check in this class; a negative
         * value is kept unchanged.
         */
        private long register_time;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // computeTimeout ignores its three arguments and returns a constant that is discarded
            // here. Setting ab_test_groups therefore changes only this field, and a null string is
            // accepted.
            computeTimeout(-1614450207, -1765285738, true);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // refreshConfig returns true without touching any field, so this setter's only effect
            // is the assignment.
            refreshConfig();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // No range check is applied: any int, negative ones included, is stored in
            // adPopConfirm unchanged.
            refreshConfig();
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            refreshConfig();
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            refreshConfig();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // The discarded computeTimeout call does not depend on appId, so setting appId to 0
            // and to 5 leave the object in the same state apart from this field.
            computeTimeout(37086781, -1037106637, true);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            // The plain setters such as this one and the ones that call a helper behave the same
            // way, because the helpers have no side effects.
            this.barrel = barrel;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            // Whether the flag passed to computeTimeout is true or false makes no difference; the
            // result is the same constant either way and is dropped.
            computeTimeout(1844582520, 2039218822, false);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            refreshConfig();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            refreshConfig();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // Stores the list reference as given; a null list is accepted, and getPlatform then
            // returns null rather than an empty list.
            computeTimeout(1294360157, -744786768, true);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            refreshConfig();
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            // The call after the assignment does not touch position, so the list is not validated
            // or sorted here.
            computeTimeout(-1997171206, -612307124, true);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            // priority is the model-level list; the priority2020 bean inside each PositionBean is
            // a separate object that is not linked to it.
            this.priority = priority;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            computeTimeout(-595967938, -185471668, false);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            refreshConfig();
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            // turn and adTurn are separate int fields, and setting one leaves the other at its
            // previous value.
            refreshConfig();
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            computeTimeout(474811611, -860395853, true);
        }

        /**
         * Static and stateless: computeTimeout(0, 0, false) and computeTimeout(1, 2, true) return
         * the same value, because the result does not depend on the arguments.
         */
        public static double computeTimeout(int first, int second, boolean flag) {
            return 0.8655987647050879;
        }

        /**
         * Returns true unconditionally and reads no instance state, so calling it from any setter
         * at any time gives the same result.
         */
        public static boolean refreshConfig() {
            return true;
        }
    }

    /**
     * Describes one position entry. For csj, gdt, ks, official and ow it holds a string together
     * with an int RenderType; dk, csj_un and top_un are strings with no render type. It also holds
     * cache, type, two enable ints, an Originalities and a PriorityBean, and like AdConfigModel it
     * is an inner class that needs an enclosing AdConfigResponse.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * This csj_unEnable is an int, unlike the UnitedEnable object of the same name in
         * AdConfigModel; the two are never synchronised.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Holds a reference to one Originalities object. Sharing the same object between two
         * positions means a change made through one position is visible through the other.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * A single PriorityBean owned by this position, independent of AdConfigModel's priority
         * list.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        private int type;

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // buildBoardKey returns a fixed string whatever key and flags are passed. The result
            // is dropped, so boardName is not turned into any stored key.
            buildBoardKey(155600894495725720L, false, true);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // refreshPosition has an empty body, so nothing is refreshed when the token changes;
            // the assignment is the whole effect.
            refreshPosition();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            refreshPosition();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            refreshPosition();
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            // The long and booleans passed here are not read by buildBoardKey, so csj_un is stored
            // exactly as given, null included.
            buildBoardKey(3711674813008159797L, true, false);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildBoardKey(-1966897181254483375L, false, true);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            refreshPosition();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            buildBoardKey(-5890243814856403726L, false, false);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            refreshPosition();
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            refreshPosition();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Stores the reference without copying. Later setters called on the same PriorityBean
            // object therefore show up through getPriority2020.
            refreshPosition();
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            buildBoardKey(-8922647173643671979L, false, false);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            refreshPosition();
        }

        /**
         * An empty static method: every setter that calls it gains no behaviour from the call.
         */
        public static void refreshPosition() {}

        /**
         * Returns the same string literal for every argument combination, for example
         * buildBoardKey(0L, true, true) and buildBoardKey(1L, false, false).
         */
        public static String buildBoardKey(long key, boolean flag, boolean other) {
            return "nho";
        }
    }

    /**
     * Holds an int value and a matching Style int for each of the keys csj, dk, gdt, ks, official,
     * ow and to. It is another inner class bound to an AdConfigResponse instance.
     */
    public class Originalities {
        /**
         * All fourteen fields are primitive ints that start at 0, so an absent style and style 0
         * cannot be told apart.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // computeRatio ignores both the string and the long; its float result is discarded, so
            // csj is stored with no further effect.
            computeRatio("rxj", 9014069559572325536L);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeRatio("mcqssnw", 5055453940774099121L);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // computeStyleId does not read dkStyle, so values of dkStyle such as -1 or 999 are
            // stored unchecked.
            computeStyleId(0.7197353F);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            computeStyleId(0.9641725F);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeStyleId(0.23415035F);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            computeRatio("bhil", 7805227071757741816L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            computeRatio("viilow", 7448782605223344867L);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            computeStyleId(0.7137597F);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeRatio("svrlj", -778232745844689449L);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            computeRatio("toiyirj", -592105962694906782L);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            computeStyleId(0.29557085F);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            computeStyleId(0.7798696F);
        }

        /**
         * Returns one constant long for every weight, including NaN or negative weights.
         */
        public static long computeStyleId(float weight) {
            return -3837984588460562833L;
        }

        /**
         * Neither name nor time is read; for example computeRatio(null, 0L) returns the same float
         * as any other call.
         */
        public static float computeRatio(String name, long time) {
            return 0.5057676F;
        }
    }

    /**
     * As a static nested class, PlatformBean can be created on its own without an
     * AdConfigResponse. Besides appKey, channel and id it pairs a string with an int RenderType
     * for banner, feed, fullscreen, interaction, interactionfull, reward and splash.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        /**
         * The render type ints start at 0 and are stored without range checks by their setters.
         */
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // buildChannelKey returns a fixed string regardless of the two doubles, and the result
            // is dropped, so appKey is stored with no derived value.
            buildChannelKey(0.49696155953512067, 0.6362269397157948);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // computeSplashType reads none of its four arguments; the discarded int result means
            // banner is only assigned.
            computeSplashType(0.8373343F, 0.26626053332600885, -1978258141, 1093306953508110016L);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computeRenderWeight(-1034366321796763175L, false);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            buildChannelKey(0.4498658624704688, 0.12084588157643827);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            // mapRenderType is not given the fullscreen string, and it returns the same int for
            // any input, so no render type is derived from this value.
            mapRenderType(-2139047769);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            mapRenderType(-264084504);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            mapRenderType(1183728279);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            buildChannelKey(0.587512411034442, 0.4689207567097392);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            computeRenderWeight(3598530542944736119L, true);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            mapRenderType(-1802394130);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            computeSplashType(0.123533666F, 0.9904823730387017, -72885541, -4190790383907492638L);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        /**
         * Returns the same double for every time and flag.
         */
        public static double computeRenderWeight(long time, boolean flag) {
            return 0.9710646333449723;
        }

        public static String buildChannelKey(double first, double second) {
            return "nsej";
        }

        /**
         * Ignores type and returns one fixed int, so mapRenderType(0) and mapRenderType(-1) are
         * equal.
         */
        public static int mapRenderType(int type) {
            return -1315862884;
        }

        public static int computeSplashType(float weight, double value, int index, long time) {
            return -876634395;
        }
    }

    /**
     * Holds one int per key (csj, dk, gdt, ks, official, ow, to), a type int and an int array
     * newPriority. It is an inner class, so it also needs an enclosing AdConfigResponse.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * The array is kept by reference: setNewPriority stores the caller's array and
         * getNewPriority hands back that same array. Writing newPriority[0] = 3 through either
         * reference changes this bean, and an empty or null array is accepted.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // buildPriorityKey is passed nothing from this bean and its result is dropped, so the
            // stored int is not combined into any key.
            buildPriorityKey(false, false);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            buildPriorityKey(true, false);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            buildPriorityKey(false, false);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            buildPriorityKey(true, false);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            buildPriorityKey(true, false);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            buildPriorityKey(true, false);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            buildPriorityKey(true, true);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns one fixed string for all four combinations of flag and other.
         */
        public static String buildPriorityKey(boolean flag, boolean other) {
            return "qkjixnweax";
        }
    }

    /**
     * Holds enable ints for banner, feed, fullscreen, interaction, interactionfull, reward and
     * splash, plus a splashBottomCode string. It is an inner class created through an
     * AdConfigResponse.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * splashBottomCode is the only reference field here. It stays null until
         * setSplashBottomCode is called, whatever the other setters have done.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // getDefaultBottomCode only returns a string and never writes splashBottomCode, so
            // setting bannerEnable does not give the bottom code a default.
            getDefaultBottomCode();
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // validateEnable returns false for every input and the result is ignored, so any
            // feedEnable value is stored and none is rejected.
            validateEnable(-1563273189, "inuha", 1828468833, 0.21718068695887882);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            validateEnable(1070644614, "tagjc", 8129582, 0.6134597497872908);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            validateEnable(-1192801911, "mrdqpte", -544504952, 0.8943955684423229);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // buildKey ignores both longs and the result is dropped; rewardEnable is kept exactly
            // as passed.
            buildKey(5059261918573265817L, 3811912767780996624L);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // checkCode returns true without seeing the new value, so an empty or null
            // splashBottomCode is stored like any other.
            checkCode("ljn", true, 0.9807964F);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            buildKey(6670576667502034885L, 6351420186430017313L);
        }

        public static String getDefaultBottomCode() {
            return "kkofo";
        }

        /**
         * Reads none of its arguments and answers false in every case, for example
         * validateEnable(0, "", 0, 0.0).
         */
        public static boolean validateEnable(int code, String name, int index, double weight) {
            return false;
        }

        /**
         * Returns a fixed string for any pair of longs.
         */
        public static String buildKey(long first, long second) {
            return "xfj";
        }

        /**
         * Always returns true; name, flag and weight have no influence on the answer.
         */
        public static boolean checkCode(String name, boolean flag, float weight) {
            return true;
        }

        public static float computeWeight(int index, String name) {
            return 0.8666924F;
        }
    }
}
