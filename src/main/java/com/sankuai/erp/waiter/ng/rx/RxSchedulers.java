package com.sankuai.erp.waiter.ng.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Scheduler transformers for the screens' RxJava 1 requests: applyIo only moves the work to the
 * io scheduler; the others also deliver the results on the main thread.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /** Subscribes on io; results stay on the io thread. */
    public static <T> Observable.Transformer<T, T> applyIo() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }

    /** Subscribes on io, observes on the main thread. */
    public static <T> Observable.Transformer<T, T> ioToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Same as ioToMain. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return ioToMain();
    }

    /** Same as ioToMain. */
    public static <T> Observable.Transformer<T, T> transformer() {
        return ioToMain();
    }
}
