/*
 * Gson model for one notify record: an id and three image file names. Each getter appends its name
 * to the notify storage base after it passes through ApiFactory.onServer.
 */
package ff.wallpaper.free.fire.data.model;

import com.google.gson.annotations.SerializedName;

public class NotifyImages {
    @SerializedName("id")
    public long id;

    @SerializedName("img1")
    public String img1;

    @SerializedName("img2")
    public String img2;

    @SerializedName("img3")
    public String img3;

    /**
     * String.concat throws NullPointerException when img1 is null, so call this only once Gson has
     * filled img1; the same holds for the other two getters.
     */
    public String getImg1Url() {
        return ff.wallpaper.free.fire.network.repository.ApiFactory.onServer("https://www.wallpapers.example/storage/notify/").concat(img1);
    }

    public String getImg2Url() {
        return ff.wallpaper.free.fire.network.repository.ApiFactory.onServer("https://www.wallpapers.example/storage/notify/").concat(img2);
    }

    public String getImg3Url() {
        return ff.wallpaper.free.fire.network.repository.ApiFactory.onServer("https://www.wallpapers.example/storage/notify/").concat(img3);
    }
}
