/*
 * Turns a refund order detail's operate logs into a log view, with one item per non-null log plus
 * a title and a count string. Each item holds the formatted time, operator name, device name and
 * log content. A null detail or an empty log list yields a fresh OrderOperatorLogVO with none of
 * the fields below set.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.order.to.OperateLogTO;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderLogProvider implements DetailConverter<RefundOrderDetail, OrderOperatorLogVO> {

    private static final String TAG = "refund_order_provider";

    @Override
    public OrderOperatorLogVO convert(RefundOrderDetail detail) {
        if (detail == null || CollectionUtils.isEmpty(detail.operateLogs)) {
            LogHelper.error(TAG, "provide: detail is null");
            return new OrderOperatorLogVO();
        }

        OrderOperatorLogVO vo = new OrderOperatorLogVO();
        List<OrderOperatorLogItemVO> itemVOList = new ArrayList<>();

        for (OperateLogTO operateLogTO : detail.operateLogs) {
            // Null entries are skipped, so they are also left out of the count string.
            if (operateLogTO == null) {
                LogHelper.error(TAG, "provide: operateLogTO is null");
                continue;
            }

            // The operation time is formatted with the date-time pattern shown.
            String time = DateUtils.formatMillisByPattern(operateLogTO.operationTime, "yyyy-MM-dd HH:mm:ss");
            // formatNameWithSuffix combines the operator name with the cashier name looked up for
            // operatorId, or with an empty value.
            String operatorName = OrderFormatUtils.formatNameWithSuffix(operateLogTO.operatorName,
                    OrderFormatUtils.getCashierNameOrEmpty(operateLogTO.operatorId));
            String deviceName = operateLogTO.deviceName;
            itemVOList.add(new OrderOperatorLogItemVO(time, operatorName, deviceName, operateLogTO.logContent));
        }

        vo.setItemVOList(itemVOList);
        vo.setTitle(OrderFormatUtils.formatString("操作日志"));
        // The count covers only kept items, so three logs with one null give 2条.
        vo.setSizeStr(OrderFormatUtils.formatString("%d条", itemVOList.size()));

        return vo;
    }
}
