/*
 * Converts an in-store order's operate logs into an operator-log view object, with one item per
 * log entry, kept in the original order. convert returns null when there are no logs. Otherwise it
 * wraps the list built by convertOperateLogs, which formats each entry's operation time and works
 * out a display operator name from the stored name and the masked business account id.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO;

import java.util.ArrayList;
import java.util.List;

public class OperateLogProvider implements DetailConverter<OrderInStoreDetail, OrderOperatorLogVO> {

    private static final String TAG = "OperateLogVOProvider";

    @Override
    public OrderOperatorLogVO convert(OrderInStoreDetail orderDetail) {
        List<OperateLogTO> operateLogs = orderDetail.getOperateLogs();
        // A null or empty log list yields null rather than an empty view, so callers must expect a
        // null result.
        if (CollectionUtils.isEmpty(operateLogs)) {
            return null;
        }
        return new OrderOperatorLogVO(convertOperateLogs(operateLogs));
    }

    protected List<OrderOperatorLogItemVO> convertOperateLogs(List<OperateLogTO> operateLogList) {
        // The list is presized to the input, since each log produces exactly one item.
        List<OrderOperatorLogItemVO> orderOperatorLogs = new ArrayList<>(operateLogList.size());
        for (int i = 0; i < operateLogList.size(); i++) {
            OperateLogTO to = operateLogList.get(i);
            String operatorTime = DateUtils.formatMillisByPattern(to.getOperationTime(), "yyyy-MM-dd HH:mm:ss");
            String operatorName = to.getOperatorName();
            String noMaskOperatorName = OrderFormatUtils.formatNameWithSuffix(to.getOperatorName(), OrderFormatUtils.maskLongText(String.valueOf(to.getBizAccid())));
            // The stored name is kept only if it already contains the masked account id.
            // Otherwise, including when the name is empty, it is replaced by the name with the
            // masked id as a suffix, so the id is never appended twice.
            if (StringUtils.isEmpty(operatorName) || !operatorName.contains(OrderFormatUtils.maskLongText(String.valueOf(to.getBizAccid())))) {
                operatorName = noMaskOperatorName;
            }
            OrderOperatorLogItemVO vo = new OrderOperatorLogItemVO(operatorTime, operatorName, to.getDeviceName(), to.getLogContent());
            orderOperatorLogs.add(vo);
        }
        return orderOperatorLogs;
    }
}
