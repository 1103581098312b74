/*
 * Collects payment checks in the order they are added and combines them into one Single<Boolean>.
 * Each add method appends one interceptor and returns the same chain, so calls can be chained.
 * runAll subscribes to the interceptors one after another, stops at the first false, and ANDs the
 * results it saw.
 */
package com.sankuai.ng.payments.platform.interceptor;

import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigDetail;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class InterceptorChain {
    /**
     * fromIterable reads this list at subscription, so interceptors added after runAll but before
     * subscribing are still run.
     */
    private List<PayInterceptor> interceptors = new ArrayList<>();

    public static InterceptorChain create() {
        return new InterceptorChain();
    }

    public InterceptorChain addAttrInterceptor(PayConfigDetail attr) {
        interceptors.add(new AppJumpInterceptor(attr));
        return this;
    }

    public InterceptorChain addConfigInterceptor(PayConfig payConfig) {
        interceptors.add(new PayConfigValidInterceptor(payConfig));
        return this;
    }

    public InterceptorChain addLockInterceptor(String orderId, Integer payType) {
        interceptors.add(new LockPayInterceptor(orderId, payType));
        return this;
    }

    /**
     * 执行拦截器，任意一个返回false则结果为false
     */
    public Single<Boolean> runAll() {
        // concatMapSingle subscribes to each interceptor only after the previous one has finished,
        // so add order orders the checks.
        return Observable.fromIterable(interceptors).concatMapSingle(new Function<PayInterceptor, SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> apply(@NonNull PayInterceptor payInterceptor) throws Exception {
                return payInterceptor.intercept();
            }
        }).takeUntil(new Predicate<Boolean>() {
            @Override
            public boolean test(@NonNull Boolean aBoolean) throws Exception {
                return !aBoolean;
            }
        }).reduce(new BiFunction<Boolean, Boolean, Boolean>() {
            @NonNull
            @Override
                public Boolean apply(@NonNull Boolean aBoolean, @NonNull Boolean aBoolean2) throws Exception {
                return aBoolean && aBoolean2;
            }
        }).toSingle();
    }

}
