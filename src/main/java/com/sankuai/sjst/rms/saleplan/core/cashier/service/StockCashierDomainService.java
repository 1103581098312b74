/*
 * Declares the domain-level stock operations that the cashier service drives: check the requested
 * trade items against loaded stock aggregates, perform the trade on them, then publish
 * stock-change and operation events. The caller loads the StockAgg list once and passes that same
 * list to check or trade, and afterwards to postStockChange.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.service;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeReq;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeItemFail;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeResp;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;

import java.util.List;

public interface StockCashierDomainService {

    /**
     * 检查 校验
     */
    List<StockTradeItemFail> check(Context context, List<StockAgg> stockAggs, StockTradeReq req);

    /**
     * 交易
     */
    StockTradeResp trade(Context context, List<StockAgg> stockAggs, StockTradeReq req);

    /**
     * 通知库存变化
     *
     * @param aggs 库存 原始库存 + 变更后 便于关联库存缓存
     */
    void postStockChange(Context context, List<StockAgg> aggs);

    /**
     * 通知操作事件
     *
     * @param context   上下文
     * @param orderInfo 订单信息
     * @param inputGoods  预占详情
     */
    void postStockOperate(Context context, OrderInfo orderInfo, List<StockTradeItem> inputGoods);
}
