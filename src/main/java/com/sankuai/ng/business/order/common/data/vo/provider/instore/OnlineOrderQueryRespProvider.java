/*
 * Converts an online-order query response into page info made of paging fields, a map of summary
 * totals, and table rows. The paging values are copied through a PageTO into an OrderPageVO, and
 * the total count also goes into the snapshot. The order list is converted by the
 * OnlineOrderTabListVOProvider instance that ProviderFactory supplies.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderQueryResp;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderQueryTotalResp;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderPageInfoVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.sjst.rms.ls.order.to.PageTO;

import java.util.HashMap;
import java.util.Map;

public class OnlineOrderQueryRespProvider implements DetailConverter<OnlineOrderQueryResp, OrderPageInfoVO> {

    @Override
    public OrderPageInfoVO convert(OnlineOrderQueryResp onlineOrderQueryResp) {
        // A null response gives null rather than an empty page.
        if (onlineOrderQueryResp == null) {
            return null;
        }
        OrderPageInfoVO pageInfoVO = new OrderPageInfoVO();
        pageInfoVO.showTabs = false;
        // 订单分页信息
        OrderPageVO orderPageVO = new OrderPageVO();
        // 订单统计信息
        OrderSnapshotVO onlineOrderSnapshotVO = new OrderSnapshotVO();
        // 处理分页信息
        PageTO pageTO = new PageTO();
        // PageTO only carries the values across, and totalPageCount ends up as
        // OrderPageVO.totalPage.
        pageTO.pageNo = onlineOrderQueryResp.pageNo;
        pageTO.pageSize = onlineOrderQueryResp.pageSize;
        pageTO.totalCount = onlineOrderQueryResp.total;
        pageTO.totalPageSize = onlineOrderQueryResp.totalPageCount;

        orderPageVO.pageNo = pageTO.pageNo;
        orderPageVO.pageSize = pageTO.pageSize;
        orderPageVO.totalPage = pageTO.totalPageSize;
        onlineOrderSnapshotVO.totalCount = pageTO.totalCount;
        orderPageVO.totalCount = pageTO.totalCount;

        // The title embeds the total count at %1$s and is stored under key 0 of the summary map.
        String title = OrderFormatUtils.formatString("合计：共%1$s单", pageTO.totalCount);
        OnlineOrderQueryTotalResp statistics = onlineOrderQueryResp.statistics;
        // When statistics is absent, payMethodMap is not assigned here and the title is not stored
        // anywhere.
        if (statistics != null) {
            Map<Integer, String> payMethodMap = new HashMap<>();
            payMethodMap.put(0, title);
            payMethodMap.put(2, statistics.customerCount + "");
            // Each missing statistic falls back to "--", except key 7, which falls back to an
            // empty string; keys 1 and 6 are never filled.
            payMethodMap.put(3, statistics.originalPriceStats != null ? MoneyUtils.formatYuan(statistics.originalPriceStats.amount) : "--");
            payMethodMap.put(4, statistics.receivableAmountStats != null ? MoneyUtils.formatYuan(statistics.receivableAmountStats.amount) : "--");
            payMethodMap.put(5, statistics.payedAmountStats != null ? MoneyUtils.formatYuan(statistics.payedAmountStats.amount) : "--");
            payMethodMap.put(7, statistics.discountStats != null ? MoneyUtils.formatYuan(statistics.discountStats.amount) : "");
            payMethodMap.put(8, statistics.incomeStats != null ? MoneyUtils.formatYuan(statistics.incomeStats.amount) : "--");
            onlineOrderSnapshotVO.payMethodMap = payMethodMap;
        }

        pageInfoVO.payInfo = onlineOrderSnapshotVO;
        pageInfoVO.pageInfo = orderPageVO;
        // Table rows come from the tab-list provider, which stripes rows with grayBg and nests
        // sub-orders.
        pageInfoVO.tabs = ProviderFactory.getInstance(OnlineOrderTabListVOProvider.class).convert(onlineOrderQueryResp.orderList);
        return pageInfoVO;
    }
}
