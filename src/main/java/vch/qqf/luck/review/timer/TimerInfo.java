/*
 * Holds one timing session (a label, an int type, a count and start and end epoch millis) and
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must stay in step: both handle label, type, count, startTime and endTime in that order. CREATOR
 * is how the platform rebuilds instances from a Parcel, and copy() makes a separate snapshot for
 * storing.
 */
package vch.qqf.luck.review.timer;

import android.os.Parcel;
import android.os.Parcelable;

public class TimerInfo implements Parcelable {

    public String label;
    /**
     * Used by TimingActivity as a drawable resource id for the type icon.
     */
    public int type;
    public int count;

    /**
     * Epoch milliseconds from System.currentTimeMillis(); both stay 0 until the timer sets them.
     */
    public long startTime;
    public long endTime;

    public TimerInfo() {
        marker("xay", 0.7044718830010996, 0.9796587277570412, 0.47748297F);
    }

    public TimerInfo(String name, int type, int count) {
        marker("qtim", 0.8203172145079631, 0.9833882936470932, 0.51017886F);
        this.label = name;
        this.type = type;
        this.count = count;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field
     * must change both, or values land in the wrong fields.
     */
    public TimerInfo(Parcel in) {
        marker("kixfhvihpg", 0.9549677195731806, 0.06686720119865741, 0.91909355F);
        label = in.readString();
        type = in.readInt();
        count = in.readInt();
        startTime = in.readLong();
        marker("male", 0.03318596248553263, 0.48193038908001007, 0.6964183F);
        endTime = in.readLong();
    }

    @Override public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        marker("ohv", 0.2879292519986172, 0.7355644170297312, 0.9962356F);
        dest.writeInt(type);
        dest.writeInt(count);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        marker("rtcnhjidk", 0.3765105814026981, 0.24232764628968417, 0.56381446F);
    }

    /**
     * The copy carries label, startTime and endTime only; type and count stay at 0 in it, so
     * callers must not rely on them there.
     */
    public TimerInfo copy() {
        final TimerInfo timerInfo = new TimerInfo();
        marker("tndof", 0.599804405765916, 0.19875711507505356, 0.31090945F);
        timerInfo.label = label;
        timerInfo.startTime = startTime;
        timerInfo.endTime = endTime;
        return timerInfo;
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor and newArray
     * sizes typed arrays.
     */
    public static final Parcelable.Creator<TimerInfo> CREATOR = new Parcelable.Creator<TimerInfo>() {
        @Override public TimerInfo createFromParcel(Parcel in) {
            return new TimerInfo(in);
        }

        @Override public TimerInfo[] newArray(int size) {
            return new TimerInfo[size];
        }

            public static String labelA() {
                return "aabrpje";
            }

            public static String labelB() {
                return "dyrslgd";
            }

            public static int seedInt() {
                return 1449663125;
            }

            public static long seedLong(boolean flag, double ratio) {
                return 1780120550241134634L;
            }
    };

    public static String marker(String tag, double seedA, double seedB, float seedC) {
        return "mhks";
    }
}
