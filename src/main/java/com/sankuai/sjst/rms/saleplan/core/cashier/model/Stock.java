/*
 * Applies order trades to one item's sale plan stock. checkReduce decides whether a quantity may
 * be taken. reduce and reduceAgain deduct it through the plan mode, recover returns it, and
 * reviseStock moves an earlier deduction to the order's new meal time. Each operation fills
 * StockLog entries with the remaining quantity before and after the change; reduce, recover and
 * reviseStock add theirs to the TradeContext's need-save list for the caller to persist. When the
 * relevant time falls on another business day than the operate time, the work goes to a processor
 * picked by plan type instead of the plan mode's current counters.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.saleplan.core.cashier.factory.StockFactory;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.req.OrderInfo;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.resp.StockTradeItemFail;
import com.sankuai.sjst.rms.saleplan.core.common.enums.AllowOversoldEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.OrderItemStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.QuantityChangeReasonEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.Entity;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.UUIDUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.factory.PlanModeProcessorFactory;
import com.sankuai.sjst.rms.saleplan.core.manage.model.AbstractSalePlan;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanRule;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.BusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.PeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndBusinessSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndPeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.List;
import java.util.Objects;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * @description 库存
 */
@Data
public class Stock extends AbstractSalePlan implements Entity<Long> {


    /**
     * 扣减库存
     *
     * @param context          上下文
     * @param bizId            用餐时间
     * @param config           配置
     * @param orderInfo        订单信息
     * @param action           库存操作方式
     * @param stockLogMissKey  库存流水
     * @param stockLogFindKey  筛选出同条流水的日志
     * @param tradeContext     交易上下文
     * @return
     */
    public boolean reduce(Context context,Long bizId, Config config, OrderInfo orderInfo,
                             StockAction action, StockLog stockLogMissKey, StockLog stockLogFindKey, StockAgg.TradeContext tradeContext){
        // A meal time on another business day skips revision and the current counters: the
        // processor deducts the future quantity and fills the log, which is still queued for
        // saving.
        if (TimeUtil.isCrossDay(bizId, context.getOperateTime(), config.getBusinessSetting())) {
            StockLog operateStockLog = StockFactory.createStockLog(context, tradeContext.getItemId(), tradeContext.getItemType(), this, orderInfo, action);
            reduceByCrossDay(context, config, orderInfo, action, operateStockLog);
            tradeContext.getNeedSaveLogs().add(operateStockLog);
            return true;
        }

        // A found log means this order item was already deducted, so the earlier deduction is
        // moved instead of deducting again, and reviseStock's result is returned as is.
        if (stockLogFindKey != null) {
            return reviseStock(context, config, stockLogFindKey, action, tradeContext);
        }

        StockLog operateStockLog = StockFactory.createStockLog(context, tradeContext.getItemId(), tradeContext.getItemType(), this, orderInfo, action);
        operateStockLog.setOperateNum(action.getOperateNum());
        // beforeNum and afterNum bracket reduceStock, so the log holds the change itself; reading
        // the remainder after the call would lose the starting value.
        operateStockLog.setBeforeNum(getRemainQuantity(context));
        boolean allowOverSale = orderInfo.isAllowOverSold();
        // With channel support on, over-selling needs both the order's permission and a trade
        // channel equal to this plan's channel; an order that allows over-selling but comes from
        // another channel gets false.
        if (config.salePlanSupportChannel()) {
            allowOverSale = allowOverSale && Objects.equals(orderInfo.getTradeChannelCode(), getChannelCode());
        }
        getPlanMode().reduceStock(context,bizId,config,allowOverSale,action.getOperateNum());
        operateStockLog.setAfterNum(getRemainQuantity(context));
        tradeContext.getNeedSaveLogs().add(operateStockLog);
        return true;
    }

