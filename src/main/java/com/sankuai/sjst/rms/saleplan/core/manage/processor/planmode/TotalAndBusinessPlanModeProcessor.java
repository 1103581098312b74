/*
 * Builds and drives a composite sale plan that pairs a total stock with a daily business limit.
 * generateSalePlanMode wraps a TotalSalePlanMode and a BusinessSalePlanMode in one
 * TotalAndBusinessSalePlanMode. Every later call casts the mode back to that type and hands each
 * half to the processor that PlanModeProcessorFactory returns for TOTAL_STOCK or
 * LIMIT_SELL_BUSINESS_DAY_MODE. Availability is the smaller of the two halves, a pre-order needs
 * both halves to agree, and stock changes are applied to both halves in turn, total first.
 * checkForCreate validates the command's three quantities and reports failures only by throwing
 * StockCoreException.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.exception.StockCoreException;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.BusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndBusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 复合方案-每日限量+总量
 */
public class TotalAndBusinessPlanModeProcessor extends DefaultPlanModeProcessor {

    @Override
    public SalePlanMode generateSalePlanMode(Context context, SavePlanCommand command) {
        TotalAndBusinessSalePlanMode totalAndBusinessSalePlanMode = new TotalAndBusinessSalePlanMode();

        // A missing total falls back to QuantityUtil.UNLIMIT_QUANTITY instead of failing, even
        // though checkForCreate rejects a null total.
        double quantity = QuantityUtil.UNLIMIT_QUANTITY;
        if (command.getTotalQuantity() != null) {
            quantity = command.getTotalQuantity().doubleValue();
        }
        TotalSalePlanMode totalSalePlanMode = new TotalSalePlanMode();
        totalSalePlanMode.setTotal(quantity);

        BusinessSalePlanMode businessSalePlanMode = new BusinessSalePlanMode();
        // Remain and limit have no null fallback, so calling doubleValue on a null quantity throws
        // a NullPointerException.
        businessSalePlanMode.setRemain(command.getRemainQuantity().doubleValue());
        businessSalePlanMode.setLimit(command.getLimitQuantity().doubleValue());

        totalAndBusinessSalePlanMode.setBusiness(businessSalePlanMode);
        totalAndBusinessSalePlanMode.setTotal(totalSalePlanMode);
        return totalAndBusinessSalePlanMode;
    }

    /**
     * Each half is asked on its own and the tighter figure wins. With 5 left for the business day
     * and 3 left in total, the result is 3.
     */
    @Override
    public Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long spuId, Config config,
                                    List<StockLog> logs) {
        TotalAndBusinessSalePlanMode mode = (TotalAndBusinessSalePlanMode) salePlanMode;
        Double remain = PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE)
                .getFutureQuantity(context, mode.getBusiness(), spuId, config, logs);

        Double quantity = PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .getFutureQuantity(context, mode.getTotal(), spuId, config, logs);

        return Math.min(remain, quantity);
    }

    /**
     * The && short-circuits, so the business-day check runs only when the total check passes. If
     * either check fails, the pre-order is refused.
     */
    @Override
    public boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog log) {
        TotalAndBusinessSalePlanMode mode = (TotalAndBusinessSalePlanMode) salePlanMode;
        return PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .checkPreOrder(context, config, mode.getTotal(), log)
                && PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE)
                .checkPreOrder(context, config, mode.getBusiness(), log);
    }

    /**
     * Both halves get the same stockAction and the same newLog. The business-day call runs last,
     * so any newLog field it also sets replaces the value the total call wrote.
     */
    @Override
    public void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode,
                                      StockAction stockAction, StockLog oldLog, StockLog newLog) {
        TotalAndBusinessSalePlanMode mode = (TotalAndBusinessSalePlanMode) salePlanMode;
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .recoverFutureQuantity(context, config, mode.getTotal(), stockAction, oldLog, newLog);
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE)
                .recoverFutureQuantity(context, config, mode.getBusiness(), stockAction, oldLog, newLog);
    }

    /**
     * The order matches recoverFutureQuantity: total first, then business day, sharing one newLog.
     * Any field both calls write keeps the business-day value.
     */
    @Override
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode,
                                     StockAction stockAction, StockLog oldLog, StockLog newLog, OrderInfo orderInfo) {
        TotalAndBusinessSalePlanMode mode = (TotalAndBusinessSalePlanMode) salePlanMode;
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .reduceFutureQuantity(context, config, mode.getTotal(), stockAction, oldLog, newLog, orderInfo);
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE)
                .reduceFutureQuantity(context, config, mode.getBusiness(), stockAction, oldLog, newLog, orderInfo);
    }

    @Override
    public boolean checkForCreate(SavePlanCommand command) {
        // 校验参数
        BigDecimal total = command.getTotalQuantity();
        BigDecimal remain = command.getRemainQuantity();
        BigDecimal limit = command.getLimitQuantity();
        // All three quantities are required here, although generateSalePlanMode tolerates a
        // missing total.
        if (total == null || remain == null || limit == null) {
            throw new StockCoreException(StockCoreErrorEnum.PARAM_ERROR);
        }
        // 校验可卖量不超过总量
        if (remain.compareTo(total) > 0) {
            // Fires only when remain is strictly above total: remain 8 against total 5 throws,
            // while equal values pass because only compareTo > 0 is rejected.
            throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_COMPOSITE_BUSINESS_LIMIT_OVER_REMAIN);
        }

        // The remain-versus-limit rule applies only to Eleme channel codes. On other channels a
        // remain above the limit is accepted.
        if (ChannelCodeEnum.isEleme(command.getChannelCode())) {
            // 饿了么，检查可卖量和限量的值
            if (remain.compareTo(limit) > 0) {
                throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_COMPOSITE_MEAL_LIMIT_OVER_REMAIN);
            }
        }
        // Every check passed. A failing check never returns false; it always throws.
        return true;
    }
}
