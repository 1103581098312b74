/*
 * Handles the plain total-stock plan, a single TotalSalePlanMode. Its remaining quantity answers
 * availability, and its total is adjusted on reduce and recover, with before, operate and after
 * numbers written to the new stock log around each adjustment. A command without a total produces
 * no mode, and a null mode is then reported as unlimited.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;

import java.util.List;

/**
 * 总份数方案
 */

public class TotalPlanModeProcessor extends DefaultPlanModeProcessor {


    @Override
    public SalePlanMode generateSalePlanMode(Context context, SavePlanCommand command) {
        // Returning null means no total plan exists; getFutureQuantity reports a null mode as
        // QuantityUtil.UNLIMIT_QUANTITY.
        if (command.getTotalQuantity() == null) {
            // 未设置总份数
            return null;
        }
        TotalSalePlanMode totalSalePlanMode = new TotalSalePlanMode();
        if (command.getTotalQuantity() != null) {
            totalSalePlanMode.setTotal(command.getTotalQuantity().doubleValue());
        }
        return totalSalePlanMode;
    }


    @Override
    public Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long spuId, Config config,
                                    List<StockLog> logs) {
        if (salePlanMode == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        // Availability comes from TotalSalePlanMode.getRemainQuantity for the given context.
        TotalSalePlanMode totalSalePlanMode = (TotalSalePlanMode) salePlanMode;
        return totalSalePlanMode.getRemainQuantity(context);
    }

    /**
     * A total plan never refuses a pre-order, so in the composite processors only the other half
     * can reject one.
     */
    @Override
    public boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog log) {
        // 总份数方案总是允许预点单
        return true;
    }

    @Override
    public void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode,
                                      StockAction stockAction, StockLog oldLog, StockLog newLog) {
        TotalSalePlanMode totalSalePlanMode = (TotalSalePlanMode) salePlanMode;

        // beforeNum is read before recoverStock changes the total and afterNum after it, so the
        // log brackets the change. recoverStock receives null as its third argument.
        newLog.setBeforeNum(totalSalePlanMode.getTotal());
        totalSalePlanMode.recoverStock(context, stockAction, null);
        newLog.setOperateNum(stockAction.getOperateNum());
        newLog.setAfterNum(totalSalePlanMode.getTotal());
    }

    @Override
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode,
                                     StockAction stockAction, StockLog oldLog, StockLog newLog, OrderInfo orderInfo) {
        TotalSalePlanMode totalSalePlanMode = (TotalSalePlanMode) salePlanMode;
        // The same bracketing applies to reduce. orderInfo is dereferenced for its meal time, so a
        // null orderInfo throws a NullPointerException. The action's allow-oversold flag and
        // operate number are passed to reduceStock.
        newLog.setBeforeNum(totalSalePlanMode.getTotal());
        newLog.setOperateNum(stockAction.getOperateNum());
        totalSalePlanMode.reduceStock(context, orderInfo.getMealTime(), config, stockAction.isAllowOverSold(),
                stockAction.getOperateNum());
        newLog.setAfterNum(totalSalePlanMode.getTotal());
    }
}
