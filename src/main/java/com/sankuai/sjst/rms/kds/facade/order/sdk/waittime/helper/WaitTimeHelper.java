/*
 * Static helpers for estimating how long orders take to make in the kitchen. Order goods become
 * SPU ID sets and counts, which can be filtered through an exclusion list that also matches
 * related IDs from a category map. Per-hour capacity configs become a map from SPU ID or
 * channel-wide key to seconds per unit of capacity, and getAllTime and the single-SPU getMakeTime
 * read from that map. calculateMakeTime combines print and cooking rates into one duration. Hour
 * boundaries use the JVM default time zone.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.helper;

import com.sankuai.rmstrade.center.common.enums.OrderSourceEnum;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsCapacityByTimeConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsIdConfigDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.TimePeriodCapacityDTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.GoodsInfoAndRelationInfo;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrder;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeOrderGood;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance state; every member is static, so callers share only the constants and the
 * thread pool.
 */
public class WaitTimeHelper {

    private static final Logger log = LoggerFactory.getLogger(WaitTimeHelper.class);

    /**
     * 零
     */
    public static final int ZERO = 0;

    /**
     * 配置过期时间（秒）
     */
    public static final int CALL_ORDER_DISH_CONFIG_EXPIRE_TIME = 70 * 60;

    /**
     * 一个小时的秒数
     */
    public static final int HOUR_SECONDS = 60 * 60;
    /**
     * 一秒的毫秒数
     */
    public static final long ONE_SECOND = 1000;

