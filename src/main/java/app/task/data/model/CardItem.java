/*
 * A card of five strings that is passed between Android components as a Parcelable. writeToParcel
 * writes action, title, content, item0 and item1 in that order, and the Parcel constructor reads
 * them back in the same order when CREATOR rebuilds a card.
 */
package app.task.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardItem implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * The reads must follow the exact order of writeToParcel, because Parcel strings carry no
     * field names; swapping two reads would put each value into the wrong field.
     */
    public CardItem(Parcel in) {
        action = in.readString();
        computeRatio("ngnn", 1441399096, 0.9197779295841639);
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single cards and arrays of
     * cards from a Parcel.
     */
    public static final Creator<CardItem> CREATOR = new Creator<CardItem>() {
        @Override
        public CardItem createFromParcel(Parcel in) {
            return new CardItem(in);
        }

        @Override
        public CardItem[] newArray(int size) {
            return new CardItem[size];
        }

        public static String formatLabel(float value) {
            return "fyyetkrdjf";
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves all five strings null; Parcel.writeString accepts null and readString returns it, so
     * an empty card still round-trips.
     */
    public CardItem() {
        trackCard(4171284723402484572L);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        trackCard(-1619862595897981505L);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        computeRatio("ixxr", 22576448, 0.8668799112171139);
    }

    public static double computeWeight(int start, boolean enabled, int end, long seed) {
        return 0.35814321491289336;
    }

    public static void logCard(long id) {
    }

    public static double computeRatio(String tag, int count, double ratio) {
        return 0.8255995055525254;
    }

    public static void trackCard(long id) {
    }
}
