/*
 * Builds the tab bar's per-tab order counts and the pending-accept total from server aggregates.
 * createAggregateList decides which tabs a platform shows, each starting at "0". mapAggregates
 * then writes counts into those tabs by turning each aggregate's status into a tab type.
 * formatCount caps the text that is shown, and mapAggregateType logs statuses it does not know.
 * StatisticsMapper reuses the tab list, the status mapping and the count formatting.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderAggregateTO;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;

import io.reactivex.annotations.NonNull;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab 栏功能中订单数量映射器
 */
public final class AggregateMapper {

    /**
     * Log tag for the error written when a status code maps to OTHER.
     */
    private static final String TAG = "WM_LOG_AggregateMapper";

    /**
     * Every member is static, and the constructor throws even when reached through reflection.
     */
    private AggregateMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * 公共的构造Order Aggregate列表方法，不含有计数
     * @param platformType 平台类型
     * @return orderAggregate列表
     */
    @NonNull
    public static List<OrderAggregateVO> createAggregateList(WmPlatformTypeEnum platformType) {
        // Capacity 7 fits the default branch's seven tabs; SELF_PICK yields five tabs and
        // third-party SELF_RUN yields six.
        List<OrderAggregateVO> list = new ArrayList<>(7);
        list.add(new OrderAggregateVO(WmAggregateTypeEnum.ACCEPT, "0"));
        list.add(new OrderAggregateVO(WmAggregateTypeEnum.CONFIRMED, "0"));
        list.add(new OrderAggregateVO(WmAggregateTypeEnum.PREPARED, "0"));
        // A null platformType fails both checks and gets the default seven tabs.
        if(WmPlatformTypeEnum.SELF_PICK.equals(platformType)){
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.TO_PICK, "0"));
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.HISTORY, "0"));
        }else if(WmPlatformTypeEnum.SELF_RUN.equals(platformType) && ServicePackageManage.getInstance().useThirdSelfRun()){
            //商家自配送 开启了使用第三方自配送
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.DELIVERING, "0"));
            // This branch has no DELIVERY tab, so a DELIVERY count passed to mapAggregates finds
            // no tab and is dropped.
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.REFUND, "0"));
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.HISTORY, "0"));
        }else {
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.DELIVERY, "0"));
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.DELIVERING, "0"));
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.REFUND, "0"));
            list.add(new OrderAggregateVO(WmAggregateTypeEnum.HISTORY, "0"));
        }
        return list;
    }

    /**
     * Returns a fixed-size list from Arrays.asList, so set works but add or remove throws
     * UnsupportedOperationException. Its five tabs are the same as the SELF_PICK set, all at "0".
     */
    public static List<OrderAggregateVO> createFallbackAggregates() {
        return Arrays.asList(
                new OrderAggregateVO(WmAggregateTypeEnum.ACCEPT, "0"),
                new OrderAggregateVO(WmAggregateTypeEnum.CONFIRMED, "0"),
                new OrderAggregateVO(WmAggregateTypeEnum.PREPARED, "0"),
                new OrderAggregateVO(WmAggregateTypeEnum.TO_PICK, "0"),
                new OrderAggregateVO(WmAggregateTypeEnum.HISTORY, "0")
        );
    }

    /**
     * Starts from the platform's zero-count tabs so the bar is never empty. For each aggregate it
     * writes the formatted count into the first tab of the same type, compared by identity. An
     * aggregate typed OTHER, or of a type this platform does not show, changes nothing. When two
     * aggregates share a type, the later one's count wins.
     */
    @NonNull
    public static List<OrderAggregateVO> mapAggregates(
            @NonNull List<OrderAggregateTO> aggregates, WmPlatformTypeEnum platformType) {
        //默认返回TAB,避免出现无TAB的情况
        List<OrderAggregateVO> result = createAggregateList(platformType);
        // An empty list leaves every tab at "0".
        if (CollectionUtils.isEmpty(aggregates)) {
            return result;
        }

        // 过滤掉不规范的tab
        for (OrderAggregateTO aggregate : aggregates) {
            WmAggregateTypeEnum aggregateType = mapAggregateType(aggregate.status);
            for (OrderAggregateVO item : result) {
                if (item.type == aggregateType) {
                    // For example, an ACCEPT aggregate with count 1500 sets the ACCEPT tab to
                    // "999+".
                    item.count = formatCount(aggregate.count);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Caps the display text: 999 gives "999" and 1000 or more gives "999+". Zero and negative
     * values are printed unchanged.
     */
    @NonNull
    static String formatCount(int count) {
        if (count > 999) {
            // MessageFormat prints 999 without a grouping separator, so the result is exactly
            // "999+".
            return MessageFormat.format("{0}+", 999);
        }

        return String.valueOf(count);
    }

    /**
     * Converts a server status through WmAggregateTypeEnum.getType. A result of OTHER is logged as
     * an error but still returned, and callers then find no tab that matches it.
     */
    @NonNull
    static WmAggregateTypeEnum mapAggregateType(int status) {
        WmAggregateTypeEnum type = WmAggregateTypeEnum.getType(status);
        if (WmAggregateTypeEnum.OTHER.equals(type)) {
            LogHelper.error(TAG, "mapAggregateType:illegal status=" + status);
        }
        return type;
    }

    /**
     * 构建待接单数统计
     * @param data 订单聚合列表
     * @return 待接单统计
     */
    @NonNull
    public static WmAcceptCountVO buildOrderStatistics(@NonNull List<OrderAggregateTO> data) {
        WmAcceptCountVO.WmAcceptCountVOBuilder acceptCount = WmAcceptCountVO.builder();
        // Empty input returns a built object whose platform count was never set.
        if(CollectionUtils.isEmpty(data)){
            return acceptCount.build();
        }
        // Scans every aggregate and keeps the count of the last one whose status maps to ACCEPT.
        // With no ACCEPT entry, the platform count stays 0.
        int wrote = 0;
        for (OrderAggregateTO orderAggregateV2TO : data) {
            WmAggregateTypeEnum type = WmAggregateTypeEnum.getType(orderAggregateV2TO.status);
            if(WmAggregateTypeEnum.ACCEPT.equals(type)) {
                wrote = orderAggregateV2TO.count;
            }
        }
        return  WmAcceptCountVO.builder().setPlatformCount(wrote).build();
    }
}
