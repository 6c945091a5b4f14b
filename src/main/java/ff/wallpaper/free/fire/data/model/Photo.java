/*
 * Wallpaper photo that Gson fills from JSON and Android carries between components as a
 * Parcelable. getFullUrl appends its file name to the photo storage base.
 */
package ff.wallpaper.free.fire.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Photo implements Parcelable  {
    @SerializedName("id")
    public long id;

    @SerializedName("url")
    public String url;

    @SerializedName("type")
    public String type;

    @SerializedName("isWall")
    public int wall;

    @SerializedName("isSelected")
    public boolean selected;

    public  Photo(String url) {
        this.url = url;
    }

    public String getFullUrl() {
        return ff.wallpaper.free.fire.network.repository.ApiFactory.onServer("https://www.wallpapers.example/storage/photo/").concat(url);
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to Object.equals, so two Photo objects are equal only when they are the same
        // instance, even if their ids match.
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
        dest.writeString(this.type);
        dest.writeInt(this.wall);
        // selected is sent as a single byte, 1 or 0, and the Parcel constructor turns it back into
        // a boolean by testing for non-zero.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them: id, url, type, wall,
     * selected. Changing one order without the other misreads every later field.
     */
    protected Photo(Parcel in) {
        this.id = in.readLong();
        this.url = in.readString();
        this.type = in.readString();
        this.wall = in.readInt();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
