/*
 * Pairs an order's information with one stock trade item, so both travel together in a single
 * message.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.StockTradeItem;
import lombok.Data;

@Data
public class TradeOperateNotify {

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    /**
     * 交易项目
     */
    private StockTradeItem stockTradeItem;
}
