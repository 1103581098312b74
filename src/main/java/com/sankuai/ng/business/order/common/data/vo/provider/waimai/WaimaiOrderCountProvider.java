/*
 * Converts a takeaway order-count response into an OrderSnapshotVO whose payMethodMap holds
 * display strings under integer keys. OrderSettingUtils.isOrderCancellationOldMode decides which
 * keys are filled.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.WMOrderCountRespV2;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.util.HashMap;

/**
 * @see WMOrderCountRespV2 -> @see OrderSnapshotVO 的Converter
 */
public class WaimaiOrderCountProvider implements DetailConverter<WMOrderCountRespV2, OrderSnapshotVO> {

    @Override
    public OrderSnapshotVO convert(WMOrderCountRespV2 source) {
        OrderSnapshotVO vo = new OrderSnapshotVO();
        // The timestamp field holds the total order count: 12 valid plus 3 invalid orders gives
        // 15, shown under key 0 as "合计：共15单".
        vo.timestamp = source.getValidOrderNum() + source.getInvalidOrderNum();
        vo.payMethodMap = new HashMap<>();
        vo.payMethodMap.put(0, OrderFormatUtils.formatString("合计：共%1$s单", vo.timestamp));
        vo.payMethodMap.put(3, MoneyUtils.formatYuan(source.getAmount()));
        vo.payMethodMap.put(4, MoneyUtils.formatYuan(source.getReceivable()));
        vo.payMethodMap.put(5, MoneyUtils.formatYuan(source.getPayed()));
        // Key 8 is filled in both branches but from different fields. Key 7 is set only in old
        // mode, key 6 only otherwise, and keys 1 and 2 are never set.
        if (OrderSettingUtils.isOrderCancellationOldMode()) {
            vo.payMethodMap.put(7, MoneyUtils.formatYuan(source.getDiscount()));
            vo.payMethodMap.put(8, MoneyUtils.formatYuan(source.getIncome()));
        } else {
            vo.payMethodMap.put(6, MoneyUtils.formatYuan(source.getRefundTotalAmount()));
            vo.payMethodMap.put(8, MoneyUtils.formatYuan(source.getBusinessDiscountAmount()));
            vo.payMethodMap.put(9, MoneyUtils.formatYuan(source.getBusinessIncomeAmount()));
        }
        return vo;
    }
}
