/*
 * Observable transformers that validate RestThriftResponse values and emit their Thrift payloads.
 * flatMap runs the Thrift overload of checkResponse on each response. Status code 0 yields an
 * Observable of the data; any other code yields an ApiException built from the status, after
 * logging and ExceptionCenter. onErrorResumeNext maps every error in the chain to ApiException and
 * attaches extra. Only the transform variants apply subscribeOn(io).
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.Map;

import org.apache.thrift.TBase;

/**
 * @ClassName ErpThriftObservableTransformer
 * @Description 校验 RestThriftResponse 并取出其中数据的 Observable 转换器
 */
public final class ErpThriftObservableTransformer extends AbsErpTransformer {

    private static final String logTag = "ErpThriftObservableTransformer";

    /**
     * Always throws; use the static factories.
     */
    private ErpThriftObservableTransformer() {
        throw new UnsupportedOperationException();
    }

    /**
     * Defaults: a null extra map and handleError true, via transform(Map).
     */
    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transform() {
        return transform(null);
    }

    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transform(boolean handleError) {
        return transform(null, handleError);
    }

    /**
     * Defaults as in transform(), but no scheduler is applied.
     */
    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transformNoSubscribe() {
        return transformNoSubscribe(null);
    }

    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transformNoSubscribe(boolean handleError) {
        return transformNoSubscribe(null, handleError);
    }

    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transform(Map<String, Object> extra) {
        return transform(extra, true);
    }

    /**
     * extra and handleError are fixed when the transformer is created and shared by every response
     * the resulting chain processes.
     */
    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transform(Map<String, Object> extra, boolean handleError) {
        return new ObservableTransformer<RestThriftResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<RestThriftResponse<T>> upstream) {
                // subscribeOn(io) closes the chain, so subscription and upstream emission start on
                // the io scheduler.
                return upstream
                        .flatMap(new Function<RestThriftResponse<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(RestThriftResponse<T> response) throws Exception {
                                return checkAndUnwrap(response, extra, handleError);
                            }
                        })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                            // Both failed statuses and upstream errors are rewrapped here;
                            // subscribers receive only ApiException, with extra attached.
                            @Override
                            public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                                ApiException ex = ApiErrorDispatcher.toApiException(throwable);
                                ex.addExtra(extra);
                                return Observable.error(ex);
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        };
    }

    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transformNoSubscribe(Map<String, Object> extra) {
        return transformNoSubscribe(extra, true);
    }

    /**
     * Same chain as transform(Map, boolean) without subscribeOn; threads come from the caller.
     */
    public static <T extends  TBase> ObservableTransformer<RestThriftResponse<T>, T> transformNoSubscribe(Map<String, Object> extra, boolean handleError) {

        return new ObservableTransformer<RestThriftResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<RestThriftResponse<T>> upstream) {
                // Each response is checked before its data is read; a failed check emits nothing
                // for that response.
                return upstream.flatMap(new Function<RestThriftResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(RestThriftResponse<T> response) throws Exception {
                        return checkAndUnwrap(response, extra, handleError);
                    }
                })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                            @Override
                            public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                                ApiException ex = ApiErrorDispatcher.toApiException(throwable);
                                ex.addExtra(extra);
                                return Observable.error(ex);
                            }
                        });
            }
        };
    }

    /**
     * Throws for a null response or a non-zero status; otherwise wraps getData in a one-shot
     * Observable.
     */
    private static <T extends  TBase> ObservableSource<T> checkAndUnwrap(RestThriftResponse<T> response, final Map<String, Object> extra, boolean handleError) throws ApiException {
        checkResponse(response, extra, handleError);
        return toObservable(response.getData());
    }

    /**
     * Example: status 0 with payload p gives onNext(p), then onComplete; status 0 with a null
     * payload gives onComplete only.
     */
    private static <T> Observable<T> toObservable(final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // Should onNext throw, the error is passed to onError and the onComplete after it
                // is dropped, since only the first terminal event counts.
                try {
                    if (data != null) {
                        emitter.onNext(data);
                    }
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });
    }

}
