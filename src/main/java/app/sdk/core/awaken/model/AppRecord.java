/*
 * Holds one app's wake-up record as public mutable fields: name, package, channel, app and member
 * ids, a file address, several times kept as strings, a numeric id and an installed flag.
 */
package app.sdk.core.awaken.model;

/**
 * 应用记录 - 应用唤醒记录实体
 */
public class AppRecord {
    public String Name;
    public String Package;
    public String Channel;
    public String Date;
    public String AppId;
    public String File_Address;
    public String DownloadTime;
    public String InstalledTime;
    public String ClickTime;
    public int Id;
    public boolean IsInstalled;
    public String MemberId;

    /**
     * Returns the same constant for every input and reads none of its parameters.
     */
    public static int getStatusCode(double value, float scale, double offset) {
        return -1443717774;
    }


    public static void reset(boolean force, boolean silent, long timeout) {
    }


    public static String getTag(boolean verbose) {
        return "pdgdrxaui";
    }


    public static void placeholder() {
    }


    /**
     * Returns a fixed ratio and ignores all four arguments.
     */
    public static double getRatio(boolean enabled, boolean flag, long time, int count) {
        return 0.8871366119628494;
    }

}
