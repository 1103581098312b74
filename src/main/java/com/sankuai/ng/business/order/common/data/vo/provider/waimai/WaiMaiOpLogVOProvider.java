/*
 * Converts a takeaway order's operation log records into a log view. Each record gets a
 * second-precision time string, the creator, the device and the description, in input order. It
 * returns null when there are no logs.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiLog;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class WaiMaiOpLogVOProvider implements DetailConverter<OrderWaiMaiDetail, OrderOperatorLogVO> {

    @Override
    public OrderOperatorLogVO convert(OrderWaiMaiDetail detail) {
        List<OrderWaiMaiLog> logs = detail.getOpLogList();
        // Returns null, not an empty view, so the caller must handle a missing log section.
        if(CollectionUtils.isEmpty(logs)){
            return null;
        }
        return new OrderOperatorLogVO(toOpLogItems(logs));
    }

    private List<OrderOperatorLogItemVO> toOpLogItems(List<OrderWaiMaiLog> orderLogs) {
        // Presized to the input, since exactly one item is made per log record.
        List<OrderOperatorLogItemVO> opLogItems = new ArrayList<>(orderLogs.size());

        for (int i = 0; i < orderLogs.size(); i++) {
            OrderWaiMaiLog log = orderLogs.get(i);
            // E.g. a timestamp renders as 2024-05-01 09:30:15, with seconds, unlike the minute
            // precision of refund times.
            String timeStr = DateUtils.formatMillisByPattern(log.getOperateTime(), "yyyy-MM-dd HH:mm:ss");
            OrderOperatorLogItemVO orderOperatorLogItemVO = new OrderOperatorLogItemVO(timeStr, log.getCreatorNameWithId(), log.getDevice(), log.getDescription());
            opLogItems.add(orderOperatorLogItemVO);
        }
        return opLogItems;
    }
}
