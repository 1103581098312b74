/*
 * Handles the last step for a task in ACCEPT status. It reports the acceptance to the accept-order
 * center, sending the order id, number, version and pickup number. It then sets the task to FINISH
 * and stores it through the order service. next is empty, so the chain ends here.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderPosInfo;
import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class AcceptFinishOdcState extends OdcState {

    @Inject
    AcceptFinishOdcState() {

    }

    @Override
    public boolean stateVerify(OdcOrder odcOrder) {
        // equals is called on the stored status, so a task whose status is null throws
        // NullPointerException here.
        return odcOrder.getOrderBase().getTaskStatus().equals(TaskStatusEnum.ACCEPT.getCode());
    }

    @Override
    public boolean action(OdcOrder odcOrder) {
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        Long taskId = orderBase.getTaskId();
        log.info("AcceptFinishOdcState entrance, taskId: {}", taskId);

        try {
            AcceptOrderPosInfo acceptOrderPosInfo = AcceptOrderPosInfo.builder()
                    .orderId(orderBase.getOrderId())
                    .orderNo(orderBase.getOrderNo())
                    .orderVersion(orderBase.getOrderVersion())
                    .pickupNo(orderBase.getPickupNo())
                    .build();
            AcceptOrderReq acceptOrderReq = AcceptOrderReq.builder()
                    .taskId(taskId)
                    .status(TaskStatusEnum.ACCEPT.getCode())
                    .posInfo(acceptOrderPosInfo)
                    .build();
            // FINISH is written only after ackStatus returns. If ackStatus throws, the catch skips
            // the update and the task keeps ACCEPT.
            acceptOrderCenterService.ackStatus(acceptOrderReq);
            //更新状态到finish
            orderBase.setTaskStatus(TaskStatusEnum.FINISH.getCode());
            odcOrderService.update(orderBase);
            log.info("AcceptFinishOdcState success, taskId: {}", taskId);
        } catch (Exception e) {
            log.warn("AcceptFinishOdcState fail, taskId: {}", taskId, e);
        }
        // true is returned whether the ack and the update succeeded or not. A failure shows only
        // in the warn log.
        return true;
    }

    @Override
    public void next(OdcOrder odcOrder) {
    }
}
