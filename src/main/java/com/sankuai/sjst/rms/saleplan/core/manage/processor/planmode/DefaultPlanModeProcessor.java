/*
 * Base processor with neutral defaults: it returns no period logs and an unlimited future
 * quantity, passes every check, builds no mode and leaves the reserve and return hooks empty. It
 * also holds the pre-order operate-type set and the type-and-time log filter that subclasses use
 * to pick the logs they net against a limit.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 默认处理实现策略
 *
 */
public class DefaultPlanModeProcessor extends PlanModeProcessor {

    /**
     * These are the operate types that count as pre-sale consumption: subclasses subtract
     * reservations and add back pre-returns and plan settings.
     */
    protected static final Set<Integer> PRE_ORDER_OPERATE_TYPE_SET = ImmutableSet.of(GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode(),
            GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode(),
            GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN.getCode());

    @Override
    public List<StockLog> getPeriodReservedLog(Context context, Long someday, Config config, List<StockLog> preReservedData) {
        // A fresh mutable empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long someday, Config config, List<StockLog> preReservedData) {
        // With no plan rules, the future quantity is unlimited.
        return QuantityUtil.UNLIMIT_QUANTITY;
    }

    /**
     * 根据类型和时间范围筛选预售消耗记录(时间范围筛选逻辑可能不同）
     */
    protected List<StockLog> getLogByTypesAndTime(List<StockLog> preReservedData, Set<Integer> typeSet, long start, long end) {
        List<StockLog> result = Lists.newArrayList();
        // preReservedData must be non-null; an empty list gives an empty result.
        for (StockLog stockLog : preReservedData) {
            // Logs of another type are skipped, and so are logs with no identification time, since
            // they can't be placed in the window.
            if (!typeSet.contains(stockLog.getOperateType()) || stockLog.getIdentificationTime() == null) {
                continue;
            }
            // Both bounds are inclusive; for example, with start 100 and end 200, times 100 and
            // 200 are kept and 201 is dropped.
            if (stockLog.getIdentificationTime() < start || stockLog.getIdentificationTime() > end) {
                continue;
            }
            result.add(stockLog);
        }
        return result;
    }

    @Override
    public boolean checkForCreate(SavePlanCommand command) {
        return true;
    }

    @Override
    public boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog reserveLog) {
        return true;
    }

    @Override
    public SalePlanMode generateSalePlanMode(Context context, SavePlanCommand saveSalePlanCommand) {
        // No mode is built, so callers receive null.
        return null;
    }

    @Override
    public void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction, StockLog orderReserve, StockLog preReturnLog) {

    }

    @Override
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction,
                                     StockLog orderReserve, StockLog reserveLog, OrderInfo orderInfo) {

    }


}
