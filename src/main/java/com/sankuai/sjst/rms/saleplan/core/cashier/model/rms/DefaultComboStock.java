/*
 * Stock calculation for combo items on the settlement side: the pre-reduction check runs the
 * inherited Stock logic, while reduce and recover return true without reading any argument, so
 * these operations always report success for combo items and change no stock or log state.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.rms;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeItemFail;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

import java.util.List;

/**
 * 组合品库存计算
 *
 */
public class DefaultComboStock extends RmsStock {

    @Override
    public StockTradeItemFail checkReduce(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, List<StockLog> dbStockLogList) {
        // RmsStock declares no checkReduce of its own, so this reaches Stock's implementation with
        // every argument passed through unchanged.
        return super.checkReduce(context, config, orderInfo, stockAction, dbStockLogList);
    }

    @Override
    public boolean reduce(Context context, Long stockId, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog stockLog, StockLog checkLog, StockAgg.TradeContext tradeContext) {
        return true;
    }

    @Override
    public boolean recover(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog stockLog, StockLog checkLog, StockAgg.TradeContext tradeContext) {
        return true;
    }

}
