package com.sankuai.sjst.rms.ls.sdk.paycashier.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.List;

import lombok.Data;

/**
 * 实收处理结果
 *
 */
@Data
public class ConfirmPayResultBO {

    /**
     * 订单版本
     */
    public int orderVersion;

    /**
     * 订单
     */
    public Order order;

    /**
     * 支付流水列表
     */
    public List<OrderPay> confirmPays;

    /**
     * 优惠列表
     */
    public List<OrderDiscount> confirmDiscounts;

    /**
     * 是否超时
     */
    public boolean cloudTimeout;

    /**
     * 是否界退主单
     */
    public boolean isNeedDeleteOrder;
}
