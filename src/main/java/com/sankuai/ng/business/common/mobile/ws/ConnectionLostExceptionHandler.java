/*
 * Builds reusable RxJava 1 and RxJava 2 transformers. Each fails a stream with a timeout error
 * when no item arrives for 30 seconds, then moves delivery to the Android main thread (v1) or
 * ThreadUtils's scheduler (v2). The error handlers emit the same throwable again, so timeouts and
 * upstream errors reach the subscriber unchanged. Two exception types carry a fixed network-error
 * message.
 */
package com.sankuai.ng.business.common.mobile.ws;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public final class ConnectionLostExceptionHandler {
    public static final String TAG = "ConnectionLostExceptionHandler";

    private ConnectionLostExceptionHandler() {
    }

    public static <R> rx.Observable.Transformer<R, R> rxConnectionLostTransformer() {
        return new rx.Observable.Transformer<R, R>() {
            @Override
            public rx.Observable<R> call(rx.Observable<R> observable) {
                // The timeout counts per item, not in total. The gap before the first item and
                // between any two items may each be up to 30 seconds. Because observeOn comes
                // before onErrorResumeNext, errors are also delivered on the main thread.
                return observable.timeout(30, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends R>>() {
                            @Override
                            public rx.Observable<? extends R> call(Throwable throwable) {
                                // Emitting the same throwable gives the same result as having no
                                // handler.
                                return rx.Observable.error(throwable);
                            }
                        });
            }
        };
    }

    /**
     * RxJava 2 variant with the same 30-second timeout. Delivers on ThreadUtils's scheduler, and
     * errors reach the subscriber unchanged.
     */
    public static <R> ObservableTransformer<R, R> rxV2ConnectionLostTransformer() {
        return new ObservableTransformer<R, R>() {
            @NonNull
            @Override
            public ObservableSource<R> apply(@NonNull Observable<R> upstream) {
                return upstream.timeout(30, TimeUnit.SECONDS).observeOn(ThreadUtils.getScheduler())
                        .onErrorResumeNext(new Function<Throwable, Observable<? extends R>>() {
                            @Override
                            public Observable<? extends R> apply(@NonNull Throwable throwable) throws Exception {
                                return errorObservable(throwable);
                            }
                        });
            }
        };
    }

    /**
     * Typed error source, so the v2 handler can return Observable<? extends R> without a cast.
     */
    public static <R> Observable<R> errorObservable(Throwable e) {
        return Observable.error(e);
    }

    /**
     * Its constructor is package-private, so only code in this package can create it.
     */
    public static class ConnectionLostException extends RuntimeException {
        ConnectionLostException() {
            super("网络异常");
        }
    }

    public static class ConnectionLostExceptionV2 extends ApiException {

        ConnectionLostExceptionV2() {
            // Error code -1, and setHandle(true) marks it as handled in ApiException's terms.
            errorCode(-1);
            errorMsg("网络异常");
            setHandle(true);
        }
    }
}
