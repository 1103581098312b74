/*
 * Drives order-dispatch tasks through state handlers. New orders and orders found by the periodic
 * scan get a master-POS context and enter at the ack-getTask state. A merchant accept goes to the
 * push-trade or pre-accept state depending on the order action. Rejections, cloud timeouts and
 * user cancellations load the order by task id, then pass it to the matching handler or finish it.
 * Order data goes through OdcOrderService, while the state objects do the per-step work.
 */
package com.sankuai.sjst.rms.ls.odc.service.impl;

import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.common.constant.odc.OdcActionEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.common.OdcConfigsEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrder;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.service.AcceptOrderCenterService;
import com.sankuai.sjst.rms.ls.odc.service.OdcOrderService;
import com.sankuai.sjst.rms.ls.odc.state.AckGetTaskOdcState;
import com.sankuai.sjst.rms.ls.odc.state.PreAcceptOdcState;
import com.sankuai.sjst.rms.ls.odc.state.PushTradeOdcState;
import com.sankuai.sjst.rms.ls.odc.state.RejectOdcState;
import com.sankuai.sjst.rms.ls.odc.state.TimeoutRejectOdcState;
import com.sankuai.sjst.rms.ls.odc.utils.Asserts;
import com.sankuai.sjst.rms.ls.push.service.MsgCenterSender;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class OdcManager {

    @Inject
    OdcOrderService odcOrderService;
    @Inject
    AcceptOrderCenterService acceptOrderCenterService;
    @Inject
    MsgSendHelper msgSendHelper;

    @Inject
    TimeoutRejectOdcState timeoutRejectOdcState;
    @Inject
    AckGetTaskOdcState ackGetTaskOdcState;
    @Inject
    RejectOdcState rejectOdcState;
    @Inject
    PushTradeOdcState pushTradeOdcState;
    @Inject
    PreAcceptOdcState preAcceptOdcState;
    @Inject
    MsgCenterSender msgCenterSender;

    @Inject
    OdcManager() {

    }

    /**
     * 下单创建订单
     */
    public void placeOrder(OdcOrderBase base) {
        // Processing starts only when saveOrUpdate returns true; otherwise nothing more happens in
        // this call.
        if (odcOrderService.saveOrUpdate(base)) {
            startProcessTask(base);
        }
    }

    /**
     * 定时扫描订单，处理失败的订单
     */
    public void scheduleOrders() {
        List<OdcOrderBase> needScheduleOrders = odcOrderService.getNeedScheduleOrders();
        for (OdcOrderBase base : needScheduleOrders) {
            // Each order has its own try, so a failure is logged and the loop moves on to the
            // remaining orders.
            try {
                log.info("schedule order start, taskId: {}, orderBase:{}, createdTime:{}, modifyTime:{}",
                        base.getTaskId(), base, base.getCreatedTime(), base.getModifyTime());
                startProcessTask(base);
            } catch (Exception e) {
                log.error("schedule order fail, orderBase: {}", base, e);
            }
        }

    }

    /**
     * 商家分单前置校验
     */
    private void startProcessTask(OdcOrderBase base) {
        // 构建订单详情doman
        OdcOrder order = new OdcOrder();
        order.setOrderBase(base);
        // Both new and rescanned orders run under the master POS device id with account 0 and the
        // MASTER_POS device type, not under the caller's request context.
        order.setContext(new Context()
                .setDeviceId(MasterPosContext.getDeviceId())
                .setAccountId(0)
                .setDeviceType(DeviceType.MASTER_POS.getType()));

        // ack getTask前置校验
        ackGetTaskOdcState.process(order);
    }

    /**
     * 商家接受订单
     */
    public synchronized void merchantAcceptOrder(Long taskId) {
        // The method is synchronized on this singleton, so concurrent accepts run one at a time.
        // The loaded order is marked MANUAL with status PUSH_DETAIL_SUCCESS before the next state
        // runs.
        OdcOrder orderByTaskId = odcOrderService.getOrderByTaskId(taskId);
        //填充下context
        OdcOrderBase orderBase = orderByTaskId.getOrderBase();
        orderBase.setAcceptOrderEnum(OdcConfigsEnum.AcceptOrderEnum.MANUAL);
        orderBase.setTaskStatus(TaskStatusEnum.PUSH_DETAIL_SUCCESS.getCode());
        // The context comes from the current request: the account id is read through
        // getIntegerValue with default 0, and the device type is 1 when the request carries none.
        orderByTaskId.setContext(new Context()
                .setDeviceId(RequestContext.getDeviceId())
                .setAccountId(NumberUtils.getIntegerValue(RequestContext.getAccountId(), 0))
                .setDeviceType(RequestContext.getDeviceType() == null ? 1 : RequestContext.getDeviceType().getType())
        );
        //支付单推交易
        if (OdcActionEnum.PAY.equals(OdcActionEnum.getByCode(orderBase.getOrderAction()))) {

            // Orders whose action code maps to PAY go to the push-trade state; any other result of
            // getByCode goes to pre-accept.
            pushTradeOdcState.process(orderByTaskId);
        } else {
            // 非支付单走预接单
            preAcceptOdcState.process(orderByTaskId);
        }
    }


    /**
     * 商家拒绝订单
     */
    public void merchantRejectOrder(Long taskId) {
        // A null taskId fails with ODC_PARAM_ERROR, and a task id with no stored base fails with
        // SYSTEM_ERROR, so the reject state is always given a base.
        Asserts.notNull(taskId, ExceptionCode.ODC_PARAM_ERROR, "merchantRejectOrder, taskId cannot be null");

        OdcOrderBase orderBaseByTaskId = odcOrderService.getOrderBaseByTaskId(taskId);
        // order为空报错
        Asserts.notNull(orderBaseByTaskId, ExceptionCode.SYSTEM_ERROR,
                String.format("merchantRejectOrder, taskId: %s cannot find OrderBase", taskId));
        // Only the base is set on this order; unlike the accept path, no context is attached.
        OdcOrder order = new OdcOrder().setOrderBase(orderBaseByTaskId);
        rejectOdcState.process(order);

    }

    /**
     * 云端超时拒单
     *
     * @param taskId 任务id
     */
    @Transactional(moduleName = "ODC")
    public void timeoutRejectOrder(Long taskId) {
        // This runs inside a transaction for the ODC module. The null checks match those for
        // rejection, but here the full order is loaded rather than only its base.
        Asserts.notNull(taskId, ExceptionCode.ODC_PARAM_ERROR, "timeoutRejectOrder, taskId cannot be null");
        OdcOrder orderByTaskId = odcOrderService.getOrderByTaskId(taskId, false);
        // order为空报错
        Asserts.notNull(orderByTaskId, ExceptionCode.SYSTEM_ERROR,
                String.format("timeoutRejectOrder, taskId: %s cannot find OrderBase", taskId));
        timeoutRejectOdcState.process(orderByTaskId);
    }

    /**
     * 用户取消订单
     *
     * @param taskId 任务id
     */
    public void cancelOrder(Long taskId) {
        log.info("user cancel order, taskId: {}", taskId);
        Asserts.notNull(taskId, ExceptionCode.ODC_PARAM_ERROR, "cancelOrder, taskId:  cannot be null");
        OdcOrder orderByTaskId = odcOrderService.getOrderByTaskId(taskId, false);
        // finishOrder and the page-refresh broadcast run even when no order is found for the task
        // id; only the user-cancel message needs the loaded order.
        odcOrderService.finishOrder(taskId);
        msgSendHelper.broadcastOdcMessage(MessageEnum.ODC_REFRESH_PAGE);
        // order为空直接结束,不报错
        if (orderByTaskId == null) {
            log.error("user cancel order not found, taskId:{}", taskId);
            return;
        }
        msgSendHelper.sendODCUserCancel(taskId, orderByTaskId);
        log.info("user cancel order success, taskId: {}", taskId);
    }
}
