/*
 * Gson model for app version data: version code and name, release date, token, two picture names,
 * update text, a purchase flag, and a needed value kept as an int.
 */
package ff.wallpaper.free.fire.data.model;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("id")
    public long id;

    @SerializedName("vCode")
    public int versionCode;

    @SerializedName("token")
    public String token;

    @SerializedName("pr_picture")
    public String prPicture;

    @SerializedName("big_picture")
    public String bigPicture;

    @SerializedName("release_date")
    public String releaseDate;

    @SerializedName("isPurs")
    public boolean purchased;
    
    @SerializedName("isNeeded")
    public int needed;

    @SerializedName("version")
    public String version;

    @SerializedName("update_info")
    public String updateInfo;
}
