/*
 * Ends an ODC task that timed out without being accepted. Any status other than ACCEPT or FINISH
 * qualifies; the task is set to FINISH and saved, the page is told to refresh and a timeout-reject
 * message is sent. next is empty, so this state ends the chain.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 处理超时拒单状态
 *
 */
@Singleton
@Slf4j
public class TimeoutRejectOdcState extends OdcState {

    @Inject
    TimeoutRejectOdcState() {
    }

    @Override
    boolean stateVerify(OdcOrder odcOrder) {
        // Example: a PRE_ACCEPT task passes; an ACCEPT or FINISH task fails, so an order already
        // accepted or closed is not rejected.
        return !odcOrder.getOrderBase().getTaskStatus().equals(TaskStatusEnum.ACCEPT.getCode()) &&
                !odcOrder.getOrderBase().getTaskStatus().equals(TaskStatusEnum.FINISH.getCode());
    }

    @Override
    boolean action(OdcOrder odcOrder) {
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        // 完结本次流程
        orderBase.setTaskStatus(TaskStatusEnum.FINISH.getCode());
        odcOrderService.update(orderBase);
        // 刷新界面状态
        msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_REFRESH_PAGE);
        // 告知超时拒单
        msgSendHelper.sendODCTimeoutReject(orderBase.getTaskId(), odcOrder);
        return true;
    }

    @Override
    void next(OdcOrder odcOrder) {

    }

}
