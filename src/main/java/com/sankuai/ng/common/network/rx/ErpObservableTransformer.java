/*
 * Observable transformers that check each ApiResponse and emit its data. flatMap sends every
 * response through checkResponse, turning success into a one-item or empty Observable and failure
 * into an ApiException. onErrorResumeNext maps all errors, both the API ones and any from
 * upstream, to ApiException with the extra map attached. transform adds subscribeOn(io);
 * transformNoSubscribe does not.
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * @ClassName ErpObservableTransformer
 * @Description 校验 ApiResponse 并取出其中数据的 Observable 转换器
 */
public final class ErpObservableTransformer extends AbsErpTransformer {

    private static final String logTag = "ErpObservableTransformer";

    /**
     * Holds only static factories; instantiation always throws.
     */
    private ErpObservableTransformer() {
        throw new UnsupportedOperationException();
    }

    /**
     * Defaults to a null extra map and handleError true.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, T> transform() {
        return transform(null);
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> transform(boolean handleError) {
        return transform(null, handleError);
    }

    /**
     * No subscribeOn, so the caller chooses the subscription thread.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, T> transformNoSubscribe() {
        return transformNoSubscribe(null);
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> transformNoSubscribe(boolean handleError) {
        return transformNoSubscribe(null, handleError);
    }

    public static <T> ObservableTransformer<ApiResponse<T>, T> transform(Map<String, Object> extra) {
        return transform(extra, true);
    }

    /**
     * Both inner functions capture extra and handleError, so each transformer instance applies the
     * same settings to every response it sees.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, T> transform(Map<String, Object> extra, boolean handleError) {
        return new ObservableTransformer<ApiResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
                // Each response maps to at most one item: its data, or nothing when the data is
                // null. subscribeOn(io) at the end of the chain moves subscription onto the io
                // scheduler.
                return upstream
                        .flatMap(new Function<ApiResponse<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(ApiResponse<T> response) throws Exception {
                                return checkAndUnwrap(response, extra, handleError);
                            }
                        })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                            // Upstream errors and errors thrown by checkAndUnwrap both become
                            // ApiException here, with extra added.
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

    public static <T> ObservableTransformer<ApiResponse<T>, T> transformNoSubscribe(Map<String, Object> extra) {
        return transformNoSubscribe(extra, true);
    }

    /**
     * Same chain as transform(Map, boolean), but subscription happens on the calling thread.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, T> transformNoSubscribe(Map<String, Object> extra, boolean handleError) {

        return new ObservableTransformer<ApiResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
                return upstream.flatMap(new Function<ApiResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(ApiResponse<T> response) throws Exception {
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
     * An error response throws out of the flatMap function and reaches onErrorResumeNext as an
     * error signal; no item is emitted for it.
     */
    private static <T> ObservableSource<T> checkAndUnwrap(ApiResponse<T> response, final Map<String, Object> extra, boolean handleError) throws ApiException {
        checkResponse(response, extra, handleError);
        return toObservable(response.getData());
    }

    /**
     * Example: data 42 emits 42 and completes; null data only completes, so subscribers get
     * onComplete with no onNext.
     */
    private static <T> Observable<T> toObservable(final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                // A failure in onNext is routed to onError; the onComplete that follows is then
                // ignored, because the emitter allows only one terminal event.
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
