/*
 * Fills the tab bar's counts from a statistics map keyed by status, instead of from an aggregate
 * list. It starts from the zero-count tabs of AggregateMapper.createAggregateList. Each key
 * becomes a tab type through AggregateMapper.mapAggregateType, and each value is formatted through
 * AggregateMapper.formatCount. The capping and the unknown-status logging therefore match
 * AggregateMapper.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderStatisticsV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Tab 栏功能中订单数量映射器(统计计数专用)
 */
public final class StatisticsMapper {

    /**
     * 订单其他统计
     * @param statistics 订单统计
     * @param platformType 平台类型
     * @return 各Tab的订单数量
     */
    @NonNull
    public List<OrderAggregateVO> mapStatistics(
            @NonNull Map<Long, WmOrderStatisticsV2TO> statistics, WmPlatformTypeEnum platformType) {
        //默认返回TAB,避免出现无TAB的情况
        List<OrderAggregateVO> result = AggregateMapper.createAggregateList(platformType);
        // An empty map leaves every tab at "0".
        if (CollectionUtils.isEmpty(statistics)) {
            return result;
        }
        // Keys are narrowed with intValue before mapping. Each key updates at most one tab. When
        // two keys land on the same tab, the key the map visits later wins.
        for (Long status : statistics.keySet()) {
            WmAggregateTypeEnum aggregateType = AggregateMapper.mapAggregateType(status.intValue());
            for (OrderAggregateVO item : result) {
                // SELF_PICK has no DELIVERY tab, so a DELIVERY key never matches by type and the
                // else branch puts its count on TO_PICK instead. A TO_PICK key also writes that
                // tab.
                if (item.type.equals(aggregateType)) {
                    item.count = formatStatistic(statistics.get(status));
                    break;
                }else if (WmPlatformTypeEnum.SELF_PICK.equals(platformType)
                        && item.type == WmAggregateTypeEnum.TO_PICK
                        && aggregateType == WmAggregateTypeEnum.DELIVERY){
                    //自取：配送状态的计数显示在待取餐Tab
                    item.count = formatStatistic(statistics.get(status));
                    break;
                }
            }
        }
        return result;
    }


    /**
     * A missing entry or a null data value gives "0". Any other value goes through formatCount, so
     * data 1200 gives "999+" and data 7 gives "7".
     */
    @NonNull
    static String formatStatistic(@Nullable WmOrderStatisticsV2TO statistic) {
        if (statistic == null) {
            return "0";
        }

        int data = statistic.data != null ? statistic.data : 0;

        return AggregateMapper.formatCount(data);
    }
    public static StatisticsMapper getInstance() {
        return StatisticsMapper.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        /**
         * Created on the first getInstance call, when InstanceHolder is loaded; the JVM runs that
         * initialisation once.
         */
        static final StatisticsMapper INSTANCE = new StatisticsMapper();

        private InstanceHolder() {
        }
    }
}
