/*
 * Request body that Gson serializes to report a device: its id, app version name and code, fcm
 * token and language.
 */
package ff.wallpaper.free.fire.request;

import com.google.gson.annotations.SerializedName;

public class DeviceRequest extends BaseRequest{
    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("vName")
    public String versionName;

    @SerializedName("vCode")
    public int versionCode;

    @SerializedName("fcm")
    public String fcmToken;

    @SerializedName("lang")
    public String lang;
}
