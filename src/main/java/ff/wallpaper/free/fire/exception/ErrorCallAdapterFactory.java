/*
 * Retrofit call adapter factory that wraps RxJava 2's adapter so that any error from a Flowable or
 * Completable call reaches subscribers as an ApiException. get picks a wrapper by the call's raw
 * return type. Each wrapper adds onErrorResumeNext to the delegate's stream, and toApiException
 * sorts the throwable by type, parsing an HTTP error body into ApiErrorBody when it can.
 */
package ff.wallpaper.free.fire.exception;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ErrorCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory rxAdapterFactory;

    private ErrorCallAdapterFactory() {
        rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    /**
     * Checks run in order. An ApiException passes through unchanged, so mapping twice has no
     * effect, and an IOException becomes NETWORK. An HttpException whose body parses becomes
     * SERVER, and one whose body parses to null becomes HTTP. Anything else becomes UNEXPECTED,
     * including an HttpException with no body or with a body that cannot be read.
     */
    private static ApiException toApiException(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        if (throwable instanceof IOException) {
            return ApiException.networkError(throwable);
        }
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            if (response.errorBody() != null) {
                try {
                    // string() reads the whole body stream, so the error body is consumed at this
                    // point.
                    ApiErrorBody error = parseErrorBody(response.errorBody().string());
                    return error != null
                            ? ApiException.serverError(error)
                            : ApiException.httpError(response);
                } catch (IOException ignored) {
                }
            }
            return ApiException.unexpectedError(throwable);
        }
        return ApiException.unexpectedError(throwable);
    }

    /**
     * The constructor is private, so instances for Retrofit.Builder come only from here.
     */
    public static CallAdapter.Factory create() {
        return new ErrorCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Delegate is requested first so that Flowable and io.reactivex.Completable calls can be wrapped. For any other
        // type this factory returns null, and Retrofit moves on to the next factory.
        CallAdapter adapter = rxAdapterFactory.get(type, annotations, retrofit);
        Class<?> rawType = getRawType(type);
        if (rawType == Flowable.class) {
            return new FlowableCallAdapter<>(retrofit, adapter);
        } else if (rawType == io.reactivex.Completable.class) {
            return new CompletableCallAdapter<>(retrofit, adapter);
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the text is not valid JSON. Gson also returns null for
     * empty input, which leads the caller to httpError.
     */
    private static ApiErrorBody parseErrorBody(String json) {
        Gson gson = new GsonBuilder().create();
        try {
            return gson.fromJson(json, ApiErrorBody.class);
        } catch (JsonSyntaxException ignored) {
        }
        return null;
    }

    private static class FlowableCallAdapter<R> implements CallAdapter<R, Flowable<?>> {
        final CallAdapter<R, ?> delegate;

        FlowableCallAdapter(Retrofit retrofit, CallAdapter<R, ?> delegate) {
            this.delegate = delegate;
        }

        /**
         * Reports the delegate's response type so Retrofit converts the body just as the plain
         * RxJava adapter would.
         */
        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public Flowable<?> adapt(Call<R> call) {
            // onErrorResumeNext replaces a failing stream with one that fails with the mapped
            // ApiException; successful emissions pass through untouched.
            return ((Flowable) delegate.adapt(call)).onErrorResumeNext(new Function<Throwable, org.reactivestreams.Publisher>() {
                @Override
                public org.reactivestreams.Publisher apply(Throwable throwable) throws Exception {
                    return Flowable.error(toApiException(throwable));
                }
            });
        }
    }

    private static class CompletableCallAdapter<R> implements CallAdapter<R, io.reactivex.Completable> {
        final CallAdapter<R, ?> delegate;

        CompletableCallAdapter(Retrofit retrofit, CallAdapter<R, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public io.reactivex.Completable adapt(Call<R> call) {
            // Same error mapping as the Flowable adapter, applied to the io.reactivex.Completable stream.
            return ((io.reactivex.Completable) delegate.adapt(call)).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                @Override
                public CompletableSource apply(Throwable throwable) throws Exception {
                    return io.reactivex.Completable.error(toApiException(throwable));
                }
            });
        }
    }
}
