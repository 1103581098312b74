/*
 * Entry point for cashier stock trades. It offers a pre-trade check, the trade itself, and a
 * variant that first expands the request to its linked items across channels and then trades.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.service;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeReq;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockCheckResp;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeResp;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;

public interface StockCashierService {

    /**
     * 交易前预校验
     */
    StockCheckResp check(Context context, StockTradeReq req);

    /**
     * 交易
     */
    StockTradeResp trade(Context context, StockTradeReq req);

    /**
     * 关联商品交易
     */
    StockTradeResp linkItemTrade(Context context, StockTradeReq req);
}
