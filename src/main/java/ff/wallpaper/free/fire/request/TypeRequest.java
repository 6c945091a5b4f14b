/*
 * Request body that carries only a type string, serialized by Gson under the key type.
 */
package ff.wallpaper.free.fire.request;

import com.google.gson.annotations.SerializedName;

public class TypeRequest extends BaseRequest{
    @SerializedName("type")
    public String type;
}
