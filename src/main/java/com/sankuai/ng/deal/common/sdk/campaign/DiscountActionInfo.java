package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * Describes one discount action on an order: mode, sub-type, description, and whether the discount
 * state must be switched to placed.
 */
public interface DiscountActionInfo {
    /**
     * 获取优惠方式
     *
     * @return 优惠方式
     */
    DiscountMode getDiscountMode();

    /**
     * 获取订单
     *
     * @return 订单
     */
    Order getOrder();

    /**
     * 获取orderId
     *
     * @return orderId
     */
    String getOrderId();

    /**
     * 获得子类型
     *
     * @return 子类型
     */
    int getSubDiscountType();

    /**
     * 获取动作描述
     *
     * @return 动作描述
     */
    String getActionDes();

    /**
     * 是否需要转换成下单状态
     *
     * @return 是否需要转换
     */
    boolean isNeedChangeDiscountStateToPlace();
}
