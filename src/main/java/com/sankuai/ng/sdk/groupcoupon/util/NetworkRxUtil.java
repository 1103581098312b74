/*
 * Wraps an observable so that a network availability check runs before the observable is
 * subscribed.
 */
package com.sankuai.ng.sdk.groupcoupon.util;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.sdk.groupcoupon.exception.NetDisableException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class NetworkRxUtil {

    private NetworkRxUtil() {
        // Throwing here stops instantiation even through reflection.
        throw new UnsupportedOperationException();
    }

    // Checks the network first and fails with NetDisableException when it is unavailable
    public static <T> Observable<T> ensureNetworkEnabled(final Observable<T> source) {
        // The check is a cold observable that emits a single value on the io scheduler. Each
        // subscription checks again, and the source is subscribed only after a true result
        // arrives.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(NetworkManager.checkNetworkAvailable());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<Boolean, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(Boolean enabled) throws Exception {
                // An exception thrown inside flatMap reaches subscribers as onError, so they see
                // the NetDisableException and the source is never subscribed.
                if (!enabled) {
                    throw new NetDisableException();
                }
                // flatMap subscribes to the source on the thread that delivered the result, so the
                // source starts on an io thread unless it sets its own scheduler.
                return source;
            }
        });
    }

}
