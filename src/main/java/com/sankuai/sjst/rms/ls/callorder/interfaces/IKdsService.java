package com.sankuai.sjst.rms.ls.callorder.interfaces;

import com.sankuai.sjst.rms.kds.facade.order.dto.DishRefundDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderRefundDTO;

/**
 * Orders and refunds reach KDS through separate calls: a whole-order refund goes through
 * refundOrder, a single dish through refundDish.
 */
public interface IKdsService {
    /**
     * 同步订单数据至KDS
     *
     * @param orderDTO 订单信息
     */
    void syncOrder(OrderDTO orderDTO);

    /**
     * 退整单
     *
     * @param orderRefundDTO 退单信息
     */
    void refundOrder(OrderRefundDTO orderRefundDTO);

    /**
     * 退菜
     *
     * @param dishRefundDTO 退菜信息
     */
    void refundDish(DishRefundDTO dishRefundDTO);

    /**
     * 是否为KDS模式
     */
    boolean isMtKdsMode();
}
