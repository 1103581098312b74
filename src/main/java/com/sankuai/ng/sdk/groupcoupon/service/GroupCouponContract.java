/*
 * Defines the contract for group coupon redemption. It has small provider interfaces for pay
 * status, the network client and read/write access to the current order. GroupCouponPayApi extends
 * the order accessor and declares the coupon operations: consume, member consume, cancel, batch
 * cancel, the two pay queries, config fetch and the dish-pick check. Network operations return
 * RxJava Observables of ApiResponse wrappers, and the pick check returns a Single of Boolean.
 */
package com.sankuai.ng.sdk.groupcoupon.service;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.net.CouponPayApi;
import com.sankuai.ng.sdk.groupcoupon.service.bean.ConsumeParam;
import com.sankuai.ng.sdk.groupcoupon.service.bean.MemberConsumeParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * 团购券核销服务契约，契约下关联网络层接口和接口调用方法
 */
public interface GroupCouponContract {

    /**
     * Two plain int mode values; nothing in this interface compares a mode against them.
     */
    int LEGACY_MODE = 0;
    int STANDARD_MODE = 1;

    /**
     * 核销状态支持者
     */
    interface PayStatusProvider {
        int getPayState();

        /**
         * Kept next to getPayState so one provider reports both the pay state and the pay mode as
         * ints.
         */
        int getPayMode();
    }

    /**
     * 网络接口支持者，可以返回网络接口对象
     */
    interface ApiClientProvider {
        CouponPayApi getApiClient();
    }

    /**
     * 订单存取器，封装对订单的读写
     */
    interface OrderAccessor {
        Order getOrder();

        /**
         * GroupCouponPayService fills every pay, query and cancel request from the order's id and
         * version, so the order behind this accessor must be the current one before those calls.
         */
        void setOrder(@NonNull Order order);
    }

    /**
     * 团购券处理接口
     */
    interface GroupCouponPayApi extends OrderAccessor {

        /**
         * 核销团购券
         *
         * @param consumeParam 核销参数
         */
        Observable<ApiResponse<CouponPayRespV2>> consumeCoupon(ConsumeParam consumeParam);

        /**
         * 会员券核销
         */
        Observable<Integer> consumeMemberCoupon(MemberConsumeParam consumeParam);

        /**
         * 取消支付单
         *
         * @param payNo 支付单编号
         * @return 接口返回
         */
        Observable<ApiResponse<CouponPayCancelResp>> cancelPay(String payNo);

        /**
         * 批量取消支付单
         *
         * @param payNos 支付单列表
         * @return 接口返回
         */
        Observable<ApiResponse<CouponPayBatchCancelResp>> cancelPayBatch(List<String> payNos);

        /**
         * 通过交易流水号查询支付单信息
         *
         * @param tradeNoList 交易流水号列表
         * @return 支付单信息接口返回
         */
        Observable<ApiResponse<PayQueryResp>> queryPayByTradeNos(List<String> tradeNoList);

        /**
         * 通过支付单编号查询支付单信息
         *
         * @param payNos 支付单编号列表
         * @return 支付单信息接口返回
         */
        Observable<ApiResponse<PayQueryResp>> queryPayByPayNos(List<String> payNos);

        /**
         * The implementation sends no order fields for this call and hands back the config as a
         * raw string inside the ApiResponse.
         */
        Observable<ApiResponse<String>> fetchCouponConfig();

        /**
         * 校验是否需要点菜
         * @param count 需要点几份菜
         */
        Single<Boolean> checkPickGoods(int count, boolean isLongPress, GroupCouponInfo groupCouponInfo, boolean initActive);
    }
}
