/*
 * Provides an RxJava transformer that turns an ApiResponse stream into one that fails on error
 * responses. Each emitted response goes through checkAndEmit. checkResponse throws for a null
 * response, or for an unsuccessful one whose code is not ERROR_CODE_SKIP, after logging it and
 * passing the exception to ExceptionCenter. Responses that pass are re-emitted once by
 * createObservable. The whole chain is subscribed on the io scheduler.
 */
package com.sankuai.ng.component.devicesdk.net.transformer;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.common.network.exception.NullResponseException;
import com.sankuai.ng.component.devicesdk.net.base.ApiErrorCodes;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiResponseTransformer {
    private static final String TAG = "ErrorTransformer";

    /**
     * Throws even if reached by reflection, so the class stays a holder of static methods only.
     */
    private ApiResponseTransformer() {
        throw new UnsupportedOperationException();
    }

    /**
     * Generic per call site, so each request type gets its own typed transformer instance.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, ApiResponse<T>> errorHandlingTransformer() {
        return new ObservableTransformer<ApiResponse<T>, ApiResponse<T>>() {
            @Override
            public ObservableSource<ApiResponse<T>> apply(Observable<ApiResponse<T>> upstream) {
                // flatMap lets a thrown ApiException end the stream as onError, instead of
                // emitting a bad response.
                return upstream.flatMap(new Function<ApiResponse<T>, ObservableSource<ApiResponse<T>>>() {
                    @Override
                    public ObservableSource<ApiResponse<T>> apply(ApiResponse<T> response) throws Exception {
                        return checkAndEmit(response);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ApiResponse<T>>>() {
                    // Forwards any upstream or check error downstream unchanged as an error.
                    @Override
                    public ObservableSource<? extends ApiResponse<T>> apply(Throwable e) throws Exception {
                        return Observable.<ApiResponse<T>>error(e);
                    }
                }).subscribeOn(Schedulers.io());
            }

        };
    }

    /**
     * The check must come before the wrap, so a failing response throws instead of being emitted.
     */
    private static <T> ObservableSource<ApiResponse<T>> checkAndEmit(ApiResponse<T> response) throws ApiException {
        checkResponse(response);
        return createObservable(response);

    }

    /**
     * Example: a response that is not successful with code 11103 is logged as "11103 <msg>", built
     * into an ApiException, handed to ExceptionCenter and thrown. The same failure with code 11100
     * returns silently and is emitted as data.
     */
    private static <T> void checkResponse(ApiResponse<T> response) throws ApiException {
        // A null response becomes a NullResponseException and skips the logging and
        // ExceptionCenter steps.
        if (response == null) {
            throw new NullResponseException("ApiResponse is null");
        }
        // ApiErrorCodes.ERROR_CODE_SKIP 11100 此处不处理
        if (!response.isSuccessful() && ApiErrorCodes.ERROR_CODE_SKIP != response.getErrorCode()) {
            LogHelper.error(TAG, response.getErrorCode() + " " + response.getErrorMsg());
            ApiException e = ApiException.builder(response);
            // The exception center is notified before the throw, so it sees the failure even if
            // the subscriber also handles onError.
            ExceptionCenter.handleException(e);
            throw e;
        }
    }

    /**
     * 将 response 包装为发射一次后结束的数据流
     */
    private static <T> Observable<ApiResponse<T>> createObservable(ApiResponse<T> response) {
        return Observable.create(new ObservableOnSubscribe<ApiResponse<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ApiResponse<T>> emitter) throws Exception {
                // onNext then onComplete gives exactly one item. Anything thrown while delivering
                // is turned into onError on the same emitter.
                try {
                    emitter.onNext(response);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

}
