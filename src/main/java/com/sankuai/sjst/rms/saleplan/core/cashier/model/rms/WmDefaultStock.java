/*
 * Stock calculation for single takeaway items: checkReduce and other behaviour are inherited from
 * Stock through RmsStock, while reduce and recover are overridden.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.rms;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAgg;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;

/**
 * 外卖单品库存计算
 *
 */
public class WmDefaultStock extends RmsStock {


    @Override
    public boolean reduce(Context context, Long stockId, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog stockLog, StockLog checkLog, StockAgg.TradeContext tradeContext) {
        // Returns true regardless of stockId or any other argument, so a reduction for this type
        // always reports success and leaves stock untouched.
        return true;
    }

    @Override
    public boolean recover(Context context, Config config, OrderInfo orderInfo, StockAction stockAction, StockLog stockLog, StockLog checkLog, StockAgg.TradeContext tradeContext) {
        return true;
    }

}
