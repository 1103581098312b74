/*
 * OperateGoodsFilter matching goods whose performance status equals
 * GoodsPerformanceStatusEnum.SERVED; the order is ignored, and a null performance status does not
 * match.
 */
package com.sankuai.sjst.rms.ls.dcb.util.dish;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;

import java.util.Objects;

/**
 * @Description 催菜菜品过滤器
 */
public class UrgeGoodsFilter implements OperateGoodsFilter{

    @Override
    public Boolean filter(Order order, OrderGoods goods) {
        return Objects.equals(GoodsPerformanceStatusEnum.SERVED.getType(), goods.getPerformanceStatus());
    }
}
