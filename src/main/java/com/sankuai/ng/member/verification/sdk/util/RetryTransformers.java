package com.sankuai.ng.member.verification.sdk.util;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizReq;
import com.sankuai.ng.member.verification.sdk.helper.MemberPermissionHelper;
import com.sankuai.ng.member.verification.sdk.model.UpdateVersionException;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Transformers put in front of member requests: retries, the member-pay permission check and the
 * retry after an order version change. A stop of the flow is an ApiException with code -101
 * (callers log it as "[中断流程]"); it is never retried.
 */
public final class RetryTransformers {

    /**
     * 中断流程
     */
    public static final int INTERRUPT_CODE = -101;

    /**
     * Retries after an order version change; one is enough since the new version is applied.
     */
    private static final int VERSION_RETRY_TIMES = 1;

    private RetryTransformers() {
    }

    /**
     * Reads and writes the order version a request is sent with.
     */
    public interface OrderVersionHolder {

        int getOrderVersion();

        void setOrderVersion(int version);
    }

    /**
     * Re-subscribes up to times on an error, except on an interrupt (-101).
     */
    public static <T> ObservableTransformer<T, T> retry(final int times) {
        return upstream -> upstream.retry(times, e -> !isInterrupt(e));
    }

    public static <T> ObservableTransformer<T, T> retryTransformer(int times) {
        return retry(times);
    }

    public static <T> ObservableTransformer<T, T> retryCount(int times) {
        return retry(times);
    }

    /**
     * Lets each item through only when the account holds (or is granted) the member pay
     * permission; otherwise fails with -101 "此账号没有权限". Other errors are retried up to times.
     */
    public static <T> ObservableTransformer<T, T> checkPermission(final int times) {
        return upstream -> upstream.concatMap(item -> permission().map(granted -> item))
                .compose(RetryTransformers.<T>retry(times));
    }

    /**
     * Fails with -101 when the order is null; then, when withPermission, checks the permission.
     */
    public static <T> ObservableTransformer<T, T> checkOrderPermission(final Order order, final boolean withPermission) {
        return upstream -> {
            if (order == null) {
                return Observable.error(interrupt("订单不存在"));
            }
            return withPermission ? upstream.compose(RetryTransformers.<T>checkPermission(0)) : upstream;
        };
    }

    public static <T> ObservableTransformer<T, T> checkOrder(Order order, boolean withPermission) {
        return checkOrderPermission(order, withPermission);
    }

    /**
     * checkOrderPermission, and a retry with the new version written into the order when the
     * request fails with an UpdateVersionException.
     */
    public static ObservableTransformer<Order, Order> applyOrderRetry(final Order order, boolean withPermission) {
        return upstream -> upstream.compose(RetryTransformers.<Order>checkOrderPermission(order, withPermission))
                .compose(RetryTransformers.<Order>retryWith(forOrder(order)));
    }

    /**
     * On an UpdateVersionException the holder takes the version it carries and the source is
     * subscribed again (once); other errors pass through.
     */
    public static <T> ObservableTransformer<T, T> retryWith(final OrderVersionHolder holder) {
        return upstream -> upstream.retry(VERSION_RETRY_TIMES, e -> {
            if (holder == null || !(e instanceof UpdateVersionException)) {
                return false;
            }
            holder.setOrderVersion(((UpdateVersionException) e).orderVersion);
            return true;
        });
    }

    public static <T> ObservableTransformer<T, T> wrap(OrderVersionHolder holder) {
        return retryWith(holder);
    }

    /**
     * retryWith, after the permission check when withPermission.
     */
    public static <T> ObservableTransformer<T, T> retryWithVersion(final boolean withPermission, final OrderVersionHolder holder) {
        return upstream -> (withPermission ? upstream.compose(RetryTransformers.<T>checkPermission(0)) : upstream)
                .compose(RetryTransformers.<T>retryWith(holder));
    }

    /**
     * The version of the pay request's order.
     */
    public static OrderVersionHolder forPayReq(final PayBizReq req) {
        return new OrderVersionHolder() {
            @Override
            public int getOrderVersion() {
                return req.getOrder() == null ? 0 : req.getOrder().getOrderVersion();
            }

            @Override
            public void setOrderVersion(int version) {
                req.setOrderVersion(version);
            }
        };
    }

    /**
     * The version of the third-party pay request's order.
     */
    public static OrderVersionHolder fromPayReq(final ThirdPayBizReq req) {
        return new OrderVersionHolder() {
            @Override
            public int getOrderVersion() {
                return req.getThirdVipPayReq().order.getOrderVersion();
            }

            @Override
            public void setOrderVersion(int version) {
                req.getThirdVipPayReq().order.setOrderVersion(version);
            }
        };
    }

    private static OrderVersionHolder forOrder(final Order order) {
        return new OrderVersionHolder() {
            @Override
            public int getOrderVersion() {
                return order.getOrderVersion();
            }

            @Override
            public void setOrderVersion(int version) {
                order.orderVersion = version;
            }
        };
    }

    private static Observable<Boolean> permission() {
        return Observable.create(emitter -> MemberPermissionHelper.checkPermissionVerify(new MemberPermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    emitter.onError(interrupt("此账号没有权限"));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                emitter.onError(throwable);
            }
        }));
    }

    private static ApiException interrupt(String msg) {
        return ApiException.builder().errorCode(INTERRUPT_CODE).errorMsg(msg);
    }

    private static boolean isInterrupt(Throwable e) {
        return e instanceof ApiException && ((ApiException) e).getErrorCode() == INTERRUPT_CODE;
    }
}
