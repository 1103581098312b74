/*
 * Overrides the operation-log conversion so each OperateLogTO becomes one display row of formatted
 * time, operator name, device name and log content, keeping the input order.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderOperatorLogItemVO;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO;

import java.util.ArrayList;
import java.util.List;

public class AccountOperateLogProvider extends com.sankuai.ng.business.order.common.data.vo.provider.instore.OperateLogProvider {


    @Override
    protected List<OrderOperatorLogItemVO> convertOperateLogs(
            List<OperateLogTO> operateLogList) {
        // Presized to the input length because exactly one item is added per log.
        List<OrderOperatorLogItemVO> items = new ArrayList<>(operateLogList.size());
        OperateLogTO log;
        for (int i = 0; i < operateLogList.size(); i++) {
            log = operateLogList.get(i);
            // Operation time is read as epoch milliseconds and shown as full date and time to the
            // second.
            String timeStr = DateUtils.formatMillisByPattern(log.getOperationTime(),
                    "yyyy-MM-dd HH:mm:ss");
            items.add(new OrderOperatorLogItemVO(timeStr, log.getOperatorName(), log.getDeviceName(), log.getLogContent()));
        }
        return items;
    }
}
