/*
 * Base sale-plan mode whose methods are empty defaults, so subclasses such as PeriodSalePlanMode
 * override only the behaviour their plan type needs. Getters return null or empty values, setters
 * and stock operations do nothing, and the two refresh checks report no change.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SalePlanMode implements Value {

    public Double getLimitQuantity(Context context) {
        return null;
    }

    public Double getRemainQuantity(Context context) {
        return null;
    }

    public Double getRemainQuantity(Context context, Long operateTime) {
        return null;
    }

    /**
     * The base mode identifies itself as a total-stock plan; subclasses return their own plan
     * type.
     */
    public Integer calcPlanType() {
        return PlanTypeEnum.TOTAL_STOCK.getCode();
    }

    public void setLimitQuantity(Context context, Double limitQuantity) {

    }

    public void setWaiMaiQuantity(Context context, Double totalDecreaseNum) {
    }

    public void setRemainQuantity(Context context, Double totalDecreaseNum) {

    }

    public void setTotalQuantity(Context context, double totalQuantity) {

    }

    /**
     * Returns a new empty list on each call, so modes without meal sections report none and
     * changes to the list are not kept.
     */
    public List<TimeInterval> getTimeInterval() {
        return new ArrayList<>();
    }

    public Double getTotalQuantity(Context context) {
        return null;

    }

    /**
     * Null means the logs pass validation.
     */
    public OperateFailItem.ExtraData validate(List<ManageLog> manageLogs, Config config, Long operateTime) {
        return null;
    }

    public void refreshStock(Config config, List<ManageLog> logs, Context context) {
    }

    public void updateStock(Double totalStock) {

    }

    /**
     * False tells callers that nothing changed and nothing needs saving.
     */
    public boolean refreshForConfigChange(Config config, Context context) {
        return false;
    }

    public void reduceStock(Context context, Long startTime, Config config, boolean allowNegativeStock, double operateNum) {
    }

    public void recoverStock(Context context, StockAction stockAction, Long operateTime) {

    }

    /**
     * 数据数据校验是否合法
     */
    public boolean dataLegalityValidate() {
        // The base mode is always treated as legal; PeriodSalePlanMode requires at least one
        // interval.
        return true;
    }

    public List<MealInfo> getMealInfo() {
        return null;
    }

    public boolean initResetTime(Config config, long resetTime) {
        return false;
    }
}
