/*
 * Holds the result of a refund trial calculation for one delivery order. Fields are public and are
 * set through the Lombok builder: refund and payment totals as long, a payment-type int, discount
 * reminder texts and markers, and three optional payment breakdowns.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.ToString;

/**
 * 退款试算
 */

@Builder
@ToString
public class WmRefundCalculateDishVO {
    /**
     * 外卖订单号
     */
    @NonNull
    public String orderId;
    /**
     * 退款金额
     */
    public long totalRefundAmt;
    /**
     * 优惠提示文案
     */
    @Nullable
    public List<String> discountRemindContents;
    /**
     * 优惠提示标注，key为标注符号，value为标注数字
     */
    @Nullable
    public Map<String, Integer> discountRemindItems;

    /**
     * 支付方式
     */
    public int totalPaymentTypes;

    /**
     * 支付金额
     */
    public long totalPaymentAmt;

    /**
     * These three fields use WmRefundCalculateDishTO's nested types directly, so a change to those
     * types reaches this VO and its callers.
     */
    @Nullable
    public WmRefundCalculateDishTO.OnlinePayment onlinePayment;
    @Nullable
    public WmRefundCalculateDishTO.MemberPointPayment memberPointPayment;
    @Nullable
    public WmRefundCalculateDishTO.MemberAssetsPayment memberAssetsPayment;
}
