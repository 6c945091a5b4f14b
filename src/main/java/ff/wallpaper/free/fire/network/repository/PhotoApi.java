/*
 * Declares the photo service's HTTP endpoints for Retrofit. Every endpoint except getPickedPhoto
 * posts a JSON request body. Headers, base address and error handling come from the client that
 * ApiFactory builds.
 */
package ff.wallpaper.free.fire.network.repository;

import io.reactivex.Flowable;

import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.NotifyResponse;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.request.PhotoListRequest;
import ff.wallpaper.free.fire.request.TypeRequest;
import ff.wallpaper.free.fire.response.DataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints relative to the base URL. Each reply is wrapped in a DataResponse, which
 * NetworkDialogHelper.unwrapResponse opens.
 */
public interface PhotoApi {

    /**
     * The paths have no leading slash, so they resolve under the base path rather than at the
     * server root.
     */
    @POST("ff/service/push/photos")
    Flowable<DataResponse<List<Photo>>> pushPhotos(@Body PhotoListRequest photoListRequest);

    @POST("ff/service/reserve/promo")
    Flowable<DataResponse<List<NotifyImages>>> reservePromo(@Body TypeRequest photoRequest);

    @POST("ff/service/register")
    Flowable<DataResponse<VersionInfo>> register(@Body DeviceRequest request);

    @POST("ff/service/page/photos")
    Flowable<DataResponse<List<Photo>>> getPagePhotos(@Body PhotoListRequest photoListRequest);

    @POST("ff/service/version/latest")
    Flowable<DataResponse<VersionInfo>> getLatestVersion(@Body DeviceRequest request);

    @POST("ff/service/photos")
    Flowable<DataResponse<List<Photo>>> getPhotos(@Body PhotoListRequest photoListRequest);

    @POST("ff/service/reserve")
    Flowable<DataResponse<NotifyResponse>> reservePhoto(@Body DeviceRequest request);

    /**
     * The only GET endpoint, and the only one that takes no request body.
     */
    @GET("ff/service/reserve/picked")
    Flowable<DataResponse<Photo>> getPickedPhoto();

}
