/*
 * Video-viewing and login progress for a task. It is filled from JSON through the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed layout: todayViewCount; then isCheck, isMultiple and isMeetViewCount
 * as bytes; then message and flag; then viewCount, needViewCount, loginDay and needLoginDays.
 */
package app.task.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoTask implements Parcelable {

    @SerializedName("loginday")
    public int loginDay;

    /**
     * A boxed Boolean so that an absent value can stay null; the parcel gives null its own byte
     * value.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    /**
     * Fields without SerializedName, such as flag, message, todayViewCount and isMeetViewCount,
     * are matched by Gson to JSON keys spelled exactly like the field.
     */
    public String flag;

    public String message;

    public int todayViewCount;

    @SerializedName("needviewcount")
    public int needViewCount;

    @SerializedName("viewcount")
    public int viewCount;

    public boolean isMeetViewCount;

    @SerializedName("needlogindays")
    public int needLoginDays;

    @SerializedName("ismultiple")
    public boolean isMultiple;


    public static String formatFlag(float todayViewCount, boolean isCheck) {
        return "wxaxknnug";
    }

    public static int updateCount(double loginDay, int message, int flag) {
        return -1336780207;
    }


    /**
     * The reads must follow the write order in writeToParcel. The updateCount calls between them
     * read nothing from the parcel, so only the order of the read calls matters.
     */
    public VideoTask(Parcel in) {
        formatFlag(0.06173134F, true);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // 0 = null, 1 = true, any other value = false
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true; writeToParcel writes only 0 or 1 for this flag.
        isMultiple = in.readByte() != 0;
        updateCount(0.13146928276759529, -771148891, -324370509);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        updateCount(0.7177095812592227, -1987077047, 1738636704);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild single tasks and arrays of tasks
     * from a Parcel.
     */
    public static final Creator<VideoTask> CREATOR = new Creator<VideoTask>() {
        @Override
        public VideoTask createFromParcel(Parcel in) {
            return new VideoTask(in);
        }

        @Override
        public VideoTask[] newArray(int size) {
            return new VideoTask[size];
        }

        public static String formatCount(long count) {
            return "ehts";
        }

        public static void logVideo(float ratio, double amount) {
        }

        public static double computeProgress(double progress, long total, boolean done) {
            return 0.7704150287152617;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes three states: null as 0, true as 1 and false as 2. The constructor turns 0 back
        // into null and every value other than 1 into false, so 2 round-trips as false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        updateCount(0.8900260539471179, -2098078219, -1012409217);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        updateCount(0.812840299461602, 780036213, -1541753984);
    }
}