    /**
     * 扣减库存 幂等不再生成stockLog
     * @param context 上下文
     * @param bizId 用餐时间
     * @param config 业务配置
     * @param orderInfo 订单信息
     * @param action 库存动作，聚合重要参数指标
     * @param operateStockLog 还未完全生成
     * @param stockLogFindKey 同一orderItemId生成的库存流水
     * @return result : 业务扣减结果,目前返回的内容比较少
     */
    public boolean reduceAgain(Context context, Long bizId, Config config, OrderInfo orderInfo,
                               StockAction action, StockLog operateStockLog, StockLog stockLogFindKey) {
        // Unlike reduce, the caller-supplied log is filled in but not added to any save list, so
        // persisting it is left to the caller.
        operateStockLog.setOperateNum(action.getOperateNum());
        operateStockLog.setBeforeNum(getRemainQuantity(context));
        // As in reduce, the channel match is required only when the config supports channels.
        boolean allowOverSale = orderInfo.isAllowOverSold();
        if (config.salePlanSupportChannel()) {
            allowOverSale = allowOverSale && Objects.equals(orderInfo.getTradeChannelCode(), getChannelCode());
        }
        getPlanMode().reduceStock(context, bizId, config, allowOverSale, action.getOperateNum());
        operateStockLog.setAfterNum(getRemainQuantity(context));
        return true;
    }

    /**
     * 退回库存
     * @param context 上下文
     * @param config 业务配置
     * @param orderInfo 订单信息
     * @param action 库存动作
     * @param operateStockLog 未使用，退回流水重新生成
     * @param stockLogFindKey 同一orderItemId生成的库存流水
     * @param tradeContext 交易上下文
     * @return
     */
    public boolean recover(Context context, Config config, OrderInfo orderInfo,
                           StockAction action, StockLog operateStockLog, StockLog stockLogFindKey, StockAgg.TradeContext tradeContext){
        // Defaults to now; for advance orders it is replaced by the original log's identification
        // time, so the return goes back to the period the stock was taken from.
        long identificationTime = context.getOperateTime();
        boolean cancelOrCompensateOrder = orderInfo.isAdvanceOrder();
        if(cancelOrCompensateOrder){
            // Both early exits return true: nothing is returned and no log is saved, but the
            // caller sees no failure.
            if (stockLogFindKey == null) {
                return true;
            }
            if (!needRecover(context, config, stockLogFindKey)){
                return true;
            }
            // 更改原始的库存流水日志的状态
            identificationTime = stockLogFindKey.getIdentificationTime() == null ? context.getOperateTime() : stockLogFindKey.getIdentificationTime();
            // The original log is marked canceled and queued for saving together with the new
            // return log.
            stockLogFindKey.setOrderItemStatus(OrderItemStatusEnum.CANCELED.getCode());
            tradeContext.getNeedSaveLogs().add(stockLogFindKey);
        }

        // The operateStockLog parameter is ignored and replaced by a freshly created log.
        operateStockLog = StockFactory.createStockLog(context, tradeContext.getItemId(), tradeContext.getItemType(), this, orderInfo, action);
        tradeContext.getNeedSaveLogs().add(operateStockLog);
        operateStockLog.setOrderItemStatus(OrderItemStatusEnum.CANCELED.getCode());
        operateStockLog.setOperateNum(action.getOperateNum());
        operateStockLog.setOperateType(GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode());
        operateStockLog.setReason(QuantityChangeReasonEnum.ORDER_SALE.getCode());
        operateStockLog.setTradeIdentity(orderInfo.getOrderId());
        operateStockLog.setIdentificationTime(identificationTime);
        operateStockLog.setPlanId(getPlanId());
        operateStockLog.setPlanType(getPlanType());
        // The meal info is stored as its toString text; needRecover later compares this text with
        // the current plan's meal info text, so both must use the same form. No meal info stores
        // the empty list text "[]".
        if (CollectionUtils.isNotEmpty(getPlanMode().getMealInfo())) {
            operateStockLog.setMealPeriodJson(getPlanMode().getMealInfo().toString());
        } else {
            operateStockLog.setMealPeriodJson(Lists.newArrayList().toString());
        }
        operateStockLog.setChannelCode(getChannelCode());
        operateStockLog.setOnlineSalesId(getOnlineSalesId());
        // Weight-modified orders also record the action's itemNo and a fresh random operate UUID.
        if (orderInfo.isGoodsWeightModify()) {
            operateStockLog.setItemNo(action.getItemNo());
            operateStockLog.setOperateUuid(UUIDUtil.randomUUID());
        }
        // If the identification time is on another business day than now, the processor returns
        // future quantity; otherwise the current counters are recovered at that time with before
        // and after values logged.
        if (TimeUtil.isCrossDay(identificationTime, context.getOperateTime(), config.getBusinessSetting())) {
            PlanModeProcessorFactory.getProcessor(PlanTypeEnum.getByCode(getPlanType())).recoverFutureQuantity(context, config, getPlanMode(), action, stockLogFindKey, operateStockLog);
        } else {
            operateStockLog.setBeforeNum(getPlanMode().getRemainQuantity(context));
            getPlanMode().recoverStock(context, action, identificationTime);
            // operateNum is read again after recoverStock, which receives the action, so the log
            // holds the action's value as it stands after the call.
            operateStockLog.setOperateNum(action.getOperateNum());
            operateStockLog.setAfterNum(getPlanMode().getRemainQuantity(context));
        }
        return true;
    }

