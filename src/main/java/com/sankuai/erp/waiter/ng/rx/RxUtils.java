package com.sankuai.erp.waiter.ng.rx;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Small adapters for the screens' streams: observers and consumers made from a result handler
 * (errors are logged, not thrown), and the io-to-main-thread transformer.
 */
public final class RxUtils {

    private static final String TAG = "RxUtils";

    private RxUtils() {
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> mainThreadTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A consumer that hands each value to onNext and logs what onNext throws.
     */
    public static <T> Consumer<T> toAction(Consumer<T> onNext) {
        return value -> {
            try {
                onNext.accept(value);
            } catch (Exception e) {
                LogHelper.info(TAG, "result handler failed: " + e);
            }
        };
    }

    /**
     * An observer that hands each value to onNext and logs an error.
     */
    public static <T> Observer<T> toObserver(Consumer<T> onNext) {
        return subscribe(onNext, error -> LogHelper.info(TAG, "stream failed: " + error));
    }

    public static <T> Observer<T> createObserver(Consumer<T> onNext) {
        return toObserver(onNext);
    }

    /**
     * An observer that hands each value to onNext and the error to onError.
     */
    public static <T> Observer<T> subscribe(Consumer<T> onNext, Consumer<Throwable> onError) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T value) {
                try {
                    onNext.accept(value);
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    onError.accept(e);
                } catch (Exception inner) {
                    LogHelper.info(TAG, "error handler failed: " + inner);
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /*---------------- RxJava 1 subscribers ----------------*/

    /**
     * An RxJava 1 subscriber that hands each value to onNext and the error to onError; what the
     * handlers throw is logged.
     */
    public static <T> rx.Subscriber<T> subscriber(final rx.functions.Action1<? super T> onNext,
            final rx.functions.Action1<Throwable> onError) {
        return new rx.Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                try {
                    if (onError != null) {
                        onError.call(e);
                    } else {
                        LogHelper.info(TAG, "stream failed: " + e);
                    }
                } catch (Exception inner) {
                    LogHelper.info(TAG, "error handler failed: " + inner);
                }
            }

            @Override
            public void onNext(T value) {
                try {
                    if (onNext != null) {
                        onNext.call(value);
                    }
                } catch (Exception e) {
                    onError(e);
                }
            }
        };
    }

    /** An RxJava 1 subscriber that hands each value to onNext and logs an error. */
    public static <T> rx.Subscriber<T> nextSubscriber(rx.functions.Action1<? super T> onNext) {
        return subscriber(onNext, null);
    }

    /** Same as nextSubscriber. */
    public static <T> rx.Subscriber<T> wrap(rx.functions.Action1<? super T> onNext) {
        return subscriber(onNext, null);
    }

    /** Runs an RxJava 1 stream for its effect: values are dropped, an error is logged. */
    public static <T> rx.Subscriber<T> applySchedulers() {
        return subscriber(null, null);
    }

    public static <T> rx.Subscriber<T> applySchedulers(rx.functions.Action1<? super T> onNext) {
        return subscriber(onNext, null);
    }

    public static <T> rx.Subscriber<T> applySchedulers(rx.functions.Action1<? super T> onNext,
            rx.functions.Action1<Throwable> onError) {
        return subscriber(onNext, onError);
    }
}
