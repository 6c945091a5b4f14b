/*
 * Adapts an RxJava subscriber into success and failure callbacks: only the last item received is
 * reported, and only on completion, while any error is passed on as an ApiException.
 */
package ff.wallpaper.free.fire.network.repository;

import io.reactivex.subscribers.DisposableSubscriber;

import ff.wallpaper.free.fire.exception.ApiException;

public abstract class ApiObserver<T> extends DisposableSubscriber<T> {
    private T latestValue;

    public abstract void onSuccess(T data);

    public void onFinish() {
    }

    public abstract void onFailure(ApiException e);

    @Override
    public void onComplete() {
        // If no onNext arrived, latestValue is still null and onSuccess receives null.
        onSuccess(latestValue);
        onFinish();
    }

    @Override
    public void onNext(T t) {
        latestValue = t;
    }

    @Override
    public void onError(Throwable e) {
        // Here onFinish runs before onFailure, whereas on completion it runs after onSuccess.
        onFinish();

        if (e instanceof ApiException) {
            onFailure((ApiException) e);
        } else {
            onFailure(ApiException.unexpectedError(e));
        }
    }
}
