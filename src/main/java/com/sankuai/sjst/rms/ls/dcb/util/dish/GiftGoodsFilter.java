/*
 * OperateGoodsFilter that matches goods DishUtil.isDishGift reports as gifts for the given order;
 * it adds no logic of its own.
 */
package com.sankuai.sjst.rms.ls.dcb.util.dish;

import com.sankuai.sjst.rms.ls.dcb.util.DishUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * @Description 赠送菜品过滤器
 */
public class GiftGoodsFilter implements OperateGoodsFilter{

    @Override
    public Boolean filter(Order order, OrderGoods goods) {
        return DishUtil.isDishGift(order, goods);
    }
}
