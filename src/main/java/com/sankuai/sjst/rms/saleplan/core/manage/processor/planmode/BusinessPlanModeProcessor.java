/*
 * Implements the store business-day sale plan, where a dish has one remain and limit quantity for
 * each business day and the day's bounds come from the configured clearing time. checkForCreate
 * validates a save command, and generateSalePlanMode turns it into a BusinessSalePlanMode.
 * reduceFutureQuantity and recoverFutureQuantity mark caller-supplied logs as reservations or
 * pre-returns. getFutureQuantity nets the pre-order logs that fall inside the business day against
 * the limit. checkPreOrder accepts a reservation only if it lies in the same business day as the
 * context's operate time.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.StockCoreErrorEnum;
import com.sankuai.sjst.rms.saleplan.core.common.exception.StockCoreException;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.command.SavePlanCommand;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.BusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.SalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 按门店营业日
 *
 */
public class BusinessPlanModeProcessor extends DefaultPlanModeProcessor {
    @Override
    public SalePlanMode generateSalePlanMode(Context context, SavePlanCommand saveSalePlanCommand) {
        BusinessSalePlanMode businessSalePlanMode = new BusinessSalePlanMode();
        // Remain and limit are unboxed from BigDecimal without a null check, so both must be set;
        // checkForCreate rejects a command where either is null.
        businessSalePlanMode.updateStock(saveSalePlanCommand.getRemainQuantity().doubleValue());
        businessSalePlanMode.setLimit(saveSalePlanCommand.getLimitQuantity().doubleValue());
        return businessSalePlanMode;

    }

    @Override
    public List<StockLog> getPeriodReservedLog(Context context, Long someday, Config config, List<StockLog> preReservedData) {
        // The window runs from the business-day start to the business-day end that the clearing
        // time gives for someday, and the filter keeps times equal to either bound.
        long start = TimeUtil.getSomedayBusinessStartTimeByClearingTime(someday
                , config.getBusinessSetting().getClearingTime());
        long end = TimeUtil.getSomedayBusinessEndTimeByClearingTime(someday
                , config.getBusinessSetting().getClearingTime());
        return getLogByTypesAndTime(preReservedData, PRE_ORDER_OPERATE_TYPE_SET, start, end);
    }

    @Override
    public Double getFutureQuantity(Context context, SalePlanMode salePlanMode, Long someday, Config config, List<StockLog> preReservedData) {
        // A missing mode means no plan applies, so the quantity is unlimited.
        if (salePlanMode == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        Double limit = ((BusinessSalePlanMode) salePlanMode).getLimit();
        // The reserved logs come from whatever processor the factory returns for the business-day
        // plan type, not from a direct call on this instance.
        List<StockLog> periodReservedLog = PlanModeProcessorFactory.getProcessor(PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE).getPeriodReservedLog(context, someday, config, preReservedData);
        // With no logs in the day, or a limit that QuantityUtil deems invalid, the raw limit is
        // returned and no netting happens.
        if (CollectionUtils.isEmpty(periodReservedLog) || QuantityUtil.quantityInValid(limit)) {
            return limit;
        }
        Double expectQuantity = limit;
        // Reservations subtract and pre-returns or plan settings add, using BigDecimal to avoid
        // double rounding drift; for example, limit 10 with a reserve of 3 and a pre-return of 1
        // gives 8.
        for (SalePlanLog salePlanLog : periodReservedLog) {
            if (GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode() == salePlanLog.getOperateType()) {
                expectQuantity = BigDecimal.valueOf(expectQuantity).subtract(BigDecimal.valueOf(salePlanLog.getOperateNum())).doubleValue();
            }
            if (GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode() == salePlanLog.getOperateType()
                    || GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN.getCode() == salePlanLog.getOperateType()) {
                expectQuantity = BigDecimal.valueOf(expectQuantity).add(BigDecimal.valueOf(salePlanLog.getOperateNum())).doubleValue();
            }
        }
        // The result is capped at the limit, so returns can't push it higher; for example, limit
        // 10 with a reserve of 2 and a return of 5 nets 13, and 10 is returned.
        return Math.min(limit, expectQuantity);
    }

    @Override
    public boolean checkPreOrder(Context context, Config config, SalePlanMode salePlanMode, StockLog reserveLog) {
        Long preOrderTime = reserveLog.getIdentificationTime();
        // Both the start and the end of the business day are compared for the operate time and the
        // reservation time, so only reservations in the same business day pass.
        return TimeUtil.getSomedayBusinessStartTimeByClearingTime(context.getOperateTime(), config.getBusinessSetting().getClearingTime())
                == TimeUtil.getSomedayBusinessStartTimeByClearingTime(preOrderTime, config.getBusinessSetting().getClearingTime())
                && TimeUtil.getSomedayBusinessEndTimeByClearingTime(context.getOperateTime(), config.getBusinessSetting().getClearingTime())
                == TimeUtil.getSomedayBusinessEndTimeByClearingTime(preOrderTime, config.getBusinessSetting().getClearingTime());
    }

    @Override
    public void recoverFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction, StockLog orderReserve, StockLog preReturnLog) {
        // Only the type and amount of the given log are set, and the mode is left untouched;
        // getFutureQuantity later adds this amount back when it nets the day's logs.
        preReturnLog.setOperateType(GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode());
        preReturnLog.setOperateNum(reserveAction.getOperateNum());
    }

    @Override
    public void reduceFutureQuantity(Context context, Config config, SalePlanMode salePlanMode, StockAction reserveAction,
                                     StockLog orderReserve, StockLog reserveLog, OrderInfo orderInfo) {
        // Marks the given log as a reservation of the action's amount, which getFutureQuantity
        // subtracts from the limit.
        reserveLog.setOperateType(GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode());
        reserveLog.setOperateNum(reserveAction.getOperateNum());
    }

    @Override
    public boolean checkForCreate(SavePlanCommand command) {
        BigDecimal remain = command.getRemainQuantity();
        BigDecimal limit = command.getLimitQuantity();
        // Both quantities are required whatever the channel; a missing one raises PARAM_ERROR.
        if (remain == null || limit == null) {
            throw new StockCoreException(StockCoreErrorEnum.PARAM_ERROR);
        }
        // Only the Eleme channel forbids a remain above the limit; for example, remain 12 with
        // limit 10 throws there but passes on other channels.
        if (ChannelCodeEnum.isEleme(command.getChannelCode()) && remain.compareTo(limit) > 0) {
            throw new StockCoreException(StockCoreErrorEnum.SET_SALE_PLAN_BUSINESS_LIMIT_OVER_REMAIN);

        }
        return true;
    }

}
