package ff.wallpaper.free.fire.network.repository;

import ff.wallpaper.free.fire.exception.ErrorCallAdapterFactory;

import g.a0;
import g.d0;
import g.l0.a;
import g.x;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit PhotoApi clients. One client is kept in a static field and shared until
 * clearCache drops it.
 */
public class ApiFactory {
    private static PhotoApi cachedService;

    /**
     * Drops the shared client so the next getService call builds a new one, which then reads the
     * stored user's token again.
     */
    public static void clearCache() {
        cachedService = null;
    }

    /**
     * The flag only matters when nothing is cached yet. Once a client exists it is returned
     * whatever flag is passed, so a client built with one setting is reused for the other.
     */
    public static PhotoApi getService(boolean authorized) {
        if (cachedService == null) {
            cachedService = createService(authorized);
        }
        return cachedService;
    }

    /**
     * Builds a fresh client with no Authorization header on every call. It is never cached.
     */
    public static PhotoApi createService() {
        a0.a clientBuilder = createClientBuilder(false);

        return new Retrofit.Builder()
                .baseUrl("https://www.wallpaper-api.example/api/")
                .client(clientBuilder.a())
                .addCallAdapterFactory(ErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PhotoApi.class);
    }

    // Adds the JSON headers and, when authorized, the bearer token of the stored user.
    private static x createInterceptor(boolean authorized) {
        // Runs on every request. The Authorization value is read per request from the stored user,
        // not when the client is built.
        return chain -> {
            d0 originalRequest = chain.request();
            d0.a requestBuilder = originalRequest.g();
            requestBuilder.a("Cache-Control", "no-cache");
            requestBuilder.b("Content-Type", "application/json");
            requestBuilder.b("Accept", "application/json");

            if (authorized) {
                requestBuilder.b("Authorization", "Bearer " + CachedPhotoRepository.getInstance().getUser().token);
            }

            // Copies the original method and body onto the rebuilt request so POST bodies go
            // through unchanged.
            requestBuilder.a(originalRequest.f(), originalRequest.a());
            return chain.a(requestBuilder.a());
        };
    }

    /**
     * Both timeouts are 45 seconds. The header interceptor is added before the logging
     * interceptor, so logging sees the added headers.
     */
    private static a0.a createClientBuilder(boolean authorized) {
        a loggingInterceptor = createLoggingInterceptor();
        a0.a clientBuilder = new a0.a();
        clientBuilder.a(45, TimeUnit.SECONDS);
        clientBuilder.b(45, TimeUnit.SECONDS);
        clientBuilder.a(createInterceptor(authorized));
        clientBuilder.a(loggingInterceptor);
        return clientBuilder;
    }

    private static a createLoggingInterceptor() {
        a loggingInterceptor = new a();
        loggingInterceptor.a(a.a_2.NONE);
        loggingInterceptor.a(a.a_2.NONE);
        return loggingInterceptor;
    }

    public static PhotoApi createService(boolean authorized) throws IllegalArgumentException {
        a0.a clientBuilder = createClientBuilder(authorized);

        return new Retrofit.Builder()
                .baseUrl("https://www.wallpaper-api.example/api/")
                .client(clientBuilder.a())
                .addCallAdapterFactory(ErrorCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PhotoApi.class);
    }
}
