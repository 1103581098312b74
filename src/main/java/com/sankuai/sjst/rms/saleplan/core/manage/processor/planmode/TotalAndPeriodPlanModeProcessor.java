/*
 * Builds and drives a composite sale plan that pairs a total stock with per-meal-section limits.
 * generateSalePlanMode turns each interval command into a TimeInterval and stamps a reset time on
 * the interval covering the operate time. It then wraps that PeriodSalePlanMode together with a
 * TotalSalePlanMode in one TotalAndPeriodSalePlanMode. Every later call casts the mode back to
 * that type and delegates each half to the factory processor for TOTAL_STOCK or
 * LIMIT_SELL_MEAL_SECTION_MODE. Availability is the smaller of the two results, a pre-order needs
 * both to pass, and reduce and recover touch total first. checkForCreate validates every interval
 * against the single plan total before a plan is built.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.exception.StockCoreException;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SaveIntervalCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.PeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndPeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 复合方案-分时段限量+总份数
 */
public class TotalAndPeriodPlanModeProcessor extends DefaultPlanModeProcessor {

    @Override
    public SalePlanMode generateSalePlanMode(Context context, SavePlanCommand command) {
        // 处理分时段
        PeriodSalePlanMode periodSalePlanMode = new PeriodSalePlanMode();
        List<TimeInterval> timeIntervals = Lists.newArrayList();
        // A null or empty interval list leaves the period mode with no intervals; checkForCreate
        // refuses that case with an exception.
        if (CollectionUtils.isNotEmpty(command.getIntervalCommands())) {
            for (SaveIntervalCommand intervalCommand : command.getIntervalCommands()) {
                TimeInterval timeInterval = new TimeInterval();
                timeInterval.setMealId(intervalCommand.getMealId());
                timeInterval.setStartTime(intervalCommand.getMealStartTime());
                timeInterval.setEndTime(intervalCommand.getMealFinishTime());
                // Each interval's remain and limit are unboxed directly, so a null in either
                // throws a NullPointerException.
                timeInterval.setRemain(intervalCommand.getRemainQuantity().doubleValue());
                timeInterval.setLimit(intervalCommand.getLimitQuantity().doubleValue());

                timeIntervals.add(timeInterval);
            }
        }
        // MealSectionUtil picks the interval covering the context's operate time. Only that
        // interval gets a reset time, the others are left without one, and if none matches no
        // reset time is set.
        TimeInterval currentTimeInterval = MealSectionUtil.getCurrentMealSection(context, timeIntervals,
                context.getOperateTime());
        if (currentTimeInterval != null) {
            // Reset time is the start of the operate day plus the interval's start offset. For a
            // day start D and a start time S it becomes D + S, so startTime is read as an offset
            // in the same unit as the timestamps TimeUtil returns.
            currentTimeInterval.setResetTime(
                    TimeUtil.getSomedayStartTime(context.getOperateTime()) + currentTimeInterval.getStartTime());
        }
        periodSalePlanMode.setTimeIntervals(timeIntervals);

        // 处理总份数
        double quantity = QuantityUtil.UNLIMIT_QUANTITY;
        // Without a total, the total mode falls back to QuantityUtil.UNLIMIT_QUANTITY.
        if (command.getTotalQuantity() != null) {
            quantity = command.getTotalQuantity().doubleValue();
        }
        TotalSalePlanMode totalSalePlanMode = new TotalSalePlanMode();
        // The quantity is stored through updateStock here, whereas the business-day composite sets
        // it with setTotal.
        totalSalePlanMode.updateStock(quantity);

        TotalAndPeriodSalePlanMode totalAndPeriodSalePlanMode = new TotalAndPeriodSalePlanMode();
        totalAndPeriodSalePlanMode.setTotal(totalSalePlanMode);
        totalAndPeriodSalePlanMode.setPeriod(periodSalePlanMode);

        return totalAndPeriodSalePlanMode;
    }

