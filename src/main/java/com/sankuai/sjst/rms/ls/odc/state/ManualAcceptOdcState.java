/*
 * Prepares a dispatched order for manual acceptance. It runs trade verification, broadcasts a
 * new-order message, and then sends either an unusual-order notice, when verification blocks, or a
 * hand-receipt notice. It never changes the task status, and next does nothing, so this state does
 * not pass the order on.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.bo.VerifyResult;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class ManualAcceptOdcState extends OdcState {


    @Inject
    OdcVerifyService odcVerifyService;
    @Inject
    MsgSendHelper msgSendHelper;

    @Inject
    ManualAcceptOdcState() {
    }

    @Override
    public boolean stateVerify(OdcOrder order) {
        return order.getOrderBase().getTaskStatus().equals(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode());
    }

    @Override
    public boolean action(OdcOrder odcOrder) {
        Long taskId = odcOrder.getOrderBase().getTaskId();
        log.info("ManualAcceptOdcState entrance, taskId: {}", taskId);
        VerifyResult verifyResult = odcVerifyService.verifyTrade(odcOrder);
        msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_NEW_ORDER);
        // The broadcast has already gone out, so clients hear about the new order whether or not
        // verification blocks it.
        if (verifyResult.isBlock()) {
            msgSendHelper.sendODCHandUnusual(taskId, odcOrder);
        } else {
            msgSendHelper.sendODCHandReceipt(taskId, odcOrder);
        }
        log.info("ManualAcceptOdcState success, taskId: {}", taskId);
        // Returns true even when verification blocks, because the block is reported through the
        // unusual notice instead.
        return true;
    }

    /**
     * Left empty, so no state follows after the manual-accept prompt.
     */
    @Override
    public void next(OdcOrder odcOrder) {

    }
}
