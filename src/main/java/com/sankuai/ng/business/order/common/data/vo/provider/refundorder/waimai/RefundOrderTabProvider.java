/*
 * Turns a paged takeaway refund-order list response into the refund tab's view model. Paging
 * numbers go into an OrderPageVO, and totals go into an OrderSnapshotVO count map and formatted
 * header strings. The rows are delegated to the WmRefundTabListProvider instance taken from
 * ProviderFactory. The count-info permission is checked each time convert runs, so the flag
 * reflects the moment of conversion.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderListResp;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import java.util.HashMap;
import java.util.Map;

public class RefundOrderTabProvider implements DetailConverter<WmRefundOrderListResp, RefundOrderTabVO> {

    private static final String TAG = "refund_order_provider";

    @Override
    public RefundOrderTabVO convert(WmRefundOrderListResp resp) {
        RefundOrderTabVO wmRefundOrderTabVO = new RefundOrderTabVO();
        // The source is set before the null check, so even the empty result for a null response
        // carries it.
        wmRefundOrderTabVO.setSource(13);

        if (resp == null) {
            LogHelper.error(TAG, "provide: resp is null!");
            return wmRefundOrderTabVO;
        }

        OrderPageVO pageVO = new OrderPageVO();
        OrderSnapshotVO orderSnapshotVO = new OrderSnapshotVO();

        pageVO.pageNo = (int) resp.getPageNo();
        pageVO.pageSize = resp.getPageSize();
        pageVO.totalPage = resp.getTotalPageCount();

        // the total order count is stored in this field
        orderSnapshotVO.timestamp = resp.getTotal();

        pageVO.totalCount = (int) resp.getTotal();
        // With a total of 25 the title reads 合计：共25单. Key 0 of the count map holds this title and
        // key 1 holds the formatted total amount.
        String title = OrderFormatUtils.formatString("合计：共%1$s单", resp.getTotal());
        wmRefundOrderTabVO.setTotalCount(String.valueOf(resp.getTotal()));
        Map<Integer, String> countMap = new HashMap<>();
        countMap.put(0, title);
        countMap.put(1, MoneyUtils.formatYuanBoxed(resp.getTotalAmount()));
        // The same total amount is formatted twice: without a symbol for the count map and with a
        // symbol for the tab header.
        wmRefundOrderTabVO.setTotalRefundAmount(MoneyUtils.formatYuanWithSymbol(resp.getTotalAmount()));

        orderSnapshotVO.payMethodMap = countMap;
        wmRefundOrderTabVO.setOrderCountInfo(orderSnapshotVO);

        wmRefundOrderTabVO.setTabListVO(ProviderFactory.getInstance(WmRefundTabListProvider.class).convert(resp.getRefundOrderList()));
        wmRefundOrderTabVO.setHasCountInfoPermission(Permissions2.ofAbility(Permissions.Orders.COUNT_INFO_VIEW).checkAbility2());
        wmRefundOrderTabVO.setPageVO(pageVO);

        return wmRefundOrderTabVO;
    }
}
