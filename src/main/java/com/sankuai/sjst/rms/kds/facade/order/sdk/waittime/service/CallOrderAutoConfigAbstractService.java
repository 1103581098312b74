/*
 * Estimates an item's automatic making time per store and hour of day, serving it from a cache
 * keyed by store, item and hour and computing it on a miss. queryAutoMakingTimeMap submits one
 * task per item to the shared wait-time pool. Each task reads the cache, then falls through to the
 * synchronized calculation, which checks the cache again, fetches finished orders from the last
 * hour and from the same period yesterday, loads goods data through the injected
 * GoodsInfoQueryAbstractService, and averages over three buckets. Subclasses supply the cache, the
 * clock and the order lookup.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.service;

import com.sankuai.sjst.rms.kds.facade.order.dto.CallOrderSettingDTO;
import com.sankuai.sjst.rms.kds.facade.order.enums.setting.ItemTimeCostEnum;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper.WaitTimeHelper;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.GoodsInfoAndRelationInfo;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderCondition;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CallOrderAutoConfigAbstractService {

    private static final Logger log = LoggerFactory.getLogger(CallOrderAutoConfigAbstractService.class);
    /**
     * Must be injected through the setter before any calculation finds orders, because the
     * order-based path dereferences it without a null check.
     */
    private GoodsInfoQueryAbstractService goodsInfoQueryAbstractService;

    public void setGoodsInfoQueryAbstractService(GoodsInfoQueryAbstractService goodsInfoQueryAbstractService) {
        this.goodsInfoQueryAbstractService = goodsInfoQueryAbstractService;
    }

    /**
     * Returns one future per item whose setting is AUTO_CALCULATE; items with a null setting or
     * another cost mode get no entry, and a null or empty settingMap yields an empty map. Futures
     * run on the static pool shared with the goods queries, so callers block on get() to read a
     * value.
     */
    public Map<Integer, Future<Long>> queryAutoMakingTimeMap(Integer storeId,
                                                             Map<Integer, CallOrderSettingDTO> settingMap) {
        Map<Integer, Future<Long>> result = new HashMap<>();
        if (MapUtils.isEmpty(settingMap)) {
            return new HashMap<>();
        }
        for (Integer itemId : settingMap.keySet()) {
            CallOrderSettingDTO setting = settingMap.get(itemId);
            if (setting == null || !ItemTimeCostEnum.AUTO_CALCULATE.getCode().equals(setting.getItemTimeCost())) {
                continue;
            }
            result.put(itemId, WaitTimeHelper.waitTimeThreadPool.submit(() -> getAutoMakingTime(storeId, itemId, setting)));

        }
        return result;
    }

    /**
     * Unsynchronized fast path: a cache hit returns without taking the instance lock, and only
     * misses go on to the synchronized calculation.
     */
    public long getAutoMakingTime(Integer storeId, Integer itemId,
                                  CallOrderSettingDTO setting) {
        long nowTime = getNowTime();
        // 先去取缓存，看有没有值
        Long autoMakingTime = get(WaitTimeHelper.buildCacheKey(storeId, itemId,
                WaitTimeHelper.getHourOfDay(nowTime)));

        if (autoMakingTime != null) {
            return autoMakingTime;
        }
        // 重新计算菜品等待时长
        return calculateDishWaitTime(storeId, itemId, nowTime, setting);
    }

    /**
     * Synchronized on this instance so pool tasks that all missed the cache compute one at a time;
     * the second cache check below lets the later ones reuse the value the first one cached
     * instead of querying orders again. Returns 0 without caching when the setting is not
     * AUTO_CALCULATE.
     */
    public synchronized long calculateDishWaitTime(Integer storeId, Integer itemId, long nowTime
            , CallOrderSettingDTO setting) {
        int hour = WaitTimeHelper.getHourOfDay(nowTime);
        // 先去取缓存，看有没有值
        Long autoMakingTime = get(WaitTimeHelper.buildCacheKey(storeId, itemId, hour));
        // 如果已存在，不重复计算
        if (autoMakingTime != null) {
            return autoMakingTime;
        }
        if (setting == null || !ItemTimeCostEnum.AUTO_CALCULATE.getCode()
                .equals(setting.getItemTimeCost())) {
            return 0;
        }
        List<String> excludeSpus = WaitTimeHelper.excludeSpuIds(setting.getAutoWaitTimeExcludedGoodsIds());
        long time;
        // An "ALL" exclusion would leave nothing to count, so a fixed 300 is cached for 4200
        // seconds and returned without querying orders.
        if (excludeSpus.contains("ALL")) {
            // 如果全部商品都排除，这里直接返回一个非0默认值
            time = 5 * 60L;
            set(WaitTimeHelper.buildCacheKey(storeId, itemId, hour), time, 70 * 60);
            return time;
        }

        // 根据订单开始制作时间（startMakeTime）和完成制作时间（finishMakeTime）将相关订单归入对应的时间段，
        // 然后计算平均制作时间。
        time = calculateDishWaitTime(storeId, itemId, nowTime, excludeSpus, setting);

        // 将计算出的平均制作时间设置到缓存中，并设置缓存的过期时间
        //缓存过期时间70分钟(60+10) 当前小时缓存
        set(WaitTimeHelper.buildCacheKey(storeId, itemId, hour), time,70 * 60);

        return time;
    }

    /**
     * Builds three one-hour buckets in milliseconds relative to hourMillisecond. For example, with
     * hourMillisecond at 10:00 today, bucket 1 is 09:00–10:00 today, bucket 2 is 09:00–10:00
     * yesterday and bucket 3 is 10:00–11:00 yesterday. The per-bucket time and goods sums go to
     * WaitTimeHelper.calculateMakeTime for the final value.
     */
    private Long calculateDishWaitTime(Integer storeId, Integer itemId, long nowTime, List<String> excludeSpus,
                                       CallOrderSettingDTO setting) {
        int hour = WaitTimeHelper.getHourOfDay(nowTime);
        // 上一小时
        long hourMillisecond = WaitTimeHelper.getHourMillisecond(nowTime);
        long startTime1 = hourMillisecond - 60 * 60 * 1000L;
        long endTime1 = hourMillisecond;

        // 上一天该小时
        long startTime2 = startTime1 - 24 * 60 * 60 * 1000L;
        // 上一天一个小时
        long startTime3 = hourMillisecond - 24 * 60 * 60 * 1000L;
        // endTime2 closes a two-hour window that starts at startTime2, so one lookup covers both
        // of yesterday's buckets.
        long endTime2 = startTime3 + 60 * 60 * 1000L;

        List<WaitTimeOrder> orders =  getWaitTimeOrders(storeId, itemId, startTime1, endTime1, startTime2, endTime2, setting);
        // When there are no orders, which includes the case of empty sourceTypes, the default of
        // 300 is cached and returned.
        if (CollectionUtils.isEmpty(orders)) {
            set(WaitTimeHelper.buildCacheKey(storeId, itemId, hour), 5 * 60L, 70 * 60);
            return 5 * 60L;
        }

        GoodsInfoAndRelationInfo goodsInfo = goodsInfoQueryAbstractService.queryGoodsInfoAndRelationInfo(storeId, itemId, orders);

        double goodsNum1 = 0;
        double goodsNum2 = 0;
        double goodsNum3 = 0;

        long makeTimeSum1 = 0;
        long makeTimeSum2 = 0;
        long makeTimeSum3 = 0;

        for (WaitTimeOrder order : orders) {
            // Orders without goods, or lacking a start or finish time, are ignored entirely.
            if (CollectionUtils.isEmpty(order.getWaitTimeOrderGoods()) || !order.hasStartMake() || !order.hasFinishMake()) {
                continue;
            }

            List<WaitTimeOrderGood> waitTimeOrderGoods = order.getWaitTimeOrderGoods();
            long startMakeTime = order.getStartMakeTime();
            Long finishMakeTime = order.getFinishMakeTime();

            // 按照上一个小时，同一天上一个小时，同一个小时进行分桶处理
            if (finishMakeTime < endTime1 && startMakeTime >= startTime1) {
                double spuNum = WaitTimeHelper.buildGoodsCount(waitTimeOrderGoods, excludeSpus, goodsInfo);
                // Duration is added only when the order has countable goods after exclusions, so
                // an order made up only of excluded goods adds neither time nor goods.
                makeTimeSum1 = makeTimeSum1 + (spuNum > 0 ? finishMakeTime - startMakeTime : 0);
                goodsNum1 = goodsNum1 + spuNum;
            }

            if (finishMakeTime < startTime3 && startMakeTime >= startTime2) {
                double spuNum = WaitTimeHelper.buildGoodsCount(waitTimeOrderGoods, excludeSpus, goodsInfo);
                makeTimeSum2 = makeTimeSum2 + (spuNum > 0 ? finishMakeTime - startMakeTime : 0);
                goodsNum2 = goodsNum2 + spuNum;
            }

            if (finishMakeTime < endTime2 && startMakeTime >= startTime3) {
                double spuNum = WaitTimeHelper.buildGoodsCount(waitTimeOrderGoods, excludeSpus, goodsInfo);
                makeTimeSum3 = makeTimeSum3 + (spuNum > 0 ? finishMakeTime - startMakeTime : 0);
                goodsNum3 = goodsNum3 + spuNum;
            }

        }

        return WaitTimeHelper.calculateMakeTime(makeTimeSum1, goodsNum1, makeTimeSum2,
                goodsNum2, makeTimeSum3, goodsNum3);
    }

    /**
     * Runs two lookups, one for the last hour and one for the two-hour span yesterday, each
     * requiring both start and finish inside its window, and concatenates the results. setting is
     * non-null here because the caller has already checked it.
     */
    private List<WaitTimeOrder> getWaitTimeOrders(Integer storeId, Integer itemId, long startTime1, long endTime1,
                                                  long startTime2, long endTime2, CallOrderSettingDTO setting) {
        List<Integer> sourceTypes = setting.getSourceTypes();
        // Without source types no lookup is made, and the empty list makes the caller fall back to
        // the default.
        if (CollectionUtils.isEmpty(sourceTypes)) {
            log.error("sourceTypes is empty");
            return Collections.emptyList();
        }
        List<WaitTimeOrder> orders = new ArrayList<>();

        WaitTimeOrderCondition condition = WaitTimeOrderCondition.builder()
                .geStartMakeTime(startTime1)
                .ltStartMakeTime(endTime1)
                .geFinishMakeTime(startTime1)
                .ltFinishMakeTime(endTime1)
                .sourceTypes(sourceTypes)
                .build();

        List<WaitTimeOrder> orders1 = findWaitTimeOrderByCondition(storeId, itemId, condition);
        if (CollectionUtils.isNotEmpty(orders1)) {
            orders.addAll(orders1);
        }

        condition = WaitTimeOrderCondition.builder()
                .geStartMakeTime(startTime2)
                .ltStartMakeTime(endTime2)
                .geFinishMakeTime(startTime2)
                .ltFinishMakeTime(endTime2)
                .sourceTypes(sourceTypes)
                .build();

        List<WaitTimeOrder> orders2 = findWaitTimeOrderByCondition(storeId, itemId, condition);
        if (CollectionUtils.isNotEmpty(orders2)) {
            orders.addAll(orders2);
        }

        return orders;
    }

    /**
     * A null return is treated as a cache miss.
     */
    public abstract Long get(String key);

    /**
     * expireSeconds is a time-to-live; every call in this class passes 4200 (70 minutes), which
     * outlasts the current hour's key.
     */
    public abstract boolean set(String key, Long value, int expireSeconds);

    /**
     * Must use the same time scale as the millisecond window arithmetic, since hourMillisecond and
     * all the bucket bounds are derived from it.
     */
    public abstract long getNowTime();

    public abstract List<WaitTimeOrder> findWaitTimeOrderByCondition(Integer storeId, Integer itemId, WaitTimeOrderCondition condition);

}
