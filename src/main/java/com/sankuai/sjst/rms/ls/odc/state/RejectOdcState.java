/*
 * Handles a rejected ODC order: it tells the accept order center that the task is rejected, then
 * marks the task FINISH, saves it and removes its queued message. stateVerify accepts any order
 * and next does nothing, so rejection ends the chain.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 处理拒单状态
 *
 */
@Singleton
@Slf4j
public class RejectOdcState extends OdcState {

    @Inject
    RejectOdcState() {
    }

    @Override
    boolean stateVerify(OdcOrder odcOrder) {
        return true;
    }

    @Override
    boolean action(OdcOrder odcOrder) {
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        Long taskId = orderBase.getTaskId();
        // The request carries only the task id, status REJECT and an empty reason.
        AcceptOrderReq request = AcceptOrderReq.builder().taskId(taskId).status(TaskStatusEnum.REJECT.getCode())
                .statusReason("").build();
        try {
            acceptOrderCenterService.ackStatus(request);
        } catch (CloudBusinessException bizExp) {
            log.warn("RejectOdcState businessExp, taskId: {}", taskId, bizExp);
            // A business error goes to the inherited handler; if that handler returns, the task is
            // still finished below.
            handleAckStatusBizExp(odcOrder, bizExp);
        } catch (CloudTimeoutException timeoutExp) {
            log.warn("RejectOdcState timeoutExp, taskId: {}", taskId, timeoutExp);
            // A timeout aborts before the status change, so the task keeps its previous status
            // and, since stateVerify always passes, can be rejected again.
            throw new RmsException(ExceptionCode.ODC_NETWORK_ERROR);
        }

        // 变更任务状态
        orderBase.setTaskStatus(TaskStatusEnum.FINISH.getCode());
        odcOrderService.update(orderBase);
        // 移除队列中的消息
        msgCenterSender.removeODCMsg(taskId);
        return true;
    }

    @Override
    void next(OdcOrder odcOrder) {

    }

}
