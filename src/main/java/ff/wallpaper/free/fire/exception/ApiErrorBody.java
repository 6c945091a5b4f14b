/*
 * Gson model of a JSON error body. ErrorCallAdapterFactory parses failed HTTP responses into it,
 * and ApiException returns its message for server errors.
 */
package ff.wallpaper.free.fire.exception;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiErrorBody {
    @Expose
    @SerializedName("success")
    public boolean success;

    @Expose
    @SerializedName("errorCode")
    public String errorCode;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("code")
    public int code;
}
