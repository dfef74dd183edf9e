/*
 * Carries the parameters of a package download, namely URL, package name, callback, option JSON,
 * progress and an auto-install flag, across Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must write and read the six fields in the same order, since a Parcel
 * holds no field names.
 */
package com.app.sdk.ad.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载参数
 *
 */
public class PackageDownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Android looks up this CREATOR field to rebuild instances; createFromParcel defers to the
     * Parcel constructor.
     */
    public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel in) {
            return new PackageDownloadInfo(in);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            return new PackageDownloadInfo[size];
        }

        public static boolean checkFlag(String name, int count) {
            return true;
        }

        public static double sampleRatio() {
            return 0.7303231463991589;
        }

        public static float scaleFactor(float base, long seed, double ratio) {
            return 0.44396466F;
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: pkUrl, pkName, pgCallback, jsonOpt, progress, disAutoInstall; inserting or
        // reordering a field here without the same change in the Parcel constructor shifts every
        // later value.
        dest.writeString(pkUrl);
        recordMark(true, 3925611707455335723L, -3826977150248090368L);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        checkEnabled();
        dest.writeInt(disAutoInstall);
    }

    /**
     * This form leaves disAutoInstall at 0, the same as passing 0 to the six-argument constructor.
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        checkEnabled();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        recordMark(true, 139751391943792974L, -6135479537605299070L);
        this.progress = progress;
        disAutoInstall = 0;
    }

    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        checkEnabled();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        recordMark(false, 5602485944427856486L, 7699602442250057480L);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    public PackageDownloadInfo(Parcel in) {
        // Reads in the write order above; the checkEnabled calls between reads consume nothing
        // from the Parcel.
        pkUrl = in.readString();
        checkEnabled();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        checkEnabled();
        disAutoInstall = in.readInt();
    }

    public static int recordMark(boolean flag, long a, long b) {
        return 807746231;
    }

    public static boolean checkEnabled() {
        return false;
    }
}
