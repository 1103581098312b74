/*
 * Implements the coupon payment repository by forwarding each call to the API client taken from
 * the ApiClientProvider at call time, and wrapping most calls with
 * NetworkRxUtil.ensureNetworkEnabled. The pay, query and cancel calls also attach
 * GroupCouponMonitor hooks. Each emitted response and each error is reported with the elapsed
 * milliseconds and either the whole Order or only its business type. The Order and the provider
 * are fixed at construction and shared by every call.
 */
package com.sankuai.ng.sdk.groupcoupon.model;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponContract;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.ng.sdk.groupcoupon.util.NetworkRxUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

/**
 * 类描述：
 * 团购券支付操作
 */

public class CouponPayRepositoryImpl implements CouponPayRepository {

    /**
     * Held from construction; GroupCouponServiceBase.setOrder replaces the service's order but not
     * this reference, so monitor reports keep using the order first given.
     */
    private Order order;
    /**
     * Asked for the API client on each call rather than caching one here.
     */
    private GroupCouponContract.ApiClientProvider initCallback;

    public Scheduler uiScheduler;



    public CouponPayRepositoryImpl(Order order, @NonNull GroupCouponContract.ApiClientProvider iInitService, Scheduler uiScheduler) {
        this.order = order;
        this.initCallback = iInitService;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public Observable<ApiResponse<CouponPayRespV2>> payByCoupon(final CouponPayReqV2 req, boolean isBatchPay) {
        // The clock starts when this method builds the Observable, not at subscription, so a late
        // or repeated subscribe lengthens the reported time.
        final long start = System.currentTimeMillis();
        // true becomes forceOperate 1 and false becomes 2; both hooks sit outside the network
        // wrapper, so they also see anything the wrapper emits.
        return NetworkRxUtil.ensureNetworkEnabled(initCallback.getApiClient().payByCoupon(req,isBatchPay?1:2))
                .doOnNext(new Consumer<ApiResponse<CouponPayRespV2>>() {
                    @Override
                    public void accept(ApiResponse<CouponPayRespV2> response) throws Exception {
                        GroupCouponMonitor.handleConsumeCouponResponse(req,response,System.currentTimeMillis()-start,order);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        GroupCouponMonitor.reportConsumeCouponFailed2(req,throwable,System.currentTimeMillis()-start,order);
                    }
                });
    }


    @Override
    public Observable<ApiResponse<PayQueryResp>> queryPayResult(@NonNull final PayQueryReq req) {
        final long start = System.currentTimeMillis();
        // Here doOnNext is attached inside ensureNetworkEnabled while doOnError sits outside.
        // Responses are therefore monitored as they come from the client, and errors from either
        // the client or the wrapper are reported.
        return NetworkRxUtil.ensureNetworkEnabled(initCallback.getApiClient().queryPayResult(req).doOnNext(new Consumer<ApiResponse<PayQueryResp>>() {
            @Override
            public void accept(ApiResponse<PayQueryResp> response) throws Exception {
                GroupCouponMonitor.handleQueryPayCouponResponse(req,response,System.currentTimeMillis()-start,order);
            }
        })).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GroupCouponMonitor.reportQueryPayCouponFailed2(req, throwable, System.currentTimeMillis() - start,order);
            }
        });
    }

    @Override
    public Observable<ApiResponse<CouponPayCancelResp>> cancelCoupon(@NonNull final CouponPayCancelReq req) {
        final long start = System.currentTimeMillis();
        return NetworkRxUtil.ensureNetworkEnabled(initCallback.getApiClient().cancelCoupon(req)).doOnNext(new Consumer<ApiResponse<CouponPayCancelResp>>() {
            @Override
            public void accept(ApiResponse<CouponPayCancelResp> response) throws Exception {
                // Unlike pay and batch cancel, single-cancel monitoring receives only
                // order.base.businessType, read when the response arrives.
                GroupCouponMonitor.handleRevokeCouponResponse(req,response,System.currentTimeMillis()-start,order.base.businessType);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GroupCouponMonitor.reportRevokeCouponFailed2(req, throwable, System.currentTimeMillis() - start,order.base.businessType);
            }
        });
    }

    @Override
    public Observable<ApiResponse<CouponPayBatchCancelResp>> cancelBatchCoupons(@NonNull final CouponPayBatchCancelReq req) {
        final long start = System.currentTimeMillis();
        // Same hook layout as payByCoupon; the endpoint behind this call carries its own retry and
        // timeout settings in CouponPayApi.
        return NetworkRxUtil.ensureNetworkEnabled(initCallback.getApiClient().cancelBatchCoupons(req)).doOnNext(new Consumer<ApiResponse<CouponPayBatchCancelResp>>() {
            @Override
            public void accept(ApiResponse<CouponPayBatchCancelResp> response) throws Exception {
                GroupCouponMonitor.handleBatchRevokeCouponResponse(req,response,System.currentTimeMillis()-start,order);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GroupCouponMonitor.reportBatchRevokeCouponFailed2(req, throwable, System.currentTimeMillis() - start,order);
            }
        });
    }

    @Override
    public Observable<ApiResponse<PayQueryResp>> queryRefundResult(final PayQueryReq req) {
        final long start = System.currentTimeMillis();
        // Both hooks are attached inside ensureNetworkEnabled, so an error raised by the wrapper
        // itself reaches the subscriber without a monitor report.
        return NetworkRxUtil.ensureNetworkEnabled(initCallback.getApiClient().queryRefundResult(req).
                doOnNext(new Consumer<ApiResponse<PayQueryResp>>() {
                    @Override
                    public void accept(ApiResponse<PayQueryResp> response) throws Exception {
                        GroupCouponMonitor.handleQueryRevokeCouponResponse(req,response,System.currentTimeMillis()-start,order.base.businessType);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                GroupCouponMonitor.reportQueryRevokeCouponFailed2(req, throwable, System.currentTimeMillis() - start,order.base.businessType);
            }
        }));
    }

    @Override
    public Observable<ApiResponse<String>> generateOrderId() {
        // Passed straight through, with no network wrapper and no monitoring, unlike the other
        // calls.
        return initCallback.getApiClient().generateOrderId();
    }

    @Override
    public Observable<ApiResponse<String>> fetchCouponConfig() {
        // Wrapped but not monitored; the config string is returned as received.
        return NetworkRxUtil.ensureNetworkEnabled(initCallback.getApiClient().fetchCouponConfig());
    }

}
