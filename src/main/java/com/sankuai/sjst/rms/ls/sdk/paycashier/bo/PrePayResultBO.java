package com.sankuai.sjst.rms.ls.sdk.paycashier.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.List;

import lombok.Data;

/**
 * 预支付处理结果
 */
@Data
public class PrePayResultBO {

    /**
     * 订单版本
     */
    public int orderVersion;

    /**
     * 订单
     */
    public Order order;

    /**
     * 预支付流水列表
     */
    public List<OrderPay> preOrderPays;

    /**
     * 预支付优惠
     */
    public List<OrderDiscount> preOrderDiscount;

    /**
     * 是否超时
     */
    public boolean cloudTimeout;

    /**
     * 是否报错
     */
    public boolean isError;
}
