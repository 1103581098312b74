/*
 * Routes an order whose detail has already been fetched to the state that should handle it, and
 * records the chosen accept mode on the order base before handing it on. Orders with a PAY action
 * go straight to PushTradeOdcState. Orders that pass the store's auto-accept rule go to
 * AutoAcceptOdcState, and all others go to ManualAcceptOdcState. The accept config is looked up on
 * every call, using the store id held in MasterPosContext. Afterwards next passes the order to
 * AcceptFinishOdcState, but only if its task status has become ACCEPT.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.constant.odc.OdcActionEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.OdcConfig;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class DispatchOdcState extends OdcState {


    @Inject
    ManualAcceptOdcState manualAcceptOdcState;
    @Inject
    AutoAcceptOdcState autoAcceptOdcState;
    @Inject
    AcceptFinishOdcState acceptFinishOdcState;
    @Inject
    PushTradeOdcState pushTradeOdcState;
    @Inject
    OdcConfigService odcConfigService;

    @Inject
    DispatchOdcState() {
    }

    @Override
    public boolean stateVerify(OdcOrder order) {
        // Only orders at PUSH_DETAIL_SUCCESS qualify, which is the status GetTaskDetailState
        // writes. The constant's code is the receiver, so a null status gives false instead of
        // throwing.
        return TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode().equals(order.getOrderBase().getTaskStatus());
    }

    @Override
    public boolean action(OdcOrder order) {
        log.info("DispatchOdcState entrance, taskId: {}",
            order.getOrderBase().getTaskId());

        OdcConfig odcConfig = odcConfigService.getOdcConfig(MasterPosContext.getPoiId());
        OdcOrderBase orderBase = order.getOrderBase();
        // PAY is checked before the config is consulted, so a pay action is marked AUTO and pushed
        // to trade even when auto-accept is switched off.
        if (OdcActionEnum.PAY.equals(OdcActionEnum.getByCode(orderBase.getOrderAction()))) {
            orderBase.setAcceptOrderEnum(OdcConfigsEnum.AcceptOrderEnum.AUTO);
            pushTradeOdcState.process(order);
        } else if (autoAccept(order, odcConfig)) {
            orderBase.setAcceptOrderEnum(OdcConfigsEnum.AcceptOrderEnum.AUTO);
            autoAcceptOdcState.process(order);
        } else {
            orderBase.setAcceptOrderEnum(OdcConfigsEnum.AcceptOrderEnum.MANUAL);
            manualAcceptOdcState.process(order);
        }
        // Returns false after the target state's process has already run on the order.
        return false;
    }

    /**
     * Returns true when auto-accept is on and one of three holds: pay-first is on, no positive
     * risk amount is set, or the discounted amount is at or below the risk amount. Example: with a
     * risk amount of 5000, a discounted amount of 4999 or 5000 gives true and 5001 gives false. A
     * risk amount that is null or 0 gives true.
     */
    private boolean autoAccept(OdcOrder order, OdcConfig odcConfig) {
        boolean result = false;
        log.info("check autoAccept, taskId:{}, odcConfig:{}",
            order.getOrderBase().getTaskId(), odcConfig);
        if (odcConfig.autoAccept()) {
            if (odcConfig.payFirst()) {
                result = true;
            } else if (odcConfig.getRiskAmount() != null && odcConfig.getRiskAmount() > 0L) {
                if (order.getAfterDiscountAmountOrDefault() <= odcConfig.getRiskAmount()) {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void next(OdcOrder order) {
        // The constant is compared first, so a null status just skips the hand-off.
        if (TaskStatusEnum.ACCEPT.getCode().equals(order.getOrderBase().getTaskStatus())) {
            acceptFinishOdcState.process(order);
        }
    }

}
