/*
 * Builds the takeaway list's summary strip from an order-count response. The order count goes into
 * the snapshot's timestamp field, and the formatted amounts go into payMethodMap under integer
 * keys. Which amounts occupy keys 6 to 8 depends on the cancellation-mode setting, which is read
 * at conversion time.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.WMOrderCountRespV2;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.util.HashMap;

public class OrderCountInfoProvider implements DetailConverter<WMOrderCountRespV2, OrderSnapshotVO> {

    @Override
    public OrderSnapshotVO convert(WMOrderCountRespV2 wmOrderCountRespV2) {
        OrderSnapshotVO orderSnapshotVO = new OrderSnapshotVO();
        // The count covers valid and invalid orders together: 8 valid plus 2 invalid gives 10 and
        // a title of 合计：共10单.
        orderSnapshotVO.timestamp = wmOrderCountRespV2.getValidOrderNum() + wmOrderCountRespV2.getInvalidOrderNum();

        orderSnapshotVO.payMethodMap = new HashMap<>();
        String title = OrderFormatUtils.formatString("合计：共%1$s单", orderSnapshotVO.timestamp);

        orderSnapshotVO.payMethodMap.put(0, title);
        orderSnapshotVO.payMethodMap.put(3, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getReceivable()));
        orderSnapshotVO.payMethodMap.put(4, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getPayed()));
        orderSnapshotVO.payMethodMap.put(5, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getReceivablePoi()));

        // In old mode, key 6 holds the business discount and key 7 the business income. Otherwise
        // key 6 holds the refund total and those two shift to keys 7 and 8, so a reader of the map
        // has to apply the same mode to interpret it.
        if (OrderSettingUtils.isOrderCancellationOldMode()) {
            orderSnapshotVO.payMethodMap.put(6, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getBusinessDiscountAmount()));
            orderSnapshotVO.payMethodMap.put(7, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getBusinessIncomeAmount()));
        } else {
            orderSnapshotVO.payMethodMap.put(6, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getRefundTotalAmount()));
            orderSnapshotVO.payMethodMap.put(7, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getBusinessDiscountAmount()));
            orderSnapshotVO.payMethodMap.put(8, MoneyUtils.formatYuanBoxed(wmOrderCountRespV2.getBusinessIncomeAmount()));
        }
        return orderSnapshotVO;


    }
}
