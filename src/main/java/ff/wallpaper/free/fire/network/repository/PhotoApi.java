package ff.wallpaper.free.fire.network.repository;

import e.a.f_2;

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
 * RxUtils.unwrapResponse opens.
 */
public interface PhotoApi {

    @POST("ff/service/push/photos")
    f_2<DataResponse<List<Photo>>> pushPhotos(@Body PhotoListRequest photoListRequest);

    @POST("ff/service/reserve/promo")
    f_2<DataResponse<List<NotifyImages>>> reservePromo(@Body TypeRequest photoRequest);

    @POST("ff/service/register")
    f_2<DataResponse<VersionInfo>> register(@Body DeviceRequest request);

    @POST("ff/service/page/photos")
    f_2<DataResponse<List<Photo>>> getPagePhotos(@Body PhotoListRequest photoListRequest);

    @POST("ff/service/version/latest")
    f_2<DataResponse<VersionInfo>> getLatestVersion(@Body DeviceRequest request);

    @POST("ff/service/photos")
    f_2<DataResponse<List<Photo>>> getPhotos(@Body PhotoListRequest photoListRequest);

    @POST("ff/service/reserve")
    f_2<DataResponse<NotifyResponse>> reservePhoto(@Body DeviceRequest request);

    /**
     * Unlike the other endpoints, this one is a GET with no request body.
     */
    @GET("ff/service/reserve/picked")
    f_2<DataResponse<Photo>> getPickedPhoto();

}
