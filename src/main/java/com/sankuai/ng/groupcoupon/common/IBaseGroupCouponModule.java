package com.sankuai.ng.groupcoupon.common;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.groupcoupon.common.bean.param.BeforeVerifyParam;
import com.sankuai.ng.groupcoupon.common.bean.param.CancelCouponParam;
import com.sankuai.ng.groupcoupon.common.bean.param.QueryCouponParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * Operations a group-coupon module offers on an order: the pre-verify mark, verification, the
 * pay-result query, cancellation and the cancel-result query. Every method declares Exception, so
 * callers must handle failure at each step. beforeVerifyCoupon is meant to run before either
 * verifyCoupon.
 */
@Keep
public interface IBaseGroupCouponModule {

    /**
     * 标记为已消费
     *
     * @param order              订单
     * @param couponPlatformType 券平台类型 {@link com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum}
     */
    void verifyCoupon(@NonNull Order order, int couponPlatformType) throws Exception;

    /**
     * 标记为已消费
     *
     * @param order                   订单
     * @param isVerifyCouponContinue  是否继续
     */
    void verifyCoupon(@NonNull Order order, boolean isVerifyCouponContinue) throws Exception;


    /**
     * 在标记待消费之前，需要先进行一步标记
     *
     * @param param 核销前参数
     */
    void beforeVerifyCoupon(BeforeVerifyParam param) throws Exception;

    /**
     * 查询团购券支付结果
     *
     * @param param 查询券信息
     */
    void queryCouponPayResult(QueryCouponParam param) throws Exception;


    /**
     * 退券
     *
     * @param param 退款券信息
     */
    @NonNull
    void cancelCoupon(CancelCouponParam param) throws Exception;

    /**
     * 查询退款结果
     *
     * @param param 退款券信息
     * @throws Exception
     */
    void queryCouponCancelResult(QueryCouponParam param) throws Exception;

}
