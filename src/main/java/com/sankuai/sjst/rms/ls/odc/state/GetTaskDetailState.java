/*
 * Moves an order from PUSH_SUCCESS to PUSH_DETAIL_SUCCESS. It fetches the full order from the
 * remote accept service by task id, merges it into the local order and saves it. It then
 * acknowledges the new status to the remote service, and finally records the status locally. If
 * the fetch fails, clients are alerted and action returns false with the status unchanged. If the
 * acknowledgement fails, the error is logged and the status still advances, except for a
 * CloudBusinessException, which goes to handleAckStatusBizExp and skips the local status update.
 * next always passes the order to DispatchOdcState.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.helper.OrderTransferHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * ODC OrderDetail的处理节点
 * 通过TaskId获取的订单详情
 *
 */
@Slf4j
@Singleton
public class GetTaskDetailState extends OdcState {

    @Inject
    DispatchOdcState dispatchOdcState;

    @Inject
    GetTaskDetailState() {
    }

    @Override
    public boolean stateVerify(OdcOrder order) {
        // Requires a non-null task status, because equals is called on it, and accepts only
        // PUSH_SUCCESS.
        return order.getOrderBase().getTaskStatus().equals(TaskStatusEnum.PUSH_SUCCESS.getCode());
    }

    @Override
    public boolean action(OdcOrder odcOrder) {
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        Long taskId = orderBase.getTaskId();
        //1 .获取远程order数据
        log.info("GetTaskDetailState entrance, taskId: {}", taskId);
        OdcOrder remoteOrder;
        try {
            // Any exception from the remote call is caught here, including runtime ones, so a
            // fetch failure never propagates out of action.
            remoteOrder = acceptOrderCenterService.getOrder(taskId);
        } catch (Exception e) {
            log.error("GetTaskDetailState get from remote fail, taskId: {}", taskId, e);
            // A new-order broadcast and a hand-unusual notice are sent for the same task id before
            // returning false.
            msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_NEW_ORDER);
            msgSendHelper.sendODCHandUnusual(taskId, odcOrder);
            return false;
        }
        //2.订单数据转换
        OrderTransferHelper.convertRemoteOrder(odcOrder, remoteOrder);
        // The order is saved while its status is still PUSH_SUCCESS. The acknowledgement comes
        // after the save, so the merged detail is stored even when the acknowledgement fails.
        log.info("GetTaskDetailState order detail: {}", odcOrder);
        // 3. 保存订单数据
        odcOrderService.saveOrUpdate(orderBase);

        try {
            // Tells the remote service this task has reached PUSH_DETAIL_SUCCESS, using the task
            // id read before the merge.
            AcceptOrderReq req = AcceptOrderReq.builder()
                .taskId(taskId).status(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode()).build();
            acceptOrderCenterService.ackStatus(req);
        } catch (CloudBusinessException e) {
            log.warn("GetTaskDetailState.ack businessExp, taskId: {}", taskId, e);
            handleAckStatusBizExp(odcOrder, e);
            // Returns true with the local status still at PUSH_SUCCESS; any status change in this
            // case is left to handleAckStatusBizExp.
            return true;
        } catch (Exception e) {
            // Other acknowledgement failures are only logged, and the local status still moves
            // forward below.
            log.warn("GetTaskDetailState.ack fail, taskId: {}", taskId, e);
        }
        // 5.更新订单状态
        orderBase.setTaskStatus(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode());
        // Saves the new status, which dispatchOdcState.stateVerify requires to be
        // PUSH_DETAIL_SUCCESS.
        odcOrderService.update(orderBase);
        log.info("GetTaskDetailState success, taskId: {}", taskId);
        return true;
    }

    @Override
    public void next(OdcOrder odcOrder) {
        // Hands the order off without checking action's result or the current status.
        dispatchOdcState.process(odcOrder);

    }
}
