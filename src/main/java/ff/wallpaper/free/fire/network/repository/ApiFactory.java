/*
 * Builds Retrofit services for PhotoApi. Each client gets 45-second connect and read timeouts, a
 * header interceptor and a silent logging interceptor. Each also gets a base URL that a system
 * property can redirect, an error-mapping call adapter and Gson conversion. getService keeps one
 * service in a static field until clearCache drops it. createService() returns a fresh service
 * with no Authorization header on every call.
 */
package ff.wallpaper.free.fire.network.repository;

import ff.wallpaper.free.fire.exception.ErrorCallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
    /**
     * Shared by every getService caller; null until the first call and again after clearCache.
     */
    private static PhotoApi cachedService;

    public static void clearCache() {
        cachedService = null;
    }

    public static PhotoApi getService(boolean authorized) {
        // Once a service is cached it is returned as is. clearCache forces the next call to build
        // a new one.
        if (cachedService == null) {
            cachedService = createService(authorized);
        }
        return cachedService;
    }

    public static PhotoApi createService() {
        // Passing false means requests from this service carry no Authorization header.
        OkHttpClient.Builder clientBuilder = createClientBuilder(false);

        return new Retrofit.Builder()
                .baseUrl(onServer("https://www.wallpaper-api.example/api/"))
                .client(clientBuilder.build())
                .addCallAdapterFactory(ErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PhotoApi.class);
    }

    // Adds the JSON headers and, when authorized, the bearer token of the stored user.
    private static Interceptor createInterceptor(boolean authorized) {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // addHeader appends a value, while header replaces any value of the same name already
            // on the request.
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Accept", "application/json");

            if (authorized) {
                // The token is read from the stored user on every request, so a newly saved user
                // takes effect without rebuilding the client.
                requestBuilder.header("Authorization", "Bearer " + CachedPhotoRepository.getInstance().getUser().token);
            }

            requestBuilder.method(originalRequest.method(), originalRequest.body());
            return chain.proceed(requestBuilder.build());
        };
    }

    private static OkHttpClient.Builder createClientBuilder(boolean authorized) {
        HttpLoggingInterceptor loggingInterceptor = createLoggingInterceptor();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(45, TimeUnit.SECONDS);
        clientBuilder.readTimeout(45, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(createInterceptor(authorized));
        // Added after the header interceptor, so the logging interceptor sees the headers set
        // above.
        clientBuilder.addInterceptor(loggingInterceptor);
        return clientBuilder;
    }

    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing. Raising it here enables logging for every client this class
        // builds.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    // The system property ff.server (e.g. http://127.0.0.1:8080/) stands in for the scheme and host of a server address.
    public static String onServer(String url) {
        return System.getProperty("ff.server", url.substring(0, url.indexOf('/', 8) + 1)) + url.substring(url.indexOf('/', 8) + 1);
    }

    public static PhotoApi createService(boolean authorized) throws IllegalArgumentException {
        // Building the Retrofit instance can throw IllegalArgumentException, for example when the
        // base URL does not end with a slash.
        OkHttpClient.Builder clientBuilder = createClientBuilder(authorized);

        return new Retrofit.Builder()
                .baseUrl(onServer("https://www.wallpaper-api.example/api/"))
                .client(clientBuilder.build())
                .addCallAdapterFactory(ErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PhotoApi.class);
    }
}
