/*
 * Stock checks and trades for the ingredients of the goods in an order request; check returns a
 * detailed result, trade only success.
 */
package com.sankuai.sjst.rms.ls.stock.service;

import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfoReq;
import com.sankuai.sjst.rms.ls.goods.pojo.StockCheckResult;

public interface IStockService {

    /**
     * 检验配料
     */
    StockCheckResult check(OrderGoodsInfoReq orderGoodsInfoReq);

    /**
     * 配料交易
     */
    boolean trade(OrderGoodsInfoReq orderGoodsInfoReq);

}