    @Override
    public Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long spuId, Config config,
                                    List<StockLog> logs) {
        // The tighter of the total and meal-section figures wins. With 20 left in total and 6 left
        // for the sections, the result is 6. The whole period mode, with all its intervals, goes
        // to the LIMIT_SELL_MEAL_SECTION_MODE processor in a single call.
        TotalAndPeriodSalePlanMode totalAndPeriodSalePlanMode = (TotalAndPeriodSalePlanMode) salePlanMode;
        Double total = PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .getFutureQuantity(context, totalAndPeriodSalePlanMode.getTotal(), spuId, config, logs);

        Double minMealSectionFutureQuantity =
                PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE)
                        .getFutureQuantity(context, totalAndPeriodSalePlanMode.getPeriod(), spuId, config, logs);
        return Math.min(total, minMealSectionFutureQuantity);
    }

    @Override
    public boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog log) {
        TotalAndPeriodSalePlanMode totalAndPeriodSalePlanMode = (TotalAndPeriodSalePlanMode) salePlanMode;
        // Short-circuits: the meal-section check runs only when the total check passes.
        return PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK).checkPreOrder(context, config,
                totalAndPeriodSalePlanMode.getTotal(), log)
                && PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE)
                .checkPreOrder(context, config, totalAndPeriodSalePlanMode.getPeriod(), log);
    }

    @Override
    public void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode,
                                      StockAction stockAction, StockLog oldLog, StockLog newLog) {
        TotalAndPeriodSalePlanMode totalAndPeriodSalePlanMode = (TotalAndPeriodSalePlanMode) salePlanMode;
        // Total is restored first, then the period half, and both share the same stockAction and
        // newLog. Any newLog field both calls write keeps the period processor's value.
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .recoverFutureQuantity(context, config, totalAndPeriodSalePlanMode.getTotal(), stockAction, oldLog,
                        newLog);
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE)
                .recoverFutureQuantity(context, config, totalAndPeriodSalePlanMode.getPeriod(), stockAction, oldLog,
                        newLog);
    }

    @Override
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode,
                                     StockAction stockAction, StockLog oldLog, StockLog newLog, OrderInfo orderInfo) {
        TotalAndPeriodSalePlanMode totalAndPeriodSalePlanMode = (TotalAndPeriodSalePlanMode) salePlanMode;
        // Same order and shared newLog as recoverFutureQuantity, with orderInfo passed to both
        // halves.
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.TOTAL_STOCK)
                .reduceFutureQuantity(context, config, totalAndPeriodSalePlanMode.getTotal(), stockAction, oldLog,
                        newLog, orderInfo);
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE)
                .reduceFutureQuantity(context, config, totalAndPeriodSalePlanMode.getPeriod(), stockAction, oldLog,
                        newLog, orderInfo);
    }

    @Override
    public boolean checkForCreate(SavePlanCommand command) {
        // A composite period plan needs at least one interval, so a null or empty list is refused
        // up front.
        if (CollectionUtils.isEmpty(command.getIntervalCommands())) {
            throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_COMPOSITE_MEAL_HAS_ZERO_MEAL);
        }
        // 校验参数
        BigDecimal total = command.getTotalQuantity();
        // Intervals are checked in list order and the first failing one throws. Because the list
        // is non-empty, a null total is always caught on the first pass, under the same error code
        // as a missing interval quantity.
        for (SaveIntervalCommand item : command.getIntervalCommands()) {
            BigDecimal remain = item.getRemainQuantity();
            BigDecimal limit = item.getLimitQuantity();
            if (remain == null || limit == null || total == null) {
                throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_COMPOSITE_MEAL_HAS_ZERO_MEAL);
            }

            // 校验可卖量不超过总量
            if (remain.compareTo(total) > 0) {
                // Each interval's remain is compared with the one plan total. With total 10 and
                // intervals remaining 4 and 12, the first passes and the second throws.
                throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_COMPOSITE_BUSINESS_LIMIT_OVER_REMAIN);
            }

            // The remain-versus-limit rule is checked per interval and only for Eleme channel
            // codes.
            if (ChannelCodeEnum.isEleme(command.getChannelCode())) {
                // 饿了么，检查可卖量和限量的值
                if (remain.compareTo(limit) > 0) {
                    throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_COMPOSITE_MEAL_LIMIT_OVER_REMAIN);
                }
            }
        }
        // Every interval passed. Failures surface only as exceptions.
        return true;
    }
}
