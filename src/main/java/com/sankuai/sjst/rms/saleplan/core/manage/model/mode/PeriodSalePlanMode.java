/*
 * Keeps a per-meal-section sale limit and remaining stock for one item, with one TimeInterval per
 * meal section, each holding offsets from midnight, a limit, a remain and a reset time. Reads and
 * writes pick the interval that covers a time of day, either directly through
 * TimeInterval.isBetween or through MealSectionUtil.getCurrentMealSection. refreshStock rebuilds
 * each interval's remain from manage logs grouped by meal section, and validate checks reservation
 * logs against each limit before they are applied. refreshForConfigChange and initResetTime bring
 * the intervals in line with the store's meal configuration and report whether anything changed.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.mode;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.ListMultimap;
import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import com.sankuai.sjst.rms.center.sdk.common.util.log.LogUtils;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockAction;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.enums.PlanTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.common.util.MealSectionUtil;
import com.sankuai.sjst.rms.saleplan.core.common.util.QuantityUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.model.ManageLog;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.OperateFailItem;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.NumberCompareUtil;
import com.sankuai.sjst.rms.saleplan.core.manage.support.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

/**
 * 时段的执行逻辑
 */
@Data
public class PeriodSalePlanMode extends SalePlanMode {

    /**
     * 时段
     */
    private List<TimeInterval> timeIntervals;

    /**
     * Returns the remain of the first interval whose range contains the operate time's offset from
     * the start of its day, or UNLIMIT_QUANTITY when no interval covers that moment.
     */
    @Override
    public Double getRemainQuantity(Context context) {
        long operateTime = context.getOperateTime();
        // Intervals store milliseconds since midnight, so the absolute timestamp is turned into an
        // offset within its own day before matching.
        long time = operateTime - TimeUtil.getSomedayStartTime(operateTime);
        for (TimeInterval timeInterval : timeIntervals) {
            if (timeInterval.isBetween(time)) {
                return timeInterval.getRemain();
            }
        }
        return QuantityUtil.UNLIMIT_QUANTITY;
    }

