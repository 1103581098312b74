/*
 * Builds the self-pickup refund tab from one page of list results. Paging fields, totals and the
 * summary map are copied from the response, and rows are produced by
 * SelfPickupRefundOrderListProvider. A permission check decides whether count information may be
 * shown.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.selfpickup;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderListResp;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabVO;
import com.sankuai.ng.business.order.constants.enums.RefundOrderSourceEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import java.util.HashMap;
import java.util.Map;

/**
 * 自提退款列表
 */
public class SelfPickupRefundOrderTabProvider implements DetailConverter<WmRefundOrderListResp, RefundOrderTabVO> {
    private static final String REFUND_LOG_TAG = "refund_order_provider";

    @Override
    public RefundOrderTabVO convert(WmRefundOrderListResp refundOrderListResp) {
        RefundOrderTabVO refundOrderTabVO = new RefundOrderTabVO();
        // The source is set before the null check, so even the empty result for a null response is
        // tagged SELF_PICKUP.
        refundOrderTabVO.setSource(RefundOrderSourceEnum.SELF_PICKUP.getSource());
        if (refundOrderListResp == null) {
            LogHelper.error(REFUND_LOG_TAG, "provide: resp is null!");
            return refundOrderTabVO;
        }

        OrderPageVO pageVO = new OrderPageVO();
        OrderSnapshotVO orderSnapshotVO = new OrderSnapshotVO();

        pageVO.pageNo = (int) refundOrderListResp.getPageNo();
        pageVO.pageSize = refundOrderListResp.getPageSize();
        pageVO.totalPage = refundOrderListResp.getTotalPageCount();

        orderSnapshotVO.timestamp = refundOrderListResp.getTotal();
        pageVO.totalCount = (int) refundOrderListResp.getTotal();
        // Builds the summary text for the count: for example, a total of 12 gives "合计：共12单".
        String totalCount = OrderFormatUtils.formatString("合计：共%1$s单", refundOrderListResp.getTotal());
        refundOrderTabVO.setTotalCount(String.valueOf(refundOrderListResp.getTotal())); //总共多少单
        // 退款总金额
        Map<Integer, String> payMethodMap = new HashMap<>();
        // Key 0 holds the count summary and key 1 the total refund amount without a currency
        // symbol. The tab's own total refund amount is formatted with the symbol.
        payMethodMap.put(0, totalCount);
        payMethodMap.put(1, MoneyUtils.formatYuan(refundOrderListResp.getTotalAmount()));
        refundOrderTabVO.setTotalRefundAmount(MoneyUtils.formatYuanWithSymbol(refundOrderListResp.getTotalAmount()));

        orderSnapshotVO.payMethodMap = payMethodMap;
        refundOrderTabVO.setOrderCountInfo(orderSnapshotVO);
        // A null or empty row list comes back from the list provider as an empty list, never null.
        refundOrderTabVO.setTabListVO(ProviderFactory.getInstance(SelfPickupRefundOrderListProvider.class).convert(refundOrderListResp.getRefundOrderList()));
        // The permission is checked on each conversion, so the flag reflects the permission state
        // at the time the tab is built.
        refundOrderTabVO.setHasCountInfoPermission(Permissions2.ofAbility(Permissions.Orders.COUNT_INFO_VIEW).checkAbility2());
        refundOrderTabVO.setPageVO(pageVO);
        return refundOrderTabVO;
    }
}
