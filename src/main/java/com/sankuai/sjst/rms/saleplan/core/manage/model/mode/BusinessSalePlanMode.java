/*
 * Holds a per-business-day sale limit and the remaining quantity for one item, as a SalePlanMode
 * variant. The field remain is the state that every stock method shares. setRemainQuantity stores
 * it capped, refreshStock rebuilds it from limit minus the net reservations in the logs,
 * reduceStock lowers it and recoverStock raises it. validate groups reserve and pre-return logs by
 * business-day start and reports the day whose net reservation most exceeds limit. No total
 * quantity is tracked in this mode.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.NumberCompareUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * 商品每营业日限量模式
 *
 */
@Data
public class BusinessSalePlanMode extends SalePlanMode {

    private Double limit;
    private Double remain;

    @Override
    public Double getRemainQuantity(Context context) {
        return QuantityUtil.getQuantity(remain);
    }

    @Override
    public Double getRemainQuantity(Context context, Long itemId) {
        return QuantityUtil.getQuantity(remain);
    }

    @Override
    public void setRemainQuantity(Context context, Double remainQuantity) {
        // Caps are applied in order: first at limit, then at POS_STORE_MAX_QUANTITY. With limit
        // 50, an input of 80 is stored as 50.
        remainQuantity = NumberCompareUtil.compare(remainQuantity, limit) > 0 ? limit : remainQuantity;
        remainQuantity = (NumberCompareUtil.compare(remainQuantity, QuantityUtil.POS_STORE_MAX_QUANTITY) > 0) ? QuantityUtil.POS_STORE_MAX_QUANTITY : remainQuantity;
        this.remain = remainQuantity;
    }

    @Override
    public void setLimitQuantity(Context context, Double limitQuantity) {
        this.limit = limitQuantity;
    }

    @Override
    public Double getLimitQuantity(Context context) {
        return limit;
    }

    @Override
    public OperateFailItem.ExtraData validate(List<ManageLog> logs, Config config, Long itemId) {
        if(CollectionUtils.isEmpty(logs)){
            return null;
        }
        // 时间 - 当日总配额,预留,返还数
        Map<Long, Double> timeMap = Maps.newHashMap();
        // Only pre-return and reserve logs count toward the daily totals; all other operate types
        // are skipped.
        for(ManageLog manageLog : logs){
            if(GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY.getCode() == manageLog.getOperateType() ||
                    GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode() == manageLog.getOperateType()){
                // Logs whose identification times map to the same business-day start share one map
                // key, so their amounts add up together.
                long time = TimeUtil.getSomedayBusinessStartTimeByClearingTime(manageLog.getIdentificationTime(), config.getBusinessSetting().getClearingTime());
                GoodsSalePlanOperateTypeEnum planOperateTypeEnum = GoodsSalePlanOperateTypeEnum.valueOf(manageLog.getOperateType());
                // Keeps a running net per day, where a reserve adds and a return subtracts. For
                // example, reserve 10, reserve 5 and return 3 give 12.
                double tmp = timeMap.get(time) == null ? 0 : timeMap.get(time);
                double add = manageLog.getOperateNum() == null ? 0 : manageLog.getOperateNum();
                if(planOperateTypeEnum == GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY){// 返还
                    tmp -= add;
                }else if(planOperateTypeEnum == GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY){// 预留
                    tmp += add;
                }
                timeMap.put(time, tmp);
            }
        }
        long failTime = 0;
        double maxRequiredCount = 0;
        boolean hasSurplus = false;
        for(Map.Entry<Long, Double> entry : timeMap.entrySet()){
            Long timeTmp = entry.getKey();
            if (null == timeTmp) {
                continue;
            }
            double countTmp = entry.getValue() == null ? 0 : entry.getValue();
            // Only days whose net is strictly greater than limit are kept. With limit 10, a day at
            // 12 and a day at 15 give maxRequiredCount 15 and failTime set to the 15 day.
            if (NumberCompareUtil.compare(countTmp, limit) != 1) {// 预留不超过总配额不处理
                continue;
            }
            hasSurplus = true;
            int compare = NumberCompareUtil.compare(countTmp, maxRequiredCount);// 找最大量
            if (compare == 1) {
                maxRequiredCount = countTmp;
                failTime = timeTmp;
                continue;
            }
            // On a tie with the current maximum, the earlier business day wins; a failTime of 0
            // means none has been chosen yet.
            if (compare == 0) {
                failTime = failTime == 0L ? timeTmp : Math.min(failTime, timeTmp);
            }
        }
        // Returns null when no day goes over limit, and a result object otherwise.
        if(!hasSurplus){
            return null;
        }
        OperateFailItem.ExtraData extraData = new OperateFailItem.ExtraData();
        OperateFailItem.CheckResult checkResult = new OperateFailItem.CheckResult();
        checkResult.setMealTime(failTime);
        checkResult.setRequiredCount(maxRequiredCount);// 最大所需量
        // In the result, the total is reported as 0 and the set count as the daily limit.
        checkResult.setTotalCount(0.0);
        checkResult.setSetCount(limit);
        extraData.setDayResult(checkResult);
        return extraData;
    }

