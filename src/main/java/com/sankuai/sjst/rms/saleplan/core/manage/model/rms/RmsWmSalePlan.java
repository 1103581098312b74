/*
 * Refreshes a WM sale plan's stock and sets the refresh context's syncStockToWM flag to tell the
 * caller whether stock must be synced. It first returns at once when either linkage switch on the
 * plan rule is open. Next comes the day-level refresh, which reopens sold-out total plans and
 * refreshes business-day modes. Last, for meal-section plans, it resets and syncs the current
 * interval. The return value reports whether the plan changed or a sync was requested.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.rms;

import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.model.SalePlanManage;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.PeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalAndPeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TotalSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * 外卖方案
 *
 */
public class RmsWmSalePlan extends RmsSalePlan {


    @Override
    public boolean refreshStock(final SalePlanManage.RefreshContext refreshContext, final List<ManageLog> manageLogs) {
        //1、刷新重置时间
        //1.1、刷新重置时间、是否刷新统一在下面流程处理
        if (ScmLinkSwitchEnum.isOpen(getPlanRule().getScmLink()) || WmLinkSwitchEnum.isOpen(getPlanRule().getWmLink())) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "RmsWmSalePlan.refreshStock link open, dont refresh", getPlanId());
            return false;
        }

        boolean refresh = false;

        //2、刷新实时库存
        if (needRefresh(refreshContext.getContext(), refreshContext.getConfig())) {
            //2.1、总量，本期\本期活动卖完，直接打开
            if (PlanTypeEnum.isTotal(getPlanType())) {
                // A total plan still on sale is left alone: the flag is cleared and false is
                // returned, so its reset time is not advanced and nothing below runs.
                if (!SalePlanStatusEnum.isSaleOut(getStatus())) {
                    refreshContext.setSyncStockToWM(false);//总量未售罄时不刷新，也不推送外卖
                    return refresh;
                } else {
                    //2.2、修改实时库存、状态、策略
                    setStatus(SalePlanStatusEnum.SALEABLE.getCode());
                    // A sold-out total plan is reopened with a new total mode at
                    // WAI_MAI_MAX_QUANTITY, which replaces the previous mode.
                    TotalSalePlanMode totalSalePlanMode = new TotalSalePlanMode();
                    totalSalePlanMode.setTotal(QuantityUtil.WAI_MAI_MAX_QUANTITY);
                    refreshContext.setSyncStockToWM(true);
                    refresh = true;
                    setPlanMode(totalSalePlanMode);
                }
            }


            // A null mode can only reach this point on a non-total plan, because the total branch
            // either returns or sets a mode.
            if (getPlanMode() == null) {
                return refresh;
            }

            //b、限时、限总时需要重置外卖日历
            if (PlanTypeEnum.containsBusinessDay(getPlanType())) {
                // The mode gets a new empty list, so any logs it appends do not reach manageLogs.
                getPlanMode().refreshStock(refreshContext.getConfig(), new ArrayList<>(), refreshContext.getContext());
                refreshContext.setSyncStockToWM(true);
                refresh = true;
            }
            setResetTime(TimeUtil.getSomedayStartTime(refreshContext.getContext().getOperateTime()));
        }

        // Everything from here on runs on every call, whether or not needRefresh was true.
        if (getPlanMode() == null) {
            return refresh;
        }
        //2、不是餐段模式
        if (!PlanTypeEnum.containsMealSection(getPlanType())) {
            return refresh;
        }


        //3、餐段模式，刷新外卖日历
        //3.1、获取有效餐段，存在且唯一的时候，判断是否需要重置
        List<TimeInterval> timeIntervals = null;
        // The casts rely on the mode class matching the plan type. Meal-section types other than
        // these two leave the list null and return below.
        if (Objects.equals(PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE.getCode(), this.getPlanType())) {
            timeIntervals = ((PeriodSalePlanMode) this.getPlanMode()).getTimeIntervals();
        }
        if (Objects.equals(PlanTypeEnum.STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE.getCode(), this.getPlanType())) {
            timeIntervals = ((TotalAndPeriodSalePlanMode) this.getPlanMode()).getPeriod().getTimeIntervals();
        }

        if (CollectionUtils.isEmpty(timeIntervals)) {
            return refresh;
        }
        //3.2、获取当前餐段
        TimeInterval currentInterval = MealSectionUtil.getCurrentMealSection(refreshContext.getContext(),
            timeIntervals, refreshContext.getContext().getOperateTime());
        // Nothing changed, so refresh keeps its earlier value.
        if (currentInterval == null) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "RmsWmSalePlan.refreshStock has no interval", this.getPlanId());
            refreshContext.setSyncStockToWM(true);//无当前餐段时，默认同步外卖日历
            return refresh;
        }

        //3.3、重置外卖日历、外卖日历同步时间
        long startTime = TimeUtil.getSomedayStartTime(refreshContext.getContext().getOperateTime());
        if (currentInterval.getStartTime() != null) {
            startTime = startTime + currentInterval.getStartTime();
        }
        // 餐段重置前的重置时间，重置与同步判断都用它
        Long resetTime = currentInterval.getResetTime();
        boolean requiredResetWmMeal = TimeUtil.isRequiredResetWmMeal(refreshContext.getContext().getOperateTime(),
            startTime, resetTime, currentInterval.getSettingTime());
        if (!requiredResetWmMeal) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "RmsWmSalePlan.refreshStock interval dont requiredResetWmMeal.planId=", this.getPlanId(), "refresh param=",
                refreshContext.getContext().getOperateTime(), ",interval=", currentInterval);
        }

        //3.3.1、是否需要重置日历
        if (requiredResetWmMeal) {
            // A reset refills the interval to its limit and stamps it with the operate time.
            currentInterval.setRemainQuantity(currentInterval.getLimit());
            currentInterval.setResetTime(refreshContext.getContext().getOperateTime());
            refresh = true;
        }

        //3.3.2、是否需要同步库存
        boolean syncWmStock = TimeUtil.isRequiredSyncWmMealStock(startTime, resetTime);
        if (!syncWmStock) {
            LogUtils.info(LogTagModuleEnum.SALE_PLAN, "RmsWmSalePlan.refreshStock interval dont requiredSyncWmMealStock.planId=", this.getPlanId(), "refresh param=",
                refreshContext.getContext().getOperateTime(), ",interval=", currentInterval);
        }

        //3.3、同步外卖日历
        if (syncWmStock) {
            // A sync alone makes the method return true, even when no reset happened.
            refreshContext.setSyncStockToWM(true);
            refresh = true;
        }

        // The flag is cleared only in the total branch; elsewhere it is set true or left as the
        // caller supplied it.
        return refresh;
    }

}
