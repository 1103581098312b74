/*
 * Converts a refund's operation log list into an OrderOperatorLogVO. Each non-null entry becomes
 * one row holding the time, the operator name, the device and the description. A missing or empty
 * list yields a VO built with no items.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundLog;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class WmRefundLogProvider implements DetailConverter<WmRefundOrderDetail, OrderOperatorLogVO> {
    @Override
    public OrderOperatorLogVO convert(WmRefundOrderDetail detail) {
        // Both null and empty lists log an error and return the no-argument VO instead of a VO
        // with an empty list.
        if (detail == null || CollectionUtils.isEmpty(detail.getOpLogList())) {
            LogHelper.error("refund_order_provider", "provide: null ");
            return new OrderOperatorLogVO();
        }
        return new OrderOperatorLogVO(buildLogs(detail.getOpLogList()));
    }

    private List<OrderOperatorLogItemVO> buildLogs(List<WmRefundLog> opLogList) {
        List<OrderOperatorLogItemVO> items = new ArrayList<>();
        // Null entries are skipped and the input order is kept, so rows appear in the order the
        // server sent them.
        for (WmRefundLog log : opLogList) {
            if (log == null) {
                continue;
            }
            // Log times keep seconds, unlike the minute-precision refund times elsewhere.
            String operateTime = DateUtils.formatMillisByPattern(log.getOperateTime(), "yyyy-MM-dd HH:mm:ss");
            items.add(new OrderOperatorLogItemVO(operateTime, OrderFormatUtils.formatNameWithDefaultSuffix(log.getCreatorName(), log.getCreatorNo()),
                String.valueOf(log.getDevice()), log.getDescription()));
        }
        return items;
    }
}
