/*
 * Handles the first step for a task in INIT status. It tells the accept-order center that the task
 * was received, using the PUSH_SUCCESS code, and then records PUSH_SUCCESS locally through the
 * order service. next hands the order to GetTaskDetailState.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class AckGetTaskOdcState extends OdcState {

    @Inject
    GetTaskDetailState getTaskDetailState;

    @Inject
    AckGetTaskOdcState() {

    }

    @Override
    public boolean stateVerify(OdcOrder odcOrder) {
        return odcOrder.getOrderBase().getTaskStatus().equals(TaskStatusEnum.INIT.getCode());
    }

    @Override
    public boolean action(OdcOrder odcOrder) {
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        Long taskId = orderBase.getTaskId();
        log.info("AckGetTaskOdcState entrance, taskId: {}", taskId);

        try {
            AcceptOrderReq acceptOrderReq = AcceptOrderReq.builder()
                    .taskId(taskId)
                    .status(TaskStatusEnum.PUSH_SUCCESS.getCode())
                    .build();
            acceptOrderCenterService.ackStatus(acceptOrderReq);
        } catch (CloudBusinessException cbe) {
            log.warn("AckGetTaskOdcState bizExp, taskId: {}", taskId, cbe);
            handleAckStatusBizExp(odcOrder, cbe);
            return true;
        } catch (Exception e) {
            // Any other exception is only logged, and the code below still moves the task to
            // PUSH_SUCCESS.
            log.warn("AckGetTaskOdcState fail, taskId: {}", taskId, e);
            //忽略异常继续下一步
        }
        // The local status is set only after the ack attempt, and only on the paths that did not
        // end in a business exception.
        orderBase.setTaskStatus(TaskStatusEnum.PUSH_SUCCESS.getCode());
        odcOrderService.update(orderBase);
        log.info("AckGetTaskOdcState success, taskId: {}", taskId);
        return true;
    }

    @Override
    public void next(OdcOrder odcOrder) {
        getTaskDetailState.process(odcOrder);
    }
}
