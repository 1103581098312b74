package com.sankuai.sjst.rms.saleplan.core.manage.service.datachange;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;

import java.util.List;

/**
 * 售卖计划数据变化事件发布
 */
public interface SalePlanDataChangeService {

    /**
     * 库存操作事件
     *
     * @param ctx         请求上下文
     * @param orderInfo   交易信息
     * @param tradeItems  交易菜品
     */
    void postStockOperateEvent(Context ctx, OrderInfo orderInfo, List<StockTradeItem> tradeItems);

    /**
     * 数据变化事件
     *
     * @param ctx    请求上下文
     * @param events 变化事件
     */
    void postSalePlanChangeEvent(Context ctx, List<SalePlanDataChangeEvent> events);
}
