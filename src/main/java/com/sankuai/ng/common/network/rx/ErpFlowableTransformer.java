/*
 * Flowable transformers that turn a stream of ApiResponse into a stream of its data. Each response
 * goes through checkResponse inside flatMap: a successful one becomes a small Flowable holding its
 * data, and a failed one raises ApiException. onErrorResumeNext then converts every error, whether
 * from the check or from upstream, into an ApiException carrying the extra map. The transform
 * variants also subscribe on the io scheduler, while the transformNoSubscribe variants leave the
 * scheduler to the caller.
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * @ClassName ErpFlowableTransformer
 * @Description 校验 ApiResponse 并取出其中数据的 Flowable 转换器
 */
public final class ErpFlowableTransformer extends AbsErpTransformer {

    private static final String logTag = "ErpFlowableTransformer";

    /**
     * Static use only; the constructor throws even when reached through reflection.
     */
    private ErpFlowableTransformer() {
        throw new UnsupportedOperationException();
    }

    /**
     * Shortest form: no extra map and handleError true, reached through transform(Map).
     */
    public static <T> FlowableTransformer<ApiResponse<T>, T> transform() {
        return transform(null);
    }

    public static <T> FlowableTransformer<ApiResponse<T>, T> transform(boolean handleError) {
        return transform(null, handleError);
    }

    /**
     * Same defaults as transform(), but without subscribeOn.
     */
    public static <T> FlowableTransformer<ApiResponse<T>, T> transformNoSubscribe() {
        return transformNoSubscribe(null);
    }

    public static <T> FlowableTransformer<ApiResponse<T>, T> transformNoSubscribe(boolean handleError) {
        return transformNoSubscribe(null, handleError);
    }

    public static <T> FlowableTransformer<ApiResponse<T>, T> transform(Map<String, Object> extra) {
        return transform(extra, true);
    }
    /**
     * extra may be null, as the no-argument overloads pass it; both inner functions capture it.
     */
    public static <T> FlowableTransformer<ApiResponse<T>, T> transform(Map<String, Object> extra, boolean handleError) {

        return new FlowableTransformer<ApiResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<ApiResponse<T>> upstream) {
                // subscribeOn(io) at the end moves subscription, and with it the upstream work,
                // onto an io thread; where results are delivered is left to observeOn in the
                // caller.
                return upstream.flatMap(new Function<ApiResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(ApiResponse<T> response) throws Exception {
                        return checkAndUnwrap(response, extra, handleError);
                    }
                })
                        .onErrorResumeNext(new Function<Throwable, Publisher<? extends T>>() {
                               // Runs for errors from checkAndUnwrap and from upstream alike, so
                               // past this stage subscribers see only ApiException, tagged with
                               // extra.
                               @Override
                               public Publisher<? extends T> apply(Throwable throwable) {
                                   ApiException ex = ApiErrorDispatcher.toApiException(throwable);
                                   ex.addExtra(extra);
                                   return Flowable.error(ex);
                               }
                           }

                        ).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            }
        };
    }

    public static <T> FlowableTransformer<ApiResponse<T>, T> transformNoSubscribe(Map<String, Object> extra) {
        return transformNoSubscribe(extra, true);
    }

    /**
     * Identical pipeline to transform(Map, boolean) minus subscribeOn, so it runs on whatever
     * thread subscribes or the upstream emits on.
     */
    public static <T> FlowableTransformer<ApiResponse<T>, T> transformNoSubscribe(Map<String, Object> extra, boolean handleError) {

        return new FlowableTransformer<ApiResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<ApiResponse<T>> upstream) {
                return upstream
                        .flatMap(new Function<ApiResponse<T>, Publisher<T>>() {
                            @Override
                            public Publisher<T> apply(ApiResponse<T> response) throws Exception {
                                return checkAndUnwrap(response, extra, handleError);
                            }
                        })
                        .onErrorResumeNext(new Function<Throwable, Publisher<? extends T>>() {
                            @Override
                            public Publisher<? extends T> apply(Throwable throwable) {
                                ApiException ex = ApiErrorDispatcher.toApiException(throwable);
                                ex.addExtra(extra);
                                return Flowable.error(ex);
                            }
                        });
            }
        };
    }

    /**
     * checkResponse either returns or throws; a throw inside the flatMap function becomes an error
     * signal that onErrorResumeNext receives.
     */
    private static <T> Publisher<T> checkAndUnwrap(ApiResponse<T> response,
                                           final Map<String, Object> extra,
                                           boolean handleError) throws ApiException {
        checkResponse(response, extra, handleError);
        return toFlowable(response.getData());
    }

    /**
     * Example: data "a" gives onNext("a") then onComplete; null data gives onComplete alone, so a
     * successful response with no data ends the stream with no item.
     */
    private static <T> Flowable<T> toFlowable(final T data) {
        // With BackpressureStrategy.DROP, the single item is discarded when no request is
        // outstanding at emission time.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) {
                // If onNext throws, the error goes to onError; the onComplete that follows is then
                // ignored, because the emitter accepts only one terminal event.
                try {
                    if (data != null) {
                        emitter.onNext(data);
                    }
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP);
    }

}
