/*
 * Detects network trouble around requests and their errors. One method puts a connectivity check
 * in front of an RxJava Observable and turns an offline state into a NetworkUnavailableException.
 * The others classify an ApiException as offline or as a network error by its type, its cause, its
 * error code and, through recursion, any nested ApiException causes. The class holds no state and
 * cannot be instantiated.
 */
package com.sankuai.ng.member.verification.sdk.util;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.member.verification.sdk.exception.NetworkUnavailableException;
import com.sankuai.ng.retrofit2.exception.HttpException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 网络错误工具
 */
public final class NetworkErrorUtils {

    /**
     * 不允许实例化
     */
    private NetworkErrorUtils() {
        // Throwing here stops instantiation even through reflection.
        throw new UnsupportedOperationException();
    }

    /**
     * 验网监测
     */
    public static <T> Observable<T> checkNetworkBeforeRequest(final Observable<T> source) {
        // The availability check runs when the result is subscribed, on the Schedulers.io()
        // scheduler. The source is subscribed only after the check reports true, so no request
        // goes out while the network is down.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        // Emits exactly one Boolean and completes, so flatMap subscribes to the
                        // source at most once.
                        emitter.onNext(NetworkManager.checkNetworkAvailable());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Boolean available) throws Exception {
                        if (!available) {
                            // An exception thrown inside the flatMap function reaches the
                            // subscriber as onError, so callers handle the offline case on their
                            // normal error path.
                            throw new NetworkUnavailableException();
                        }
                        // The source is subscribed on the io thread that delivered the check
                        // result, unless it sets its own scheduler.
                        return source;
                    }
                });
    }

    /**
     * 判断<code>ApiException</code>代表的异常是否网络是否断开
     *
     * @param e <code>ApiException</code>
     * @return <code>true</code>：代表网络断开
     */
    public static boolean isNetworkUnavailable(@NonNull ApiException e) {
        Throwable cause = e.getCause();
        // Only the exception itself and its direct cause are checked; deeper causes are not
        // inspected.
        return (e instanceof NetworkUnavailableException
                || cause instanceof NetworkUnavailableException);
    }

    /**
     * 判断<code>ApiException</code>代表的异常是否网络错误
     *
     * @param e <code>ApiException</code>
     * @return <code>true</code>：代表网络出现错误（错误类型由实际实现定）
     */
    public static boolean isNetworkError(@NonNull ApiException e) {
        Throwable cause = e.getCause();
        // Two cloud order error codes count as network errors whatever the cause. The recursion
        // walks down nested ApiException causes and stops at the first cause that is not one.
        return isNetworkThrowable(cause)
                || e.getErrorCode() == ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR.getCode()
                || e.getErrorCode() == ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode()
                || (cause instanceof ApiException && isNetworkError((ApiException) cause));
    }

    /**
     * 判断<code>Throwable</code>代表的异常是否网络错误
     *
     * @param throwable <code>Throwable</code>
     * @return <code>true</code>：代表网络出现错误（错误类型由实际实现定）
     */
    private static boolean isNetworkThrowable(Throwable throwable) {
        // A null throwable fails every instanceof test and gives false; subclasses of
        // SocketException also count.
        return throwable instanceof SocketTimeoutException
                || throwable instanceof SocketException
                || throwable instanceof UnknownHostException
                || throwable instanceof HttpException;
    }
}
