/*
 * OperateGoodsFilter matching goods whose status is GoodsStatusEnum.CANCEL; the order argument is
 * unused, and Guava's Objects.equal makes a null status simply not match.
 */
package com.sankuai.sjst.rms.ls.dcb.util.dish;

import com.google.common.base.Objects;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * @Description 退菜菜品过滤器
 */
public class RefundGoodsFilter implements OperateGoodsFilter{

    @Override
    public Boolean filter(Order order, OrderGoods goods) {
        return Objects.equal(GoodsStatusEnum.CANCEL.getType(), goods.getStatus());
    }
}
