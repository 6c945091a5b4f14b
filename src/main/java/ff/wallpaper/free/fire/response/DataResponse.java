/*
 * Generic wrapper for replies whose payload sits under a data key; getData returns it, or null if
 * the key is absent.
 */
package ff.wallpaper.free.fire.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse<T> {
    @Expose
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
