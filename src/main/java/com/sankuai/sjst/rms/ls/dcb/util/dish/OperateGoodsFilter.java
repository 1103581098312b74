package com.sankuai.sjst.rms.ls.dcb.util.dish;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * @Description 订单菜品操作过滤器接口
 */
public interface OperateGoodsFilter {

    /**
     * Shared stateless instances that callers can reuse instead of creating new filters.
     */
    OperateGoodsFilter REFUND_GOODS_FILER = new RefundGoodsFilter();

    OperateGoodsFilter GIFT_GOODS_FILTER = new GiftGoodsFilter();

    OperateGoodsFilter URGE_GOODS_FILTER = new UrgeGoodsFilter();

    /**
     * 是否满足筛选条件
     *
     * @param order 订单
     * @param goods 菜品
     * @return true 满足
     */
    Boolean filter(Order order, OrderGoods goods);
}
