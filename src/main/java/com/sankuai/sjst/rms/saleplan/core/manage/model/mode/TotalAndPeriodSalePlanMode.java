/*
 * Combines a total-stock mode with a time-period limit mode whose windows are TimeInterval
 * entries. Reads take the smaller of the total and period remainders. Period-only data (time
 * intervals, meal info, config refresh, reset time, validation and limits) is forwarded to period,
 * with an empty list, false or UNLIMIT_QUANTITY returned when period is absent. Stock changes go
 * to total first and then to period. Unlike the business variant, setRemainQuantity creates any
 * missing part before storing, and refreshStock lowers every interval's remainder to the total
 * remainder.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.NumberCompareUtil;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 总库存模式 + 时间段限售模式 <p>
 */
@Data
public class TotalAndPeriodSalePlanMode extends SalePlanMode {

    /**
     * Shared stock part; it may be null until setRemainQuantity creates one.
     */
    private TotalSalePlanMode total;

    /**
     * Time-period part that holds the intervals, meal info and limit.
     */
    private PeriodSalePlanMode period;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof TotalAndPeriodSalePlanMode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TotalAndPeriodSalePlanMode)) {
            return false;
        }
        TotalAndPeriodSalePlanMode other = (TotalAndPeriodSalePlanMode) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses; only the
        // two parts are compared.
        if (!other.canEqual(this)) {
            return false;
        }
        TotalSalePlanMode otherTotal = other.getTotal();
        if (getTotal() == null ? otherTotal != null : !getTotal().equals(otherTotal)) {
            return false;
        }
        PeriodSalePlanMode otherPeriod = other.getPeriod();
        if (getPeriod() == null ? otherPeriod != null : !getPeriod().equals(otherPeriod)) {
            return false;
        }
        return true;
    }

    /**
     * 空字段的哈希值记为0
     */
    @Override
    public int hashCode() {
        // Null parts hash as 0, which is consistent with equals; with both parts null the result
        // is 3481.
        int result = (getTotal() == null ? 0 : getTotal().hashCode()) + 59;
        return result * 59 + (getPeriod() == null ? 0 : getPeriod().hashCode());
    }

    /**
     * getRemainQuantity 获取
     *
     * @return {@link Double }
     */
    @Override
    public Double getRemainQuantity(Context context) {
        // A missing part is skipped and each present value passes through
        // QuantityUtil.getQuantity: with total 5 and period 2 the result is 2.
        if (total == null && period == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        if (total == null) {
            return QuantityUtil.getQuantity(period.getRemainQuantity(context));
        }
        if (period == null) {
            return QuantityUtil.getQuantity(total.getRemainQuantity(context));
        }
        return Math.min(QuantityUtil.getQuantity(total.getRemainQuantity(context)),
                QuantityUtil.getQuantity(period.getRemainQuantity(context)));
    }

    /**
     * getRemainQuantity 获取
     *
     * @return {@link Double }
     */
    @Override
    public Double getRemainQuantity(Context context, Long salePlanId) {
        // An absent part stays null here and is handed to QuantityUtil.getQuantity together with
        // present results, so the null case is resolved by that method rather than by a default.
        Double periodRemain = null;
        Double totalRemain = null;
        if (period != null) {
            periodRemain = period.getRemainQuantity(context, salePlanId);
        }
        if (total != null) {
            totalRemain = total.getRemainQuantity(context, salePlanId);
        }
        return Math.min(QuantityUtil.getQuantity(periodRemain), QuantityUtil.getQuantity(totalRemain));
    }

    /**
     * setRemainQuantity 设置值
     */
    @Override
    public void setRemainQuantity(Context context, Double remain) {
        // A missing total is created holding the requested remainder itself, so on that path the
        // clamp below measures remain against a total built from remain.
        if (total == null) {
            total = new TotalSalePlanMode();
            total.setTotal(remain);
        }
        if (period == null) {
            // A missing period is created empty so the remainder has a place to be stored; the
            // call therefore never drops the value the way the business variant can.
            period = new PeriodSalePlanMode();
        }
        //余量如果大于总量，那么设为总量
        if(NumberCompareUtil.compare(remain, total.getRemainQuantity(context))>0){
            // A remainder above what total still holds is cut down to it: 15 against a total of 10
            // gives 10.
            remain=total.getRemainQuantity(context);
        }
        //上限为最大值
        if(NumberCompareUtil.compare(remain, QuantityUtil.POS_STORE_MAX_QUANTITY)>0){
            remain=QuantityUtil.POS_STORE_MAX_QUANTITY;
        }

        // Only period receives the remainder; total keeps its own value.
        period.setRemainQuantity(context, remain);
    }

    /**
     * setLimitQuantity 设置值
     */
    @Override
    public void setLimitQuantity(Context context, Double limit) {
        if (period != null) {
            period.setLimitQuantity(context, limit);
        }
    }

    /**
     * 获取时间段
     *
     * @return {@link List }<{@link TimeInterval }>
     */
    @Override
    public List<TimeInterval> getTimeInterval() {
        // A new empty list is returned when period is absent, so callers can iterate without a
        // null check.
        if (period != null) {
            return period.getTimeInterval();
        }
        return new ArrayList<>();
    }

    /**
     * 获取总数
     */
    @Override
    public Double getTotalQuantity(Context context) {
        if (total != null) {
            return total.getTotalQuantity(context);
        }
        return QuantityUtil.UNLIMIT_QUANTITY;
    }

    @Override
    public OperateFailItem.ExtraData validate(List<ManageLog> manageLogs, Config config, Long salePlanId) {
        OperateFailItem.ExtraData extraData = null;
        // Only the period rules are validated; the result is null when there is no period.
        if(period!=null) {
            extraData = period.validate(manageLogs, config,salePlanId);
        }
        return extraData;
    }

    @Override
    public boolean refreshForConfigChange(Config config, Context context) {
        if(period!=null) {
            // Returns false when period is absent, reporting that nothing was refreshed.
            return period.refreshForConfigChange(config, context);
        }
        return false;
    }

    /**
     * 更新库存，没有库存的不进行更新
     */
    @Override
    public void updateStock(Double total) {
        // The parameter shadows the field, which is why the field is reached as this.total; both
        // parts receive the same value.
        if (this.total != null) {
            this.total.updateStock(total);
        }
        if (this.period != null) {
            this.period.updateStock(total);
        }
    }

    @Override
    public boolean dataLegalityValidate() {
        // Legal only when both parts exist and each passes its own check.
        if (total != null && period != null) {
            return total.dataLegalityValidate() && period.dataLegalityValidate();
        }
        return false;
    }

    @Override
    public Integer calcPlanType() {
        return PlanTypeEnum.STOCK_AND_LIMIT_SELL_MEAL_SECTION_MODE.getCode();
    }

    @Override
    public void refreshStock(Config config, List<ManageLog> manageLogs, Context context) {
        // Both parts refresh first, because the clamp below reads their refreshed remainders.
        if (total != null) {
            total.refreshStock(config, manageLogs, context);
        }
        if (period != null) {
            period.refreshStock(config, manageLogs, context);
        }
        //若两者都不為null，渲染一遍余量
        if (total != null && period != null) {
            // Each interval is lowered to the total remainder: with total 4 and intervals at 6 and
            // 3, they become 4 and 3.
            for (TimeInterval time : period.getTimeInterval()) {
                time.setRemain(Math.min(total.getRemainQuantity(context), time.getRemain()));
            }
        }
    }

    @Override
    public Double getLimitQuantity(Context context) {
        if (period != null) {
            return period.getLimitQuantity(context);
        }
        return QuantityUtil.UNLIMIT_QUANTITY;
    }

    @Override
    public void setWaiMaiQuantity(Context context, Double wai) {
        if (this.total != null) {
            // Total is raised only when wai is larger than its current value; period always takes
            // wai.
            if(wai>total.getTotal()){
                this.total.setWaiMaiQuantity(context, wai);
            }
        }
        if (this.period != null) {
            this.period.setWaiMaiQuantity(context, wai);
        }
    }

    @Override
    public void reduceStock(Context context, Long timestamp, Config config, boolean canNegative,
                            double saleQuantity) {
        // One sale is deducted from both total and period.
        if (this.total != null) {
            this.total.reduceStock(context, timestamp, config, canNegative, saleQuantity);
        }
        if (this.period != null) {
            this.period.reduceStock(context, timestamp, config, canNegative, saleQuantity);
        }
    }

    @Override
    public void recoverStock(Context context, StockAction action, Long salePlanId) {
        // The returned quantity is added back to both parts.
        if (this.total != null) {
            this.total.recoverStock(context, action, salePlanId);
        }
        if (this.period != null) {
            this.period.recoverStock(context, action, salePlanId);
        }
    }

    /**
     * 获取餐段信息
     *
     * @return {@link List }<{@link MealInfo }>
     */
    @Override
    public List<MealInfo> getMealInfo() {
        // An empty list is returned when there is no period, as in getTimeInterval.
        if (period != null) {
            return period.getMealInfo();
        }
        return new ArrayList<>();
    }

    @Override
    public boolean initResetTime(Config config, long curStamp) {
        // Reset time belongs only to period; the result is false when period is absent.
        if(getPeriod()!=null){
            return getPeriod().initResetTime(config, curStamp);
        }
        return false;
    }
}