    /**
     * 是否需要退回库存
     * @param context 系统上下文
     * @param config 配置
     * @param stockLogFindKey 库存流水
     * @return true:需要退回   false:不需要退回
     */
    private boolean needRecover(Context context, Config config, StockLog stockLogFindKey) {
        // 全局是不限量
        if (getPlanMode() == null) {
            // Returning false here makes recover exit early with true, so no return log is
            // written.
            return false;
        }
        // 沽清方案是前一个营业日
        if (TimeUtil.isOverBusinessClearingTime(context, config.getBusinessSetting().getClearingTime(), getResetTime())) {
            return false;
        }

        // For period plans, the log's stored meal text must equal the current plan's meal info
        // text; a mismatch means the meal periods differ from those at deduction time, so nothing
        // is returned. Other plan modes leave the list empty and skip this test, giving true.
        String periodJson = stockLogFindKey.getMealPeriodJson();
        List<MealInfo> mealInfoList = Lists.newArrayList();
        if (getPlanMode() instanceof PeriodSalePlanMode) {
            mealInfoList = ((PeriodSalePlanMode) getPlanMode()).getMealInfo();
        }
        if (getPlanMode() instanceof TotalAndPeriodSalePlanMode) {
            mealInfoList = ((TotalAndPeriodSalePlanMode) getPlanMode()).getPeriod().getMealInfo();
        }
        if (CollectionUtils.isNotEmpty(mealInfoList) && !Objects.equals(periodJson, mealInfoList.toString())) {
            return false;
        }
        return true;
    }

    /**
     * 获取当前餐段的库存信息
     *
     * @param context
     * @param mealTime
     * @return
     */
    public Double getMealStock(Context context, Config config, Long mealTime,
        List<StockLog> rollingStockLogs) {
        // A meal time on another business day is answered by the processor from future quantity
        // plus the rolling logs; otherwise no plan mode yields UNLIMIT_QUANTITY and a plan mode
        // gives its remainder for that meal time.
        if (TimeUtil.isCrossDay(mealTime, context.getOperateTime(), config.getBusinessSetting())) {
            return PlanModeProcessorFactory.getProcessor(PlanTypeEnum.getByCode(getPlanType())).getFutureQuantity(context,
                getPlanMode(), mealTime, config, rollingStockLogs);
        }
        return getPlanMode() == null ? QuantityUtil.UNLIMIT_QUANTITY : getPlanMode().getRemainQuantity(context, mealTime);
    }

    /**
     * 跨天的库存扣减
     *
     * @param context
     * @param config
     * @param orderInfo
     * @param action
     * @param operateStockLog
     */
    private void reduceByCrossDay(Context context, Config config, OrderInfo orderInfo,
        StockAction action, StockLog operateStockLog) {
        // Passes null as the found log, since a cross-day deduction here is always a new one.
        PlanModeProcessorFactory.getProcessor(PlanTypeEnum.getByCode(getPlanType()))
            .reduceFutureQuantity(context, config, this.getPlanMode(), action, null, operateStockLog, orderInfo);
    }