    /**
     * 五分钟的秒数
     */
    public static final long FIVE_MINUTE = 5 * 60L;
    /**
     * 商品配置为全店时的key
     */
    public static final String ID_CONFIG_ALL = "ALL";
    /**
     * 饿百 全店配置 key
     */
    public static final String ID_CONFIG_ELM_ALL = "ELM_ALL";
    /**
     * 美团全店配置 key
     */
    public static final String ID_CONFIG_MT_ALL = "MT_ALL";
    /**
     * 商品配置为自营时的key
     */
    public static final String ID_CONFIG_STORE_ALL = "ALL";
    /**
     * 一天的毫秒数
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * 工时计算线程池
     */
    public static final ExecutorService waitTimeThreadPool = new ThreadPoolExecutor(2, 40, 3,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * 从所有订单中获取商品 id 不重复的集合
     *
     * @param contextOrderList 订单集合
     * @return 所有订单中商品不重复集合
     */
    public static Set<Long> getSpuIdsFromOrders(List<WaitTimeOrder> contextOrderList) {
        // Duplicate SPU IDs across orders or within one order collapse into a single entry.
        Set<Long> spuIds = new HashSet<>();

        for (WaitTimeOrder order : contextOrderList) {
            // Orders whose goods list is null or empty add nothing.
            if (CollectionUtils.isEmpty(order.getWaitTimeOrderGoods())) {
                continue;
            }
            for (WaitTimeOrderGood orderGoods : order.getWaitTimeOrderGoods()) {
                spuIds.add(orderGoods.getSpuId());
            }
        }
        return spuIds;
    }

    /**
     * 获取快照时间所在的小时时间
     *
     * @param snapshotTimeMill 快照时间
     * @return 快照时间所在的小时
     */
    public static int getHourOfDay(long snapshotTimeMill) {
        // The hour comes from the JVM default time zone, so the same instant can give different
        // hours on hosts with different zone settings.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(snapshotTimeMill);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取快照时间所在整点的毫秒值
     *
     * @param snapshotTimeMill 快照时间
     * @return 快照时间所在整点的毫秒值
     */
    public static long getHourMillisecond(long snapshotTimeMill) {
        // Truncates to the start of the hour in the default time zone; 10:37:12.500 becomes
        // 10:00:00.000 of the same day.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(snapshotTimeMill);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    /**
     * 构建缓存 key
     *
     * @param shopId     门店 ID
     * @param dataSource 订单来源
     * @param shopTime   营业日期
     * @return 完整 key
     */
    public static String buildCacheKey(Integer shopId, Integer dataSource, long shopTime) {
        // Shop 12, source 3 and shopTime 500 give "12_3_500"; a null shopId gives "null_3_500".
        return keyJoiner(shopId, dataSource, shopTime);
    }

    /**
     * 用下划线拼接 key
     *
     * @param keys keys
     * @return 用下划线拼接的key
     */
    public static String keyJoiner(Object... keys) {
        StringJoiner joiner = new StringJoiner("_");
        for (Object key : keys) {
            // String.valueOf turns a null key into the text "null" rather than failing.
            joiner.add(String.valueOf(key));
        }
        return joiner.toString();
    }

    /**
     * 构建排除商品的集合
     *
     * @param goodsIdConfigDTO 需排除的spu ids
     * @return 需排除的商品集合
     */
    public static List<String> excludeSpuIds(GoodsIdConfigDTO goodsIdConfigDTO) {

        // Null config and null or empty ID list both yield a fresh empty list, so callers can
        // treat the result as non-null.
        if (goodsIdConfigDTO == null) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(goodsIdConfigDTO.getGoodsIds())) {
            return new ArrayList<>();
        }
        return goodsIdConfigDTO.getGoodsIds();
    }

    /**
     * 统计未被排除的商品数量
     *
     * @param orderGoodsList 商品集合
     * @param excludeSpuIds  排除的商品集合
     * @return 未被排除的商品数量
     */
    public static Double buildGoodsCount(List<WaitTimeOrderGood> orderGoodsList, List<String> excludeSpuIds,
                                         GoodsInfoAndRelationInfo goodsInfoAndRelationInfo) {
        // categoryInfo maps an SPU ID to related IDs that are also checked against the exclusion
        // list; relationInfo maps an SPU ID to its main SPU ID.
        Map<Long, Set<Long>> categoryInfo = goodsInfoAndRelationInfo.getCategoryInfo();

        Map<Long, Long> relationInfo = goodsInfoAndRelationInfo.getRelationInfo();
        return orderGoodsList.stream().filter(Objects::nonNull).filter(good -> {
            Long mainSpuId = relationInfo.get(good.getSpuId());
            // A good with a main SPU is judged by the main SPU's ID, so excluding the main SPU
            // also drops goods linked to it.
            Long dealSpuId = mainSpuId == null ? good.getSpuId() : mainSpuId;
            return notInExcludeSpuIds(dealSpuId, excludeSpuIds, categoryInfo);
        }).mapToDouble(WaitTimeOrderGood::getCount).sum();
    }

    /**
     * Checks run in a fixed order: an empty list excludes nothing, "ALL" excludes everything
     * including a null spuId, a null spuId otherwise passes, then the ID itself and finally each
     * related ID from categoryInfo are matched as strings.
     */
    public static boolean notInExcludeSpuIds(Long spuId, List<String> excludeSpuIds,
                                             Map<Long, Set<Long>> categoryInfo) {
        if (CollectionUtils.isEmpty(excludeSpuIds)) {
            return true;
        }
        if (excludeSpuIds.contains(ID_CONFIG_ALL)) {
            return false;
        }
        if (spuId == null) {
            return true;
        }
        // IDs are compared as decimal strings because the exclusion list holds strings.
        if (excludeSpuIds.contains(String.valueOf(spuId))) {
            return false;
        }
        Set<Long> spuIds = categoryInfo.get(spuId);
        if (CollectionUtils.isNotEmpty(spuIds)) {
            for (Long id : spuIds) {
                if (excludeSpuIds.contains(String.valueOf(id))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * calculate MakeTime
     *
     * @param xPrintCount        xPrintCount
     * @param xPrintPrintingTime xPrintPrintingTime
     * @param yPrintCount        yPrintCount
     * @param yPrintPrintingTime yPrintPrintingTime
     * @param cookProductCount   cookProductCount
     * @param cookCapacity       cookCapacity
     * @return MakeTime
     */
    public static long calculateMakeTime(long xPrintCount, double xPrintPrintingTime, long yPrintCount,
                                         double yPrintPrintingTime, long cookProductCount, double cookCapacity) {
        // Each ratio is the quotient cast to long, which truncates toward zero, and a zero
        // denominator gives 0.
        long x = calculateRoundedUpAverage(xPrintCount, xPrintPrintingTime);
        long y = calculateRoundedUpAverage(yPrintCount, yPrintPrintingTime);
        long z = calculateRoundedUpAverage(cookProductCount, cookCapacity);
        // The product is zero when any of the three ratios is zero, which includes counts smaller
        // than their rate.
        if (x * y * z == 0L) {
            if (z != 0L) {
                // Fallback priority is the cooking ratio, then x, then y, each divided by 1000;
                // 5000 becomes 5.
                return calculateRoundedUpAverage(z, ONE_SECOND);
            }
            if (x != 0L) {
                return calculateRoundedUpAverage(x, ONE_SECOND);
            }
            if (y != 0L) {
                return calculateRoundedUpAverage(y, ONE_SECOND);
            }
            // With all three ratios zero, the default is 300, which is five minutes counted in
            // seconds.
            return FIVE_MINUTE;
        }
        // With x=2, y=1000 and z=10, this gives 1000*10 / (2*1000) = 5.
        return calculateRoundedUpAverage(y * z, x * ONE_SECOND);
    }

    /**
     * 获取小时对应的出餐时间配置
     *
     * @param goodsCapacityByTimeConfigList 产能配置数据
     * @param snapshotTimeMill              快照时间
     * @return 商品 id 或全店 key 对应的出餐时间
     */
    public static Map<String, Integer> getMakeTime(List<GoodsCapacityByTimeConfigDTO> goodsCapacityByTimeConfigList,
                                                   long snapshotTimeMill) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(snapshotTimeMill);
        // Only the hour of the snapshot matters; minutes and seconds are ignored.
        long hourOfDay = instance.get(Calendar.HOUR_OF_DAY);
        if (CollectionUtils.isEmpty(goodsCapacityByTimeConfigList)) {
            return new HashMap<>();
        }

        Map<String, Integer> cookingTimeMap = new HashMap<>();

        for (GoodsCapacityByTimeConfigDTO dto : goodsCapacityByTimeConfigList) {
            if (dto == null) {
                continue;
            }
            List<TimePeriodCapacityDTO> timePeriodCapacities = dto.getTimePeriodCapacity();
            if (CollectionUtils.isEmpty(timePeriodCapacities)) {
                continue;
            }
            Integer cookingTime = null;

            // 获取出餐时间配置
            for (TimePeriodCapacityDTO timePeriodCapacityDTO : timePeriodCapacities) {
                Long startTime = timePeriodCapacityDTO.getStartTime();
                Long endTime = timePeriodCapacityDTO.getEndTime();
                if (!isWithinTimeRange(startTime, endTime, hourOfDay)) {
                    continue;
                }
                cookingTime = calculateProductionTime(startTime, endTime, timePeriodCapacityDTO.getCapacity());
                break;
            }
            if (cookingTime == null) {
                // A config with no period covering the current hour falls back to 60.
                cookingTime = 60;
            }
            Set<String> elmSpuIdList = dto.getElmSpuIds();
            Set<String> inStoreSpuIdList = dto.getInStoreSpuIds();
            Set<String> mtSpuIdList = dto.getMtSpuIds();
            // A later DTO that names the same SPU ID or channel key overwrites the value an
            // earlier DTO put into the map.
            buildCookingTimeMap(cookingTimeMap, elmSpuIdList, cookingTime, ID_CONFIG_ELM_ALL);
            buildCookingTimeMap(cookingTimeMap, mtSpuIdList, cookingTime, ID_CONFIG_MT_ALL);
            // In-store settings use ID_CONFIG_ALL, which is the same string as
            // ID_CONFIG_STORE_ALL, so getAllTime finds them under the default branch.
            buildCookingTimeMap(cookingTimeMap, inStoreSpuIdList, cookingTime, ID_CONFIG_ALL);
        }
        return cookingTimeMap;
    }

    /**
     * 获取全局出餐时间
     *
     * @param dateSource   订单来源
     * @param cookingTimeMap 时间
     * @return 全局出餐时间
     */
    public static Integer getAllTime(Integer dateSource, Map<String, Integer> cookingTimeMap) {
        // Returns null when no config marked the matching channel as whole-store.
        if (Objects.equals(OrderSourceEnum.ELE_WM.getValue(), dateSource)) {
            return cookingTimeMap.get(ID_CONFIG_ELM_ALL);
        }
        if (Objects.equals(OrderSourceEnum.MT_WM.getValue(), dateSource)) {
            return cookingTimeMap.get(ID_CONFIG_MT_ALL);
        }
        // Every source other than the two delivery channels falls back to the in-store whole-store
        // key.
        return cookingTimeMap.get(ID_CONFIG_STORE_ALL);
    }

    private static void buildCookingTimeMap(Map<String, Integer> cookingTimeMap, Set<String> spuIds,
                                            Integer cookingTime, String category) {
        if (CollectionUtils.isEmpty(spuIds)) {
            return;
        }
        // When a set contains "ALL", only the channel-wide key is written, and any individual IDs
        // in the same set are ignored.
        if (spuIds.contains(ID_CONFIG_ALL)) {
            cookingTimeMap.put(category, cookingTime);
            return;
        }
        for (String spuId : spuIds) {
            cookingTimeMap.put(spuId, cookingTime);
        }
    }

    /**
     * 判断小时是否落在时段内（小时为空或为 0 时视为不在时段内）
     */
    private static boolean isWithinTimeRange(Long startTime, Long endTime, Long hourOfDay) {
        // Start is inclusive and end is exclusive, so a period from 11 to 13 covers hours 11 and
        // 12; hour 0 never matches any period.
        return hourOfDay != null && hourOfDay != 0 && getLongDefaultZero(startTime) <= hourOfDay
                && getLongDefaultZero(endTime) > hourOfDay;
    }

    public static Long getLongDefaultZero(Long param) {
        return param == null ? 0 : param;
    }

    public static Integer getIntegerDefaultZero(Integer param) {
        return param == null ? 0 : param;
    }

    private static int calculateProductionTime(Long startTime, Long endTime, int capacity) {
        // Start and end are hours of the day and are converted to seconds before dividing.
        long endTimeSeconds = getLongDefaultZero(endTime) * 60L * 60L;
        long startTimeSeconds = getLongDefaultZero(startTime) * 60L * 60L;
        // For a period from 11 to 13 with capacity 60, the result is 7200 / 60 = 120 seconds per
        // unit.
        if (capacity > 0 && endTimeSeconds - startTimeSeconds > 0) {
            return (int)((endTimeSeconds - startTimeSeconds) / capacity);
        }
        log.info("时段配置错误,startTime:{},endTime:{},capacity{}", startTime, endTime, capacity);
        // A non-positive capacity or an empty or reversed span yields 0, which is stored as the
        // cooking time.
        return 0;
    }

    /**
     * 获取单个商品制作时间
     *
     * @param spuId          商品id
     * @param cookingTimeMap 单个商品出餐时间
     * @return 单个商品的出餐时间
     */
    public static Integer getMakeTime(long spuId, Map<String, Integer> cookingTimeMap,
                                      Map<Long, Set<Long>> categoryInfo) {
        // A direct match on the SPU ID takes precedence over any related ID.
        Integer makeTime = cookingTimeMap.get(String.valueOf(spuId));
        if (makeTime != null) {
            return makeTime;
        }
        Set<Long> spuIds = categoryInfo.get(spuId);
        if (spuIds == null) {
            spuIds = new HashSet<>();
        }

        // Related IDs are tried in the set's iteration order, and the first one with a configured
        // time is returned.
        for (Long data : spuIds) {
            makeTime = cookingTimeMap.get(String.valueOf(data));
            if (makeTime != null) {
                return makeTime;
            }
        }
        // Reaching here means no time was found, so the result is null.
        return makeTime;
    }


    /**
     * 计算商品数量
     *
     * @param contextOrderList 相关订单
     * @return 商品数量
     */
    public static double sumGoodsCount(List<WaitTimeOrder> contextOrderList) {
        // Every order must carry a non-null goods list, because the stream flattens the lists
        // without a guard; excluded goods are counted here too, unlike in buildGoodsCount.
        return contextOrderList.stream().map(WaitTimeOrder::getWaitTimeOrderGoods)
                .flatMap(Collection::stream).mapToDouble(WaitTimeOrderGood::getCount).sum();
    }

    public static long calculateRoundedUpAverage(long numerator, double denominator) {
        // A zero denominator returns 0 instead of producing infinity or NaN, and calculateMakeTime
        // relies on that 0 to detect a missing rate.
        if (denominator == 0) {
            return 0L;
        }
        long result = (long)(numerator / denominator);
        return result;
    }


}
