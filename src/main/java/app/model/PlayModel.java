package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video row of a list (search results, favourites, the playlist). Each datum is held in one
 * public field; the Kotlin holders read some of them through the getters below.
 */
public class PlayModel implements Parcelable {
    /** The video id (the v parameter of its watch URL). */
    public String videoId;
    /** The title. */
    public String te;
    /** The thumbnail URL. */
    public String tl;
    /** The duration in seconds; null when unknown. */
    public Long dn;
    /** The row's running number in the result list it came from, as text. */
    public String ix;
    /** A note stored for the video while it plays. */
    public String memo;

    public PlayModel() {
    }

    public String getTitle() {
        return te;
    }

    public String getThumbnailUrl() {
        return tl;
    }

    public Long getDuration() {
        return dn;
    }

    /** The row key used in the list's stable ids. */
    public String getKey() {
        return videoId;
    }

    protected PlayModel(Parcel in) {
        videoId = in.readString();
        te = in.readString();
        tl = in.readString();
        dn = in.readByte() != 0 ? in.readLong() : null;
        ix = in.readString();
        memo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(te);
        dest.writeString(tl);
        if (dn != null) {
            dest.writeByte((byte) 1);
            dest.writeLong(dn);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeString(ix);
        dest.writeString(memo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayModel> CREATOR = new Creator<PlayModel>() {
        @Override
        public PlayModel createFromParcel(Parcel in) {
            return new PlayModel(in);
        }

        @Override
        public PlayModel[] newArray(int size) {
            return new PlayModel[size];
        }
    };

    @Override
    public String toString() {
        return "PlayModel(" + videoId + ", " + te + ")";
    }
}
