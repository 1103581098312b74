/*
 * Stock calculation for method dishes: reduce and recover are overridden to return true at once,
 * ignoring the context, order, action, logs and trade context, so callers see success while no
 * stock count or log is changed; checkReduce and all other behaviour come from Stock through
 * RmsStock.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.rms;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

/**
 * 做法菜库存计算
 *
 */
public class DefaultMethodStock extends RmsStock {

    @Override
    public boolean reduce(Context context, Long stockId, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog stockLog, StockLog checkLog, StockAgg.TradeContext tradeContext) {
        return true;
    }

    @Override
    public boolean recover(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog stockLog, StockLog checkLog, StockAgg.TradeContext tradeContext) {
        return true;
    }
}
