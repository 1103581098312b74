/*
 * Internal stock request built on BaseRequest: one order's trade items, its order info and a
 * config, used to check and update stock.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.req;

import com.sankuai.sjst.rms.saleplan.core.common.model.BaseRequest;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

import java.util.List;

import lombok.Data;

/**
 * 库存公共接口请求入参
 * 需要检查和更新库存内容
 */
@Data
public class StockTradeReq  extends BaseRequest {

    /**
     * 交易流水项，可以为多个 一次推送一个订单的多个流水项
     */
    private List<StockTradeItem> stockTradeItems;

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    private Config config;

    /**
     * The text leaves out config and the BaseRequest fields.
     */
    @Override
    public String toString() {
        return "StockTradeReq{stockTradeItems=" + stockTradeItems + ", orderInfo=" + orderInfo + "}";
    }
}