    /**
     * 当前的库存中去订单修改
     *
     * @param context
     * @param config
     * @param stockLog
     * @param action
     * @param tradeContext
     * @return
     */
    public boolean reviseStock(Context context, Config config, StockLog stockLog,
        StockAction action, StockAgg.TradeContext tradeContext) {
        // Total plans are not split by time, so nothing is moved and false is returned.
        if (PlanTypeEnum.isTotal(getPlanType())) {
            return false;
        }

        // Start and end of the business day are derived from the clearing time for both the new
        // meal time and the original identification time; equal bounds mean both fall on the same
        // business day.
        Long identificationTime = stockLog.getIdentificationTime();
        Long mealTime = tradeContext.getOrderInfo()
            .getMealTime();

        // 计算营业日的开始和结束时间
        long mealBeginTime = TimeUtil.getSomedayBusinessStartTimeByClearingTime(mealTime, config.getBusinessSetting().getClearingTime());
        long mealEndTime = TimeUtil.getSomedayBusinessEndTimeByClearingTime(mealTime, config.getBusinessSetting().getClearingTime());
        long identificationBeginTime = TimeUtil.getSomedayBusinessStartTimeByClearingTime(identificationTime, config.getBusinessSetting().getClearingTime());
        long identificationEndTime = TimeUtil.getSomedayBusinessEndTimeByClearingTime(identificationTime, config.getBusinessSetting().getClearingTime());

        // This log carries the new meal time and is queued at the end, but only if no early return
        // fires before it.
        StockLog currentMealTimeLog = StockFactory.createStockLog(context, tradeContext.getItemId(), tradeContext.getItemType(), this, tradeContext.getOrderInfo(), action);
        // 如果需要修改库存的话
        currentMealTimeLog.setIdentificationTime(mealTime);
        currentMealTimeLog.setOperateNum(action.getOperateNum());
        // 营业日
        if (PlanTypeEnum.containsBusinessDay(getPlanType())) {
            // The business mode comes from the plan type: used directly for the business-day type,
            // taken from the composite's business part for the total-and-business type. A null
            // mode returns true without queuing any log.
            BusinessSalePlanMode businessSalePlanMode = PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE.getCode() == getPlanType() ? (BusinessSalePlanMode)getPlanMode() :
                    PlanTypeEnum.STOCK_AND_LIMIT_SELL_BUSINESS_DAY_MODE.getCode() == getPlanType() ? (getPlanMode() == null ? null : ((TotalAndBusinessSalePlanMode)getPlanMode()).getBusiness()) : null;
            if (businessSalePlanMode == null) {
                return true;
            }
            // 时间在同一个区间的，不需要调整库存
            if (mealBeginTime == identificationBeginTime && mealEndTime == identificationEndTime) {
                return false;
            }
            // 当前时间的库存需要扣减
            currentMealTimeLog.setBeforeNum(getRemainQuantity(context));
            getPlanMode().reduceStock(context, mealTime, config, action.isAllowOverSold(), action.getOperateNum());
            currentMealTimeLog.setAfterNum(getRemainQuantity(context));

            // 识别的时间要退回到以前的餐段流水上，不需要退回临时库存。
            if (mealTime < identificationTime) {
                // 如果识别的时间在之后，要给回退回去。
                StockLog recoverMealTimeLog = StockFactory.createStockLog(context, tradeContext.getItemId(), tradeContext.getItemType(), this, tradeContext.getOrderInfo(), action);
                recoverMealTimeLog.setIdentificationTime(identificationTime);
                recoverMealTimeLog.setOperateType(GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode());
                recoverMealTimeLog.setOperateNum(action.getOperateNum());
                tradeContext.getNeedSaveLogs().add(recoverMealTimeLog);
            }
        }
        if (PlanTypeEnum.containsMealSection(getPlanType())) {
            PeriodSalePlanMode periodSalePlanMode = PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE.getCode() == getPlanType() ? (PeriodSalePlanMode)getPlanMode() :
                    PlanTypeEnum.STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE.getCode() == getPlanType() ? (getPlanMode() == null ? null : ((TotalAndPeriodSalePlanMode)getPlanMode()).getPeriod()) : null;

            if (periodSalePlanMode == null) {
                return true;
            }
            // 用餐时间和开业时间都是一致的 以及属于同一个用餐时间段就不需要更新
            List<MealInfo> mealInfos = config.getBusinessSetting().getMealInfos();
            // Meal section ids for both times: same business day and same section means there is
            // nothing to move, so false is returned.
            int mealSectionId = TimeUtil.getSomedayMealSectionId(mealTime, context.getOperateTime(), mealInfos);
            int identificationMealSectionId = TimeUtil.getSomedayMealSectionId(identificationTime, context.getOperateTime(), mealInfos);
            if (mealBeginTime == identificationBeginTime && mealEndTime == identificationEndTime && (mealSectionId == identificationMealSectionId)) {
                return false;
            }

            periodSalePlanMode = PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE.getCode() == getPlanType() ? (PeriodSalePlanMode)getPlanMode() :
                    PlanTypeEnum.STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE.getCode() == getPlanType() ? (getPlanMode() == null ? null : ((TotalAndPeriodSalePlanMode)getPlanMode()).getPeriod()) : null;
            if (periodSalePlanMode == null) {
                return false;
            }
            // 用餐时间在某个用餐时间段内时扣减库存
            TimeInterval currentTimeInterval = MealSectionUtil.getCurrentMealSection(context, periodSalePlanMode.getTimeIntervals(), mealTime);
            if (currentTimeInterval != null) {
                currentMealTimeLog.setBeforeNum(periodSalePlanMode.getRemainQuantity(context));
                periodSalePlanMode.reduceStock(context, mealTime, config, action.isAllowOverSold(), action.getOperateNum());
                currentMealTimeLog.setAfterNum(periodSalePlanMode.getRemainQuantity(context));
            }
            // 如果识别的时间在之后，要给回退回去。
            if (mealTime < identificationTime) {
                StockLog recoverMealTimeLog2 = StockFactory.createStockLog(context, tradeContext.getItemId(), tradeContext.getItemType(), this, tradeContext.getOrderInfo(), action);
                recoverMealTimeLog2.setIdentificationTime(identificationTime);
                // 前一个用餐时间段的话，不需要回退到临时库存池
                recoverMealTimeLog2.setOperateType(GoodsSalePlanOperateTypeEnum.RETURN_QUANTITY.getCode());
                recoverMealTimeLog2.setOperateNum(action.getOperateNum());
                // 在原来的用餐时间添加
                TimeInterval previousTimeInterval = MealSectionUtil.getCurrentMealSection(context, periodSalePlanMode.getTimeIntervals(), identificationTime);
                if (previousTimeInterval != null) {
                    recoverMealTimeLog2.setBeforeNum(periodSalePlanMode.getRemainQuantity(context));
                    // 上一个时间段库存需要回退
                    previousTimeInterval.recoverStock(context, action);
                    recoverMealTimeLog2.setAfterNum(periodSalePlanMode.getRemainQuantity(context));
                } else { // 如果上一个用餐时间段不在，变成预退回库存
                    recoverMealTimeLog2.setOperateType(GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode());
                }
                tradeContext.getNeedSaveLogs().add(recoverMealTimeLog2);
            }

        }
        // Queued last, after any return log, whichever branches ran.
        tradeContext.getNeedSaveLogs().add(currentMealTimeLog);
        return true;
    }


