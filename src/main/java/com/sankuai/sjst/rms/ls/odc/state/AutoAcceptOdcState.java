/*
 * Handles a task whose status is PUSH_DETAIL_SUCCESS. It marks the order for automatic acceptance
 * and passes it straight to PreAcceptOdcState. It neither changes the task status nor stores
 * anything itself. next is empty because the hand-off already happens inside action.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.service.OdcVerifyService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class AutoAcceptOdcState extends OdcState {

    @Inject
    OdcVerifyService odcVerifyService;

    @Inject
    PreAcceptOdcState preAcceptOdcState;

    @Inject
    AutoAcceptOdcState() {

    }

    @Override
    public boolean stateVerify(OdcOrder odcOrder) {
        return odcOrder.getOrderBase().getTaskStatus().equals(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode());
    }

    @Override
    public boolean action(OdcOrder odcOrder) {
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        log.info("AutoAcceptOdcState entrance, taskId: {}", orderBase.getTaskId());

        // AUTO is set on the order's base object before the hand-off, so PreAcceptOdcState
        // receives it with the order. The mode is not saved here.
        orderBase.setAcceptOrderEnum(OdcConfigsEnum.AcceptOrderEnum.AUTO);
        preAcceptOdcState.process(odcOrder);
        return true;
    }

    @Override
    public void next(OdcOrder odcOrder) {
    }
}