    @Override
    public void refreshStock(Config config, List<ManageLog> logs, Context context) {
        // The net is reserved minus returned minus set-plan amounts, taken across all logs rather
        // than per day.
        Double preCutCount = getPreCutCount(logs);
        boolean nonNullPcc = QuantityUtil.quantityValid(preCutCount), nonNullLim = QuantityUtil.quantityValid(limit);
        // Falls back to limit when either value fails quantityValid.
        Double countTmp = limit;
        if (nonNullPcc && nonNullLim) {
            BigDecimal diff = BigDecimal.valueOf(limit);
            BigDecimal sub = diff.subtract(BigDecimal.valueOf(preCutCount));
            // A difference strictly between 0 and limit becomes remain, rounded HALF_UP to 3
            // places. A difference of 0 or less gives 0, and one at or above limit leaves limit.
            // With limit 20: a net of 7.5 gives 12.5, a net of 25 gives 0, and a net of -3 gives
            // 23, which stays 20.
            if (sub.compareTo(BigDecimal.ZERO) > 0 && sub.compareTo(diff) < 0) {
                countTmp = sub.setScale(3, RoundingMode.HALF_UP).doubleValue();
            } else if (sub.compareTo(BigDecimal.ZERO) < 1) {
                countTmp = 0D;
            }
        }
        remain = QuantityUtil.getRemainQuantity(null, countTmp);
    }

    /**
     * 获取预留(预留-返还-配置)
     */
    private Double getPreCutCount(List<ManageLog> logs) {
        Double result = 0D;
        if (CollectionUtils.isNotEmpty(logs)) {
            for (ManageLog manageLog : logs) {
                GoodsSalePlanOperateTypeEnum typeEnum = GoodsSalePlanOperateTypeEnum.valueOf(manageLog.getOperateType());
                Double tmpCount = manageLog.getOperateNum() == null ? 0 : manageLog.getOperateNum();
                if (typeEnum == GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY
                        || typeEnum == GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN) {// 返还,配置
                    // Set-plan logs reduce the net just like returns do.
                    result -= tmpCount;
                } else if (typeEnum == GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY) {// 预留
                    result += tmpCount;
                }
            }
        }
        return result;
    }

    @Override
    public Integer calcPlanType() {
        return PlanTypeEnum.LIMIT_SELL_BUSINESS_DAY_MODE.getCode();
    }

    @Override
    public void updateStock(Double remain) {
        this.remain = remain;
    }

    @Override
    public void reduceStock(Context context, Long itemId, Config config, boolean ifSelfMode, double operateNum) {
        // When remain fails quantityValid, it is left unchanged.
        if (!QuantityUtil.quantityValid(remain)) {
            return;
        }
        double countTmp = remain - operateNum;
        // Outside self mode the result is floored at 0; in self mode it can go negative. For
        // example, remain 3 minus 5 gives 0 or -2.
        countTmp = !ifSelfMode ? Math.max(0, countTmp) : countTmp;
        remain = QuantityUtil.formatDouble3(countTmp);
    }

    @Override
    public void recoverStock(Context context, StockAction stockAction, Long timeStamp) {
        if (!QuantityUtil.quantityValid(remain)) {
            return;
        }
        // Unlike setRemainQuantity, the result is not capped at limit.
        double countTmp = remain + stockAction.getOperateNum();
        remain = QuantityUtil.formatDouble3(countTmp);
    }

    @Override
    public void setWaiMaiQuantity(Context context, Double quantity) {
        // Stores the value as given, with none of the caps that setRemainQuantity applies.
        this.remain = quantity;
    }

    @Override
    public Double getTotalQuantity(Context context) {
        return null;
    }
}
