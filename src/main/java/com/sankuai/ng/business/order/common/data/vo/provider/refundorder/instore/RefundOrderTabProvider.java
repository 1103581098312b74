/*
 * Builds the refund tab view from a paged query response. Paging fields fill the page object and
 * the total count, statistics fill the summary map and the total refund amount, and the items go
 * through RefundOrderListProvider to become rows. The count-info permission is checked again on
 * every conversion. A null response returns a view with only the source set.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.order.to.OrderStatistics;
import com.sankuai.sjst.rms.ls.order.to.PageTO;
import com.sankuai.sjst.rms.ls.order.to.QueryRefundOrderResp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundOrderTabProvider implements DetailConverter<QueryRefundOrderResp, RefundOrderTabVO> {

    private static final String TAG = "refund_order_provider";


    @Override
    public RefundOrderTabVO convert(QueryRefundOrderResp data) {
        RefundOrderTabVO vo = new RefundOrderTabVO();
        vo.setSource(12);
        if (data == null) {
            LogHelper.error(TAG, "provide: resp is null!");
            return vo;
        }
        OrderPageVO page = new OrderPageVO();
        OrderSnapshotVO orderCountInfo = new OrderSnapshotVO();
        PageTO paging = data.getPaging();
        String msg = "";
        if (paging != null) {
            page.pageNo = paging.getPageNo();
            page.pageSize = paging.getPageSize();
            page.totalPage = paging.getTotalPageSize();
            // orderCountInfo.timestamp is filled with the total count from paging.
            orderCountInfo.timestamp = paging.getTotalCount();
            page.totalCount = paging.getTotalCount();
            // When paging is null, msg stays an empty string.
            msg = OrderFormatUtils.formatString("合计：共%1$s单", paging.getTotalCount());
        }
        OrderStatistics statistics = data.getStatistics();
        Map<Integer, String> map = new HashMap<>();
        // Keys 0, 2 and 3 hold the summary text, total customers and formatted refund total. With
        // statistics but no paging, key 0 holds an empty string; without statistics the map stays
        // empty.
        if (statistics != null) {
            map.put(0, msg);
            map.put(2, String.valueOf(statistics.getTotalCustomerCount()));
            map.put(3, MoneyUtils.formatYuanBoxed(statistics.getTotalRefund()));
        }
        if (paging != null) {
            vo.setTotalCount(String.valueOf(paging.getTotalCount()));
        }
        if (statistics != null) {
            vo.setTotalRefundAmount(MoneyUtils.formatYuanWithSymbol(statistics.getTotalRefund()));
        }
        orderCountInfo.payMethodMap = map;
        vo.setPageVO(page);
        vo.setOrderCountInfo(orderCountInfo);
        vo.setHasCountInfoPermission(Permissions2.ofAbility(Permissions.Orders.COUNT_INFO_VIEW).checkAbility2());
        // data.getItems() is passed as is; an empty list yields an empty row list from
        // RefundOrderListProvider.
        List<RefundOrderTabListVO> refundOrderTabListVOS = ProviderFactory.getInstance(RefundOrderListProvider.class).convert(data.getItems());
        vo.setTabListVO(refundOrderTabListVOS);
        return vo;
    }
}
