/*
 * Photo model with boxed wall and selected fields, built by Gson or the no-arg constructor and
 * carried as a Parcelable. Unlike Photo, it has no URL helper.
 */
package ff.wallpaper.free.fire.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhotoOff implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("url")
    public String url;

    @SerializedName("isWall")
    public Integer wall;

    @SerializedName("isSelected")
    public Boolean selected;

    @SerializedName("type")
    public String type;

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.url);
        // A null wall or selected is written as 0 or false.
        dest.writeInt(this.wall != null ? this.wall : 0);
        dest.writeByte(Boolean.TRUE.equals(this.selected) ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
    }

    /**
     * Leaves wall, selected and type null until Gson or the caller sets them.
     */
    public PhotoOff() {
    }

    /**
     * The order here must match writeToParcel: id, url, wall, selected, type, which differs from
     * Photo's order. Nulls were written as 0 or false, so after a round trip wall is 0 and
     * selected is false, never null.
     */
    protected PhotoOff(Parcel in) {
        this.id = in.readLong();
        this.url = in.readString();
        this.wall = in.readInt();
        this.selected = in.readByte() != 0;
        this.type = in.readString();
    }

    public static final Creator<PhotoOff> CREATOR = new Creator<PhotoOff>() {
        @Override
        public PhotoOff createFromParcel(Parcel source) {
            return new PhotoOff(source);
        }

        @Override
        public PhotoOff[] newArray(int size) {
            return new PhotoOff[size];
        }
    };
}
