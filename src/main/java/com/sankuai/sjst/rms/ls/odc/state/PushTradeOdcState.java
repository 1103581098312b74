/*
 * Moves an ODC order through the step that submits it to the trade order service and marks it
 * accepted. stateVerify admits only orders in the expected prior status. action converts the
 * order, calls dcAccept, saves status ACCEPT, tries an automatic dinner checkout, then sends the
 * accept notifications. next passes the order to AcceptFinishOdcState when its status is ACCEPT.
 * Accept failures become RmsException, after an alert to staff in AUTO mode; checkout failures are
 * only logged.
 */
package com.sankuai.sjst.rms.ls.odc.state;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.constant.odc.OdcActionEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.helper.OrderTransferHelper;
import com.sankuai.sjst.rms.ls.odc.service.OdcConfigService;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.service.DcOrderService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 推送交易中心
 *
 */
@Slf4j
@Singleton
public class PushTradeOdcState extends OdcState {

    /**
     * State that next hands the accepted order to; it is set by field injection, so it stays null
     * until the members injector has run.
     */
    @Inject
    AcceptFinishOdcState acceptFinishOdcState;

    /**
     * OdcConfigService
     */
    @Inject
    OdcConfigService odcConfigService;

    /**
     * tradeDcOrderService
     */
    @Inject
    DcOrderService.Iface tradeDcOrderService;

    /**
     * The factory creates the instance with this package-visible constructor and then fills the
     * injected fields, including those inherited from OdcState.
     */
    @Inject
    PushTradeOdcState() {
    }

    /**
     * action check
     * 支付动作时判断推送明细成功, 否则判断预接单
     */
    @Override
    public boolean stateVerify(OdcOrder odcOrder) {
        OdcOrderBase odcOrderBase = odcOrder.getOrderBase();
        // Example: an order whose action is PAY passes only with status PUSH_DETAIL_SUCCESS; an
        // order with any other action, such as ORDER, passes only with status PRE_ACCEPT.
        return OdcActionEnum.PAY.getCode() == odcOrderBase.getOrderAction().intValue()
                ? odcOrderBase.getTaskStatus().equals(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode()) :
                odcOrderBase.getTaskStatus().equals(TaskStatusEnum.PRE_ACCEPT.getCode());
    }

