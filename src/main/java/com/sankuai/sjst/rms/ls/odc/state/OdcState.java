/*
 * Base of a chain of order states. Each state checks an order, may acknowledge a new task status
 * to the cloud accept-order service, and then hands the order to a successor. process is the
 * template: subclasses supply stateVerify, action and next, and all of them share the four
 * injected collaborators. handleAckStatusBizExp turns the business code of a failed status ack
 * into one of two outcomes: a local task-status update that lets the flow continue, or cleanup
 * followed by an RmsException that stops it.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.utils.Asserts;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import javax.inject.Inject;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class OdcState {

    @Inject
    AcceptOrderCenterService acceptOrderCenterService;
    @Inject
    OdcOrderService odcOrderService;
    @Inject
    MsgSendHelper msgSendHelper;
    @Inject
    MsgCenterSender msgCenterSender;


    public void process(OdcOrder odcOrder) {
        // Runs first, so the checks on the order, its base, id and orderAction come before any
        // subclass reads the order base.
        paramVerify(odcOrder);
        // A state whose precondition does not hold is skipped rather than failed, and the order
        // passes straight to next. For example, PreAcceptOdcState with a task status other than
        // PUSH_DETAIL_SUCCESS goes directly to PushTradeOdcState without acking.
        if (!stateVerify(odcOrder)) {
            next(odcOrder);
            return;
        }

        // next runs only when action returns true. A false result ends the chain here, and an
        // exception thrown from action skips next entirely.
        if (action(odcOrder)) {
            next(odcOrder);
        }
    }

    /**
     * 前置参数校验
     * @param odcOrder
     */
    protected void paramVerify(OdcOrder odcOrder) {
        Asserts.notNull(odcOrder, ExceptionCode.SYSTEM_ERROR, "odcOrderBase cannot be null");
        Asserts.notNull(odcOrder.getOrderBase(), ExceptionCode.SYSTEM_ERROR, "odcOrderBase cannot be null");
        Asserts.notNull(odcOrder.getOrderBase().getId(), ExceptionCode.SYSTEM_ERROR, "odcOrderBase.id is illegal");
        Asserts.notNull(odcOrder.getOrderBase().getOrderAction(), ExceptionCode.SYSTEM_ERROR,
            "odcOrderBase.orderAction is illegal");
    }

    /**
     * Only codes 94210, 94220 and 94230 return normally, after saving the matching task status, so
     * the caller may continue the chain. Every other code ends in an RmsException and never
     * returns to the caller.
     */
    protected void handleAckStatusBizExp(OdcOrder odcOrder, CloudBusinessException bizExp) {
        OdcOrderBase odcOrderBase = odcOrder.getOrderBase();
        Long taskId = odcOrderBase.getTaskId();
        log.warn("ack status failed, taskId:{}, code:{}, msg:{}, ls status:{}", odcOrderBase.getTaskId(),
            bizExp.getCode(), bizExp.getMsg(), odcOrderBase.getStatus());
        switch (bizExp.getCode()) {
            case 94200:
                msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_NEW_ORDER);
                msgSendHelper.sendODCHandUnusual(taskId, odcOrder);
                throw new RmsException(ExceptionCode.SYSTEM_ERROR);
            // 推送详情成功
            case 94210:
                odcOrderBase.setTaskStatus(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode());
                odcOrderService.update(odcOrderBase);
                return;
            // 推送成功
            case 94220:
                odcOrderBase.setTaskStatus(TaskStatusEnum.PUSH_SUCCESS.getCode());
                odcOrderService.update(odcOrderBase);
                return;

            // 接单中
            case 94230:
                odcOrderBase.setTaskStatus(TaskStatusEnum.PRE_ACCEPT.getCode());
                odcOrderService.update(odcOrderBase);
                return;
            // 已接单
            case 94240:
                // The terminal outcomes (accepted, rejected, cancelled) share one pattern: finish
                // the local order, remove its pending message, then throw a code that tells the
                // caller which outcome the cloud already holds.
                odcOrderService.finishOrder(taskId);
                msgCenterSender.removeODCMsg(taskId);
                throw new RmsException(ExceptionCode.ODC_ORDER_ACCEPTED);
            // 已拒单
            case 94250:
            // 94251 falls through to the same handling as 94250.
            case 94251:
                odcOrderService.finishOrder(taskId);
                msgCenterSender.removeODCMsg(taskId);
                throw new RmsException(ExceptionCode.ODC_ORDER_REJECTED);
            // 已取消
            case 94260:
                odcOrderService.finishOrder(taskId);
                msgCenterSender.removeODCMsg(taskId);
                throw new RmsException(ExceptionCode.ODC_ORDER_CANCELED);
            default:
                log.error("cloud exception when ack status, taskId:{}, cloudCode:{}, msg:{}", taskId,
                    bizExp.getCode(), bizExp.getMsg());
                throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * do action, ack odc status/merchant operate
     * @param odcOrder
     * @return true: go on with next
     */
    abstract boolean action(OdcOrder odcOrder);

    /**
     * do next, push trade/succ
     * @param odcOrder
     */
    abstract void next(OdcOrder odcOrder);

    /**
     * verify order status
     * @param odcOrder
     * @return true: can do action, false:not action
     */
    abstract boolean stateVerify(OdcOrder odcOrder);

}
