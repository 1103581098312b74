/*
 * Rx transformers that unwrap a stream of ApiResponse into its data. A response whose isSuccess is
 * false becomes a ServerException thrown inside flatMap, which Rx delivers as onError, so an
 * RxSubscriber receives it as an ApiException carrying the server's code. handleResult also
 * subscribes on the io scheduler and observes on the Android main thread. netValue leaves
 * threading to the caller, and applySchedulers adds only that threading to any stream.
 */
package com.sankuai.erp.platform.component.net.rx;

import com.sankuai.erp.platform.component.net.base.ApiResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxTransformer {

    /**
     * 异步完成数据的加载
     */
    public static <T> Observable.Transformer<ApiResponse<T>, T> handleResult() {
        // Use it with compose on a request observable so that the request runs off the main thread
        // and the subscriber's callbacks run on it.
        return new Observable.Transformer<ApiResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<ApiResponse<T>> observable) {
                return observable.flatMap(new Func1<ApiResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(ApiResponse<T> result) {
                        if (!result.isSuccess()) {
                            // A null show flag from the response makes ServerException default to
                            // showing the message.
                            throw new ServerException(result.getCode(), result.getErrorMsg(""), result.getShow());
                        }
                        return createData(result.getData());
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same unwrapping as handleResult, but with no scheduler change, so the work runs on whatever
     * thread the caller subscribes on.
     */
    public static <T> Observable.Transformer<ApiResponse<T>, T> netValue() {
        return new Observable.Transformer<ApiResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<ApiResponse<T>> observable) {
                return observable.flatMap(new Func1<ApiResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(ApiResponse<T> result) {
                        if (!result.isSuccess()) {
                            throw new ServerException(result.getCode(), result.getErrorMsg(""), result.getShow());
                        }
                        // Observable.just emits the data even when it is null, so the subscriber
                        // receives the null.
                        return Observable.just(result.getData());
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                });
            }
        };
    }

    /**
     * Only moves subscription to the io scheduler and delivery to the main thread; the item type
     * is unchanged.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * 生成Observable
     */
    private static <T> Observable<T> createData(final T t) {
        // The item is emitted only when someone subscribes, and each subscription emits it again.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // If a downstream onNext throws, the exception is caught here and sent to onError
                // instead of escaping the subscribe call.
                try {
                    subscriber.onNext(t);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
