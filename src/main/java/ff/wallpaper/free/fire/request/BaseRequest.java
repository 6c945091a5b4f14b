/*
 * Empty base type shared by the request body classes DeviceRequest, PhotoListRequest and
 * TypeRequest.
 */
package ff.wallpaper.free.fire.request;

public abstract class BaseRequest {
}