    /**
     * 校验库存能否扣减
     *
     * @param context    上下文
     * @param action     库存操作方式
     */
    public StockTradeItemFail checkReduce(Context context, Config config, OrderInfo orderInfo,
                                            StockAction action, List<StockLog> rolling) {

        /**
         * 三方渠道暂不判库存
         */
        if (ChannelCodeEnum.isWm(getChannelCode())) {
            // Returns null, not a result object, so callers must treat null as an unchecked pass.
            return null;
        }

        SalePlanRule planRule = getPlanRule();
        // A blank rule stands in when none is set, so the oversold lookups below do not hit null.
        if (planRule == null) {
            planRule = new SalePlanRule();
        }

        // A sold-out plan fails at once; unlike the buildTradeFail results, this one also reports
        // the remaining quantity.
        if (SalePlanStatusEnum.isSaleOut(getStatus())) {
            StockTradeItemFail result = new StockTradeItemFail();
            result.setOperateNum(action.getOperateNum());
            result.setOperateType(action.getOperateType());
            result.setRemainQuantity(getRemainQuantity(context));
            result.setItemAllowOverSold(AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold()));
            result.setOrderAllowOverSold(orderInfo.isAllowOverSold());
            result.setStatus(getStatus());
            result.setCheckPass(false);
            return result;
        }

