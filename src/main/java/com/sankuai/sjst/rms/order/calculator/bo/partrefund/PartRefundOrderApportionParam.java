/*
 * Bundles the inputs for apportioning a part refund: the order, the item apportion data, goods
 * refunded now and earlier, pays already refunded, the pay-type ordering and a flag for negative
 * pay results.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.MethodEstimatedRefundFee;
import com.sankuai.sjst.rms.order.calculator.common.apportion.ItemApportionInfo;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors, and every list field starts null rather than empty.
 */
@Data
public class PartRefundOrderApportionParam {

    /**
     * Per-item apportion data, carried with the order being calculated.
     */
    private List<ItemApportionInfo> itemApportionInfos;

    /**
     * 本次的算钱输入的订单。
     */
    private Order order;

    /**
     * 本次需要退款的商品
     */
    private List<GoodsRefundOperateParam> refundGoodsList;

    /**
     * 之前已经退的商品列表。
     */
    private List<GoodsRefundOperateParam> previousRefundGoodsList;

    /**
     * 之前已经退了的支付。
     */
    private List<MethodEstimatedRefundFee> previousRefundPayList;

    /**
     * 应付项变化的支付方式排序。
     */
    private List<Integer> changePayTypeSorts;


    /**
     * 是否要保持变成负数的支付项，不做调整。
     */
    private boolean keepNegativePayResult;


}