    /**
     * Unlike the one-argument overload, the interval is chosen by MealSectionUtil using the given
     * start time, and no matching section means unlimited.
     */
    @Override
    public Double getRemainQuantity(Context context, Long startTime) {
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, getTimeInterval(), startTime);
        if (currentMealSection == null) {
            return QuantityUtil.UNLIMIT_QUANTITY;
        }
        return currentMealSection.getRemain();
    }

    /**
     * Writes the new remain into every interval that contains the operate time's offset, not only
     * the first; with no intervals nothing happens.
     */
    @Override
    public void setRemainQuantity(Context context, Double remainQuantity) {
        long operateTime = context.getOperateTime();
        long time = operateTime - TimeUtil.getSomedayStartTime(operateTime);
        if (CollectionUtils.isEmpty(timeIntervals)) {
            return;
        }
        for (TimeInterval timeInterval : timeIntervals) {
            if (timeInterval.isBetween(time)) {
                // Caps the value at the interval's limit, e.g. a limit of 50 and a requested 80
                // stores 50.
                if (NumberCompareUtil.compare(remainQuantity, timeInterval.getLimit()) > 0) {
                    remainQuantity = timeInterval.getLimit();
                }
                // Any value still above 99999 is replaced by QuantityUtil.POS_STORE_MAX_QUANTITY
                // before it is stored.
                if (NumberCompareUtil.compare(remainQuantity, 99999.0) > 0) {
                    remainQuantity = QuantityUtil.POS_STORE_MAX_QUANTITY;
                }
                // setRemainQuantity clamps to the limit once more, so the stored remain never
                // exceeds a limit that compares as larger.
                timeInterval.setRemainQuantity(remainQuantity);
            }
        }
    }

    /**
     * Only the current section's limit changes; its remain is left as it was, and if no section is
     * current the call does nothing.
     */
    @Override
    public void setLimitQuantity(Context context, Double limitQuantity) {
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, getTimeInterval(), context.getOperateTime());
        if (currentMealSection == null) {
            return;
        }
        currentMealSection.setLimit(limitQuantity);
    }

    @Override
    public List<TimeInterval> getTimeInterval() {
        return timeIntervals;
    }

    /**
     * Returns null when there are no logs, no meal configuration or no breach; otherwise describes
     * the first interval in list order whose limit a single business day's net reservations
     * exceed.
     */
    @Override
    public OperateFailItem.ExtraData validate(List<ManageLog> manageLogs, Config config, Long operateTime) {
        if (CollectionUtils.isEmpty(manageLogs)) {
            return null;
        }
        if (CollectionUtils.isEmpty(config.getBusinessSetting().getMealInfos())) {
            return null;
        }
        // Outer key is the meal section id of each log; inner key is the business-day start time,
        // so counts are kept per section per day.
        Map<Integer, Map<Long, Double>> mapMap = Maps.newHashMap();
        for (ManageLog manageLog : manageLogs) {
            int somedayMealSectionId = TimeUtil.getSomedayMealSectionId(manageLog.getIdentificationTime(), operateTime, config.getBusinessSetting().getMealInfos());
            long startTime = TimeUtil.getSomedayBusinessStartTimeByClearingTime(manageLog.getIdentificationTime(),
                    config.getBusinessSetting() == null ? 0 : config.getBusinessSetting().getClearingTime());
            if (!mapMap.containsKey(somedayMealSectionId)) {
                mapMap.put(somedayMealSectionId, Maps.newHashMap());
            }
            GoodsSalePlanOperateTypeEnum operateTypeEnum = GoodsSalePlanOperateTypeEnum.valueOf(manageLog.getOperateType());
            // The net count for this section and day starts at zero, and a null operate number
            // counts as zero.
            Double totalCount = mapMap.get(somedayMealSectionId).get(startTime) == null ? 0 : mapMap.get(somedayMealSectionId).get(startTime);
            Double operateNum = manageLog.getOperateNum() == null ? 0 : manageLog.getOperateNum();
            // Reservations add and pre-returns subtract; every other operate type leaves the count
            // unchanged.
            if (operateTypeEnum == GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY) {
                totalCount -= operateNum;
            } else if (operateTypeEnum == GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY) {
                totalCount += operateNum;
            }
            mapMap.get(somedayMealSectionId).put(startTime, totalCount);
        }
        for (TimeInterval timeInterval : timeIntervals) {
            Double limitCount = timeInterval.getLimit() == null ? 0 : timeInterval.getLimit();
            // Intervals without a positive limit are not checked.
            if (NumberCompareUtil.compare(limitCount, 0.0) != 1) {
                continue;
            }
            Map<Long, Double> timestampAndCountMap = mapMap.get(timeInterval.getMealId());
            if (timestampAndCountMap == null || CollectionUtils.isEmpty(timestampAndCountMap.entrySet())) {
                continue;
            }
            Double totalCount = 0d, maxCount = 0d;
            boolean overLimit = false;
            // Checks each day separately: e.g. limit 10 with day counts 12 and 5 breaches, giving
            // total 17, required 12 and set 10.
            for (Map.Entry<Long, Double> entry : timestampAndCountMap.entrySet()) {
                Double count = entry.getValue() == null ? 0 : entry.getValue();
                totalCount += count;
                int compareLimitResult = NumberCompareUtil.compare(count, limitCount);
                int compareMaxResult = NumberCompareUtil.compare(count, maxCount);
                overLimit = compareLimitResult == 1 || overLimit;
                maxCount = compareMaxResult == 1 ? count : maxCount;
            }
            if (!overLimit) {
                continue;
            }
            OperateFailItem.ExtraData extraData = new OperateFailItem.ExtraData();
            extraData.setMealResults(new ArrayList<>());
            OperateFailItem.CheckResult checkResult = new OperateFailItem.CheckResult();
            checkResult.setTotalCount(totalCount);
            checkResult.setMealId(timeInterval.getMealId());
            checkResult.setRequiredCount(maxCount);
            checkResult.setSetCount(limitCount);
            extraData.getMealResults().add(checkResult);
            return extraData;
        }
        return null;

    }

    /**
     * Recomputes every interval's remain from its limit and the net pre-cut quantity of the logs
     * that fall in its meal section, then stamps the operate time as its reset time.
     */
    @Override
    public void refreshStock(Config config, List<ManageLog> logs, Context context) {
        // A multimap groups the logs by meal section id; a section with no logs yields an empty
        // list and a pre-cut count of zero.
        ListMultimap<Integer, ManageLog> mealLogMap = ArrayListMultimap.create();
        for (ManageLog log : logs) {
            mealLogMap.put(TimeUtil.getSomedayMealSectionId(log.getIdentificationTime(), context.getOperateTime(),
                    config.getBusinessSetting().getMealInfos()), log);
        }
        for (TimeInterval period : timeIntervals) {
            Double totalCount = getPreCutCount(mealLogMap.get(period.getMealId()));
            Double remain = QuantityUtil.getRemainQuantity(QuantityUtil.UNLIMIT_QUANTITY, period.getLimit(), totalCount);
            period.setRemain(remain);
            period.setResetTime(context.getOperateTime());

        }
    }

    /**
     * Sets the same remain on every interval directly, without the limit cap that
     * setRemainQuantity applies.
     */
    @Override
    public void updateStock(Double totalStock) {
        for (TimeInterval timeInterval : timeIntervals) {
            timeInterval.setRemain(totalStock);
        }
    }

    /**
     * Rebuilds the interval list against the configured meals: intervals whose meal id is no
     * longer configured are dropped, and the others take the configured start and end.
     */
    @Override
    public boolean refreshForConfigChange(Config config, Context context) {
        Map<Integer, MealInfo> mealInfoMap = getMealInfoMap(config.getBusinessSetting().getMealInfos());
        // This local list shadows the field; the loop reads this.timeIntervals and the result
        // replaces the field only once the loop has finished.
        List<TimeInterval> timeIntervals = Lists.newArrayList();
        boolean dataChanged = false;
        for (TimeInterval timeInterval : this.timeIntervals) {
            MealInfo mealInfo = mealInfoMap.get(timeInterval.getMealId());
            if (mealInfo == null) {
                LogUtils.info(LogTagModuleEnum.SALE_PLAN, "meal has change."
                        + "remove interval." + "current mealInfos=", config.getBusinessSetting().getMealInfos());
                dataChanged = true;
                continue;
            }
            boolean intervalChanged = recoverInterval(timeInterval, mealInfo);
            dataChanged = intervalChanged || dataChanged;
            // 时段变更后，重置时间对齐到新的时段开始时间
            if (timeInterval.getResetTime() != null && intervalChanged) {
                // Keeps the day of the old reset time and moves the time of day to the new section
                // start.
                timeInterval.setResetTime(TimeUtil.getDiffWithTodayStart(mealInfo.getStartTime()) + TimeUtil.getSomedayStartTime(timeInterval.getResetTime()));
            }
            timeIntervals.add(timeInterval);
        }
        setTimeIntervals(timeIntervals);
        return dataChanged;
    }

    /**
     * Indexes meals by meal number; if two meals share a number the later one wins, and null or
     * empty input gives an empty map.
     */
    private Map<Integer, MealInfo> getMealInfoMap(List<MealInfo> mealInfos) {
        if (CollectionUtils.isEmpty(mealInfos)) {
            return Maps.newHashMap();
        }
        Map<Integer, MealInfo> mealInfoMap = Maps.newHashMap();
        for (MealInfo mealInfo : mealInfos) {
            mealInfoMap.put(mealInfo.getMealNo(), mealInfo);
        }
        return mealInfoMap;
    }

    /**
     * 检查两边是否匹配，相同则以本地内容为准，不同以传过来的更新为准
     *
     * @return 表示时段是否有变更
     */
    private boolean recoverInterval(TimeInterval timeInterval, MealInfo mealInfo) {
        // Each end is compared and overwritten on its own, so a change to only the start or only
        // the end still reports true.
        boolean dataChanged = false;
        long startTime = TimeUtil.getDiffWithTodayStart(mealInfo.getStartTime()), endTime = TimeUtil.getDiffWithTodayStart(mealInfo.getEndTime());
        if (timeInterval.getStartTime() != startTime) {
            dataChanged = true;
            timeInterval.setStartTime(startTime);
        }
        if (timeInterval.getEndTime() != endTime) {
            dataChanged = true;
            timeInterval.setEndTime(endTime);
        }
        return dataChanged;
    }

    /**
     * Net quantity already taken from a section: reservations add, while pre-returns and sale-plan
     * settings subtract; other operate types and null quantities contribute nothing.
     */
    private Double getPreCutCount(List<ManageLog> logs) {
        Double totalCount = 0.0;
        if (CollectionUtils.isEmpty(logs)) {
            return totalCount;
        }
        for (ManageLog log : logs) {
            GoodsSalePlanOperateTypeEnum operateTypeEnum = GoodsSalePlanOperateTypeEnum.valueOf(log.getOperateType());
            Double operateNum = log.getOperateNum() == null ? 0 : log.getOperateNum();
            // SET_GOODS_SALE_PLAN is subtracted here but is not counted in validate.
            if (operateTypeEnum == GoodsSalePlanOperateTypeEnum.PRE_RETURN_QUANTITY || operateTypeEnum == GoodsSalePlanOperateTypeEnum.SET_GOODS_SALE_PLAN) {
                totalCount -= operateNum;
            } else if (operateTypeEnum == GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY) {
                totalCount += operateNum;
            }
        }
        return totalCount;
    }

    @Override
    public boolean dataLegalityValidate() {
        return !CollectionUtils.isEmpty(timeIntervals);
    }

    @Override
    public Integer calcPlanType() {
        return PlanTypeEnum.LIMIT_SELL_MEAL_SECTION_MODE.getCode();
    }

    /**
     * Unlike the remain getters, no current section gives null rather than an unlimited quantity.
     */
    @Override
    public Double getLimitQuantity(Context context) {
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, getTimeIntervals(), context.getOperateTime());
        if (currentMealSection == null) {
            return null;
        }
        return currentMealSection.getLimit();
    }

    /**
     * Overwrites the current section's remain directly, with no cap at its limit.
     */
    @Override
    public void setWaiMaiQuantity(Context context, Double waimaiRemain) {
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, getTimeInterval(), context.getOperateTime());
        if (currentMealSection == null) {
            return;
        }
        currentMealSection.setRemain(waimaiRemain);
    }

    /**
     * The waiMaiReverseSalePlan flag is passed on as the interval's allowNegativeStock switch.
     */
    @Override
    public void reduceStock(Context context, Long startTime, Config config, boolean waiMaiReverseSalePlan,
                            double operateNum) {
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, getTimeInterval(), startTime);
        if (currentMealSection == null) {
            return;
        }
        currentMealSection.reduceStock(context, operateNum, waiMaiReverseSalePlan);
    }

    /**
     * Stock goes back to the section chosen by the given start time, not by the context's operate
     * time.
     */
    @Override
    public void recoverStock(Context context, StockAction stockAction, Long startTime) {
        TimeInterval currentMealSection = MealSectionUtil.getCurrentMealSection(context, getTimeInterval(), startTime);
        if (currentMealSection == null) {
            return;
        }
        currentMealSection.recoverStock(context, stockAction);
    }

    /**
     * Rebuilds meal descriptions from the intervals, writing start and end as decimal strings of
     * their millisecond offsets and a null meal id as meal number 0.
     */
    @Override
    public List<MealInfo> getMealInfo() {

        List<MealInfo> mealInfos = Lists.newArrayList();
        for (TimeInterval time : getTimeInterval()) {
            MealInfo mealInfo = new MealInfo();
            mealInfo.setMealNo(time.getMealId() == null ? 0 : time.getMealId());
            mealInfo.setStartTime(time.getStartTime() == null ? null : String.valueOf(time.getStartTime()));
            mealInfo.setEndTime(time.getEndTime() == null ? null : String.valueOf(time.getEndTime()));
            mealInfos.add(mealInfo);
        }
        return mealInfos;

    }

    /**
     * Gives each interval whose reset time TimeUtil.timeInvalid rejects the start of the day
     * containing resetTime; returns true if any interval was changed.
     */
    @Override
    public boolean initResetTime(Config config, long resetTime) {
        if (CollectionUtils.isEmpty(timeIntervals)) {
            return false;
        }
        boolean dataChanged = false;
        for (TimeInterval timeInterval : getTimeInterval()) {
            if (TimeUtil.timeInvalid(timeInterval.getResetTime())) {
                timeInterval.setResetTime(TimeUtil.getSomedayStartTime(resetTime));
                dataChanged = true;
            }
        }
        return dataChanged;
    }

    /**
     * Period plans keep no total quantity, so this always returns null.
     */
    @Override
    public Double getTotalQuantity(Context context) {
        return null;
    }

}
