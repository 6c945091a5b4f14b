/*
 * Paged request body for a photo list, serialized by Gson: type, a paid value, page number, page
 * size and language.
 */
package ff.wallpaper.free.fire.request;

import com.google.gson.annotations.SerializedName;

public class PhotoListRequest extends BaseRequest {
    @SerializedName("type")
    public String type;

    @SerializedName("paid")
    public int paid;

    @SerializedName("page")
    public int page;

    @SerializedName("page_size")
    public int pageSize;

    @SerializedName("lang")
    public String lang;

}
