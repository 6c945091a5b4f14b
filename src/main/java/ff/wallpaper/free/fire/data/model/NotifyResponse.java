/*
 * Gson model for a notify reply: a success flag, a message, the current day, a passed-gift flag
 * and a big picture name, which getImageUrl appends to the notify storage base.
 */
package ff.wallpaper.free.fire.data.model;

import com.google.gson.annotations.SerializedName;

public class NotifyResponse {
    /**
     * Boxed Boolean, so success stays null when the key is missing from the JSON.
     */
    @SerializedName("success")
    public Boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("current_day")
    public int currentDay;

    @SerializedName("big_picture")
    public String bigPicture;

    @SerializedName("passed_gift")
    public boolean passedGift;

    public String getImageUrl() {
        return ff.wallpaper.free.fire.network.repository.ApiFactory.onServer("https://www.wallpapers.example/storage/notify/").concat(bigPicture);
    }
}