        Double remainStock = getMealStock(context, config, orderInfo.getMealTime(), rolling);
        // Flags a pass through over-selling: the stock must be limited, the request must exceed
        // it, the order must allow over-selling and the status must be saleable. For example, 2
        // remaining, 3 requested and an order that allows it gives true.
        boolean willOversold = QuantityUtil.quantityValid(remainStock)
                && action.getOperateNum() > remainStock
                && orderInfo.isAllowOverSold()
                && SalePlanStatusEnum.isSaleable(getStatus());

        if (SalePlanStatusEnum.isSaleOut(getStatus())) {
            return buildTradeFail(action, SalePlanStatusEnum.SALE_OUT, false, willOversold, AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold()), orderInfo.isAllowOverSold());
        }
        // 库存不设限
        if (QuantityUtil.quantityInValid(remainStock)) {
            return buildTradeFail(action, SalePlanStatusEnum.SALEABLE, true, willOversold, AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold()), orderInfo.isAllowOverSold());
        }

        // 库存充足
        if (remainStock.compareTo(action.getOperateNum()) >= 0) {
            return buildTradeFail(action, SalePlanStatusEnum.SALEABLE, true, willOversold, AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold()), orderInfo.isAllowOverSold());
        }

        // 都允许超卖
        if (orderInfo.isAllowOverSold() && AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold())) {
            return buildTradeFail(action, SalePlanStatusEnum.SALEABLE, true, willOversold, AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold()), orderInfo.isAllowOverSold());
        }

        // Limited stock short of the request, and not both sides allowing over-selling, fails with
        // status still SALEABLE.
        return buildTradeFail(action, SalePlanStatusEnum.SALEABLE, false, willOversold, AllowOversoldEnum.isAllowOversold(planRule.getAllowOverSold()), orderInfo.isAllowOverSold());
    }

    /**
     * 构建交易失败的结果
     *
     * @param action          操作
     * @param saleStatusEnum  销售状态
     * @param checkPass       是否通过
     * @param willOversold    是否超卖
     * @param itemOverSold    商品是否允许超卖
     * @param orderOversold   订单是否允许超卖
     * @return
     */
    private StockTradeItemFail buildTradeFail(StockAction action, SalePlanStatusEnum saleStatusEnum,
        boolean checkPass, boolean willOversold, boolean itemOverSold, boolean orderOversold) {
        // Builds passing results as well as failures, as checkPass says; the remaining quantity is
        // never set here.
        StockTradeItemFail result = new StockTradeItemFail();
        result.setOperateNum(action.getOperateNum());
        result.setOperateType(action.getOperateType());
        result.setStatus(saleStatusEnum.getCode());
        result.setCheckPass(checkPass);
        result.setWillOversold(willOversold);
        result.setItemAllowOverSold(itemOverSold);
        result.setOrderAllowOverSold(orderOversold);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the plan mode, routers, plan rule and reset time held by the parent class.
        return "Stock{planMode=" + planMode + ", routers=" + routers + ", planRule=" + planRule + ", resetTime=" + resetTime + "}";
    }
}
