/*
 * Implements the meal-section sale plan, where each meal section has its own remain and limit.
 * checkForCreate requires at least one interval with both quantities. generateSalePlanMode turns
 * interval commands into TimeIntervals and stamps the section in progress at operate time with a
 * reset time. getFutureQuantity finds the section matching someday's time of day and nets
 * pre-order logs in the meal window against that section's limit. checkPreOrder requires the same
 * business day and the same meal section id.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.exception.StockCoreException;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SaveIntervalCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.PeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 按餐段售卖策略
 *
 */
public class PeriodPlanModeProcessor extends DefaultPlanModeProcessor {

    @Override
    public SalePlanMode generateSalePlanMode(Context context, SavePlanCommand saveSalePlanCommand) {
        PeriodSalePlanMode periodSalePlanMode = new PeriodSalePlanMode();
        List<TimeInterval> timeIntervals = Lists.newArrayList();
        // The list is attached before the empty check, so a command without intervals still yields
        // a mode with an empty, non-null list.
        periodSalePlanMode.setTimeIntervals(timeIntervals);
        if (CollectionUtils.isEmpty(saveSalePlanCommand.getIntervalCommands())) {
            return periodSalePlanMode;
        }
        for (SaveIntervalCommand intervalCommand : saveSalePlanCommand.getIntervalCommands()) {
            TimeInterval timeInterval = new TimeInterval();
            timeInterval.setMealId(intervalCommand.getMealId());
            timeInterval.setStartTime(intervalCommand.getMealStartTime());
            timeInterval.setEndTime(intervalCommand.getMealFinishTime());
            // Unboxing needs both quantities non-null, which checkForCreate enforces for each
            // interval.
            timeInterval.setRemain(intervalCommand.getRemainQuantity().doubleValue());
            timeInterval.setLimit(intervalCommand.getLimitQuantity().doubleValue());
            // 设置时间
            timeInterval.setSettingTime(context.getOperateTime());
            timeIntervals.add(timeInterval);
        }
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, timeIntervals, context.getOperateTime());
        if (currentMealSection != null) {
            // The reset time of the section in progress is the start of the operate day plus the
            // section's start offset, so it points at that section's start on the current date.
            currentMealSection.setResetTime(TimeUtil.getSomedayStartTime(context.getOperateTime()) + currentMealSection.getStartTime());
        }
        periodSalePlanMode.setTimeIntervals(timeIntervals);
        return periodSalePlanMode;
    }

    @Override
    public List<StockLog> getPeriodReservedLog(Context context, Long someday, Config config, List<StockLog> preReservedData) {
        // The window bounds come from MealSectionUtil applied to someday and the configured meal
        // infos, and the same type filter is used as in the business-day mode.
        long end = MealSectionUtil.getMealSectionEndTime(someday, config.getBusinessSetting().getMealInfos());
        long start = MealSectionUtil.getMealSectionStartTime(someday, config.getBusinessSetting().getMealInfos());
        return getLogByTypesAndTime(preReservedData, PRE_ORDER_OPERATE_TYPE_SET, start, end);
    }

    @Override
    public Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long someday, Config config, List<StockLog> preReservedData) {
        PeriodSalePlanMode periodSalePlanMode = (PeriodSalePlanMode) salePlanMode;
        // Keeps someday's time of day but moves it onto the operate date: someday minus its own
        // day start gives the offset, and adding the operate day's start places it, so 12:30 on
        // any day becomes 12:30 on the operate day.
        Long operateTime = someday - TimeUtil.getSomedayStartTime(someday) + TimeUtil.getSomedayStartTime(context.getOperateTime());
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, periodSalePlanMode.getTimeInterval(), operateTime);
        if (currentMealSection == null) {
            // When no section covers that time, nothing limits sales.
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        // This class's own window is used here, so netting covers only logs inside the meal window
        // for someday.
        List<StockLog> periodReservedLog = getPeriodReservedLog(context, someday, config, preReservedData);
        Double expectQuantity = currentMealSection.getLimit();
        // Netting matches the business-day mode; for example, a section limit of 5 with a reserve
        // of 2 and a plan setting of 1 gives 4.
        for (SalePlanLog salePlanLog : periodReservedLog) {
            if (GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode() == salePlanLog.getOperateType()) {
                expectQuantity = BigDecimal.valueOf(expectQuantity).subtract(BigDecimal.valueOf(salePlanLog.getOperateNum())).doubleValue();
            }
            if (GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode() == salePlanLog.getOperateType()
                    || GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN.getCode() == salePlanLog.getOperateType()) {
                expectQuantity = BigDecimal.valueOf(expectQuantity).add(BigDecimal.valueOf(salePlanLog.getOperateNum())).doubleValue();
            }
        }
        // The result is capped at the section limit, so returns never raise it above that limit.
        return Math.min(currentMealSection.getLimit(), expectQuantity);
    }


    /**
     * 预售订单判断是否在一个生效周期和餐段内
     */
    @Override
    public boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog reserveLog) {
        Long preOrderTime = reserveLog.getIdentificationTime();
        // Passes only when the business-day start and end match and the meal section id of the
        // reservation time equals that of the operate time, with both ids resolved against the
        // operate time and the configured meal infos.
        return (TimeUtil.getSomedayBusinessStartTimeByClearingTime(context.getOperateTime(), config.getBusinessSetting().getClearingTime())
                == TimeUtil.getSomedayBusinessStartTimeByClearingTime(preOrderTime, config.getBusinessSetting().getClearingTime())
                && TimeUtil.getSomedayBusinessEndTimeByClearingTime(context.getOperateTime(), config.getBusinessSetting().getClearingTime())
                == TimeUtil.getSomedayBusinessEndTimeByClearingTime(preOrderTime, config.getBusinessSetting().getClearingTime())
                && (TimeUtil.getSomedayMealSectionId(context.getOperateTime(), context.getOperateTime(), config.getBusinessSetting().getMealInfos()) == TimeUtil.getSomedayMealSectionId(preOrderTime, context.getOperateTime(), config.getBusinessSetting().getMealInfos())));
    }

    @Override
    public void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction, StockLog orderReserve, StockLog preReturnLog) {
        // Marks the given log as a pre-return of the action's amount, which getFutureQuantity adds
        // back.
        preReturnLog.setOperateType(GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode());
        preReturnLog.setOperateNum(reserveAction.getOperateNum());
    }

    @Override
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction,
                                     StockLog orderReserve, StockLog reserveLog, OrderInfo orderInfo) {
        // Marks the given log as a reservation of the action's amount, which getFutureQuantity
        // subtracts.
        reserveLog.setOperateType(GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode());
        reserveLog.setOperateNum(reserveAction.getOperateNum());

    }

    @Override
    public boolean checkForCreate(SavePlanCommand command) {
        // A meal-section plan needs at least one section.
        if (CollectionUtils.isEmpty(command.getIntervalCommands())) {
            throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_HAS_ZERO_MEAL);
        }
        // Validation stops at the first bad interval.
        for (SaveIntervalCommand c : command.getIntervalCommands()) {
            BigDecimal remain = c.getRemainQuantity();
            BigDecimal limit = c.getLimitQuantity();
            // The limit is checked before the remain, so an interval missing both reports the
            // limit error.
            if (limit == null) {
                throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_MEAL_LIMIT_IS_NULL);
            }
            if (remain == null) {
                throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_MEAL_STOCK_IS_NULL);
            }
            // As in the business-day mode, a remain above the limit is rejected only for the Eleme
            // channel.
            if (ChannelCodeEnum.isEleme(command.getChannelCode()) && remain.compareTo(limit) > 0) {
                throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_MEAL_LIMIT_OVER_REMAIN);
            }
        }
        return true;
    }
}
