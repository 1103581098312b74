/*
 * Carries the input for validating a chosen partial-refund combination on a self-run delivery
 * order: the order ID, the goods being returned and the combined payments to refund. Outside its
 * package it can only be built through the Lombok builder.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Keep
@TypeDoc(description = "自营外卖-部分退款-组合方式校验接口入参")
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class WmRefundValidateCombinedParam {

    @FieldDoc(description = "聚合外卖订单ID")
    public Long orderId;

    /**
     * Nothing here checks this list or refundPayments, so either may be null or empty.
     */
    @FieldDoc(description = "选择的退菜信息")
    public List<OperateGoodsParam> refundGoods;

    @FieldDoc(description = "选择退款的组合支付信息")
    public List<WmPaymentOperateParam> refundPayments;
}
