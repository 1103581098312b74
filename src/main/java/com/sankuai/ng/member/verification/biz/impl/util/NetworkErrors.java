/*
 * Holds network error helpers for payment flows. requireNetwork puts a connectivity check in front
 * of an Observable, and the static predicates sort a Throwable into no-network, retryable or
 * special-goods-limit. The check runs on the io scheduler when subscribed, and the source is
 * subscribed only after the check reports that the network is available.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.member.verification.biz.pay.exception.NetDisableException;
import com.sankuai.ng.retrofit2.exception.HttpException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;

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
 * 网络检测工具
 */
public final class NetworkErrors {

    /**
     * Throwing here stops the utility from being instantiated, even through reflection.
     */
    private NetworkErrors() {
        throw new UnsupportedOperationException();
    }

    /**
     * 拦截要求网络正常的业务, 网络不可用时发射 {@link NetDisableException}
     *
     * @param source 网络可用时要订阅的观察者
     * @param <T>    source发射的数据类型
     * @return 网络可用时订阅source的Observable
     */
    public static <T> Observable<T> requireNetwork(Observable<T> source) {
        // The availability check is deferred until subscription, so every subscription checks the
        // network again instead of reusing an earlier result.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(NetworkManager.checkNetworkAvailable());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Boolean isAvailable) throws Exception {
                        // An unavailable network becomes an error with code -1 that
                        // isNetDisableError recognizes, and in that case the source is never
                        // subscribed.
                        if (!isAvailable) {
                            throw new NetDisableException()
                                    .errorCode(-1)
                                    .errorMsg("网络异常，请重试");
                        }
                        return source;
                    }
                });
    }

    /**
     * 是否为网络不可用异常
     *
     * @param e 回调的异常
     * @return true: 网络不可用异常
     */
    public static boolean isNetDisableError(@NonNull Throwable e) {
        // 放宽校验，外层包裹了一层
        return (e instanceof NetDisableException) || (e.getCause() instanceof NetDisableException);
    }

    /**
     * 是否为可重试的异常
     *
     * @param e 回调的异常
     * @return true: 可重试的异常
     */
    public static boolean isRetryableError(@NonNull Throwable e) {
        // An API error is retryable only for the vip-pay cloud business error code or the pay
        // cloud timeout code. Any other error is retryable when it, or its direct cause, is a
        // socket, timeout, unknown-host or HTTP exception.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            return apiException.getErrorCode() == ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR.getCode()
                    || apiException.getErrorCode() == ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode();
        } else {
            // Only one level of cause is checked, and a null cause simply fails every instanceof
            // test.
            return isConnectionException(e.getCause()) || isConnectionException(e);
        }
    }

    private static boolean isConnectionException(Throwable e) {
        return e instanceof SocketTimeoutException
                || e instanceof SocketException
                || e instanceof UnknownHostException
                || e instanceof HttpException;
    }

    /**
     * Any error that is not an ApiException, including null, returns false.
     */
    public static boolean isSpecialGoodsLimitError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            return apiException.getErrorCode() == OrderExceptionCode.SPECIAL_GOODS_LIMIT_ERROR.getCode();
        }
        return false;
    }
}
