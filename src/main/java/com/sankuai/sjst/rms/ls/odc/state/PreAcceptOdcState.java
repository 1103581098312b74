/*
 * Moves an order from the pushed-detail stage to accepting. It acks PRE_ACCEPT to the cloud, saves
 * the new task status locally, then passes the order to PushTradeOdcState. As one link in the
 * OdcState chain, it relies on process to decide whether action runs before next.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.cloud.request.AcceptOrderReq;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description 推送详情成功--->接单中
 */
@Slf4j
@Singleton
public class PreAcceptOdcState extends OdcState {

    @Inject
    PushTradeOdcState pushTradeOdcState;

    @SuppressWarnings("all")
    @Inject
    PreAcceptOdcState() {
    }

    @Override
    public boolean stateVerify(OdcOrder odcOrder) {
        OdcOrderBase odcOrderBase = odcOrder.getOrderBase();
        // 推送详情成功
        Integer taskStatus = odcOrderBase.getTaskStatus();
        // True only when the stored task status equals PUSH_DETAIL_SUCCESS; any other status skips
        // the ack.
        return taskStatus.equals(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode());
    }

    @Override
    public boolean action(OdcOrder odcOrder) {
        OdcOrderBase odcOrderBase = odcOrder.getOrderBase();
        Long taskId = odcOrderBase.getTaskId();
        log.info("PreAcceptOdcState entrance, taskId: {}", taskId);
        try {
            AcceptOrderReq acceptOrderReq = AcceptOrderReq.builder()
                .taskId(taskId)
                .status(TaskStatusEnum.PRE_ACCEPT.getCode())
                .build();
            acceptOrderCenterService.ackStatus(acceptOrderReq);
        } catch (CloudBusinessException bizExp) {
            log.warn("PreAcceptOdcState businessExp, taskId: {}", taskId, bizExp);
            // For a recoverable cloud code, the handler has already saved the matching status, and
            // returning true sends the order on without the PRE_ACCEPT update below. For example,
            // code 94220 stores PUSH_SUCCESS and then PushTradeOdcState runs. Terminal codes throw
            // out of this method instead.
            handleAckStatusBizExp(odcOrder, bizExp);
            return true;
        } catch (CloudTimeoutException timeoutExp) {
            log.warn("PreAcceptOdcState timeoutExp, taskId: {}", taskId, timeoutExp);
            // Only automatic acceptance broadcasts a new-order message and reports the order as
            // needing manual handling. In every mode the timeout ends in ODC_NETWORK_ERROR, with
            // no local status change and no next step.
            if (odcOrderBase.getAcceptOrderEnum().equals(OdcConfigsEnum.AcceptOrderEnum.AUTO)) {
                msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_NEW_ORDER);
                msgSendHelper.sendODCHandUnusual(taskId, odcOrder);
            }
            throw new RmsException(ExceptionCode.ODC_NETWORK_ERROR);
        }

        // 更新状态
        odcOrderBase.setTaskStatus(TaskStatusEnum.PRE_ACCEPT.getCode());
        odcOrderService.update(odcOrderBase);

        log.info("PreAcceptOdcState success, taskId: {}", taskId);
        return true;
    }

    @Override
    public void next(OdcOrder odcOrder) {
        pushTradeOdcState.process(odcOrder);
    }

}