    /**
     * 推送交易中心完成接单
     */
    @Override
    public boolean action(OdcOrder odcOrder) {
        Long taskId = odcOrder.getOrderBase().getTaskId();
        log.info("PushTradeOdcState entrance, taskId: {}", taskId);
        Order order = OrderTransferHelper.genTradeOrder(odcOrder);
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        // tradeAcceptOrder throws on every failure, so the status change, save, checkout and
        // notifications below run only after the trade service accepted the order.
        Order ret = tradeAcceptOrder(order, odcOrder);
        orderBase.setTaskStatus(TaskStatusEnum.ACCEPT.getCode());
        odcOrderService.updateTradeAcceptInfo(orderBase, ret);
        log.info("update order accepted, taskId:{}, orderId:{}", orderBase.getTaskId(), orderBase.getOrderId());

        // 自动结账
        tradeAutoCheckout(odcOrder);

        // Picks one notification: a PAY action always reports an automatic accept, whatever the
        // accept mode; other actions report it only in AUTO accept mode; otherwise, as for a
        // manual accept, only the task's pending queue message is removed.
        if (OdcActionEnum.PAY.equals(OdcActionEnum.getByCode(orderBase.getOrderAction()))) {
            msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_AUTO_ACCEPT_SUCCESS);
            msgSendHelper.sendODCAutoReceiptPay(taskId, odcOrder);
            log.info("send pay auto accept msg, taskId:{}, orderId:{}", taskId, orderBase.getOrderId());
        } else if (orderBase.getAcceptOrderEnum().equals(OdcConfigsEnum.AcceptOrderEnum.AUTO)) {
            msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_AUTO_ACCEPT_SUCCESS);
            msgSendHelper.sendODCAutoReceipt(taskId, odcOrder);
            log.info("send auto accept msg, taskId:{}, orderId:{}", taskId, orderBase.getOrderId());
        } else {
            msgCenterSender.removeODCMsg(taskId);
            log.info("send manual accept msg, taskId:{}, orderId:{}", taskId, orderBase.getOrderId());
        }

        log.info("PushTradeOdcState success, taskId: {}", taskId);
        return true;
    }


    /**
     * 交易接单
     */
    private Order tradeAcceptOrder(Order order, OdcOrder odcOrder) {
        int poiId = MasterPosContext.getPoiId();
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        Long taskId = orderBase.getTaskId();
        Integer orderAction = orderBase.getOrderAction();
        String businessOrderBatchId = orderBase.getBusinessOrderBatchId();
        try {
            log.info("push trade start, taskId: {}, order: {}", taskId, GsonUtil.getGson().toJson(order));
            Order ret = tradeDcOrderService.dcAccept(poiId, orderAction, order,
                    businessOrderBatchId, odcOrder.getOrderExtra().getDinnerSplit(), odcOrder.getContext());
            log.info("push trade finish, taskId: {}, result: {}", taskId, ret);
            return ret;
        } catch (RmsException rmsExp) {
            log.warn("PushTradeOdcState rmsExp, taskId: {}, order: {}", taskId, order, rmsExp);
            // ORDER_DC_RECEIVED from the trade service means the order is already there; it is
            // reported as ODC_ACCEPTED and, unlike other errors, no alert is sent.
            if (rmsExp.getCode() == ExceptionCode.ORDER_DC_RECEIVED.getCode()) {
                throw new RmsException(ExceptionCode.ODC_ACCEPTED);
            } else if (orderBase.getAcceptOrderEnum().equals(OdcConfigsEnum.AcceptOrderEnum.AUTO)) {
                // In AUTO accept mode a failed accept is announced as a new order and flagged for
                // handling by hand; in other modes nothing is sent here.
                msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_NEW_ORDER);
                msgSendHelper.sendODCHandUnusual(taskId, odcOrder);
            }
            // A throw from inside a catch block is not caught by the sibling catch (Exception e)
            // below, so the original RmsException reaches the caller.
            throw rmsExp;
        } catch (Exception e) {
            // Any other failure ends as a generic SYSTEM_ERROR after the same AUTO-mode alert.
            log.error("PushTradeOdcState fail, taskId: {}", taskId, e);
            if (orderBase.getAcceptOrderEnum().equals(OdcConfigsEnum.AcceptOrderEnum.AUTO)) {
                msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_NEW_ORDER);
                msgSendHelper.sendODCHandUnusual(taskId, odcOrder);
            }
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * 交易: 自动结账
     */
    private void tradeAutoCheckout(OdcOrder odcOrder) {
        // Checkout runs only when none of the three skips below applies: the business type is not
        // FAST_FOOD, the action is neither ORDER nor ADD_DISH, and the store's checkout setting is
        // not CHECKOUT_BY_HAND. For example, a PAY action on a non-fast-food order in a store
        // without hand checkout reaches dcDinnerCheckout.
        OdcOrderBase orderBase = odcOrder.getOrderBase();
        Long taskId = orderBase.getTaskId();
        String orderId = orderBase.getOrderId();

        //快餐订单不需要自动结账
        if (orderBase.getBusinessType().equals(OrderBusinessTypeEnum.FAST_FOOD.getType())) {
            log.info("auto checkout skip fastFood, taskId:{}, orderId:{}", orderBase.getTaskId(), orderBase.getOrderId());
            return;
        }
        // 点餐/加菜skip
        if (orderBase.getOrderAction().equals(OdcActionEnum.ORDER.getCode()) || orderBase.getOrderAction().equals(OdcActionEnum.ADD_DISH.getCode())) {
            log.info("auto checkout skip order/addDish, taskId:{}, orderId:{}", orderBase.getTaskId(), orderBase.getOrderId());
            return;
        }

        // 手动结账
        if (odcConfigService.getCheckoutConfig(MasterPosContext.getPoiId()).equals(OdcConfigsEnum.CheckoutEnum.CHECKOUT_BY_HAND)) {
            log.info("auto checkout skip, checkout by hand, taskId:{}, orderId:{}", orderBase.getTaskId(), orderBase.getOrderId());
            return;
        }

        log.info("PushTradeOdcState checkout, taskId: {}, orderId: {}", taskId, orderId);
        try {
            // Errors are caught and only logged, so a failed checkout never undoes or fails the
            // accept that was already saved.
            tradeDcOrderService.dcDinnerCheckout(MasterPosContext.getPoiId(), orderId, odcOrder.getContext());
        } catch (Exception ex) {
            log.error("trade auto checkout exception, taskId: {}", taskId, ex);
        }
        log.info("PushTradeOdcState checkout finish, taskId: {}, orderId: {}", taskId, orderId);
    }

    /**
     * 流转下一个状态
     *
     * @param odcOrder Odc订单对象
     */
    @Override
    public void next(OdcOrder odcOrder) {
        // Only an order whose status is ACCEPT goes on to AcceptFinishOdcState through its process
        // method; any other status stops the chain here.
        if(TaskStatusEnum.ACCEPT.getCode().equals(odcOrder.getOrderBase().getTaskStatus())) {
            acceptFinishOdcState.process(odcOrder);
        }
    }

}
