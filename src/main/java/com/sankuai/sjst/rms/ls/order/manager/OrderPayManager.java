/*
 * Takes an online payment result message and records it against its order. The pay type's display
 * name and receive flag are read from configuration; the name is stored on the message and both
 * feed OrderPayHelper, which builds the payment record. After OrderPayService stores that record,
 * the order is loaded, two push messages go out and an order event is posted. A SQLException at
 * any step stops the steps after it.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderPayHelper;
import com.sankuai.sjst.rms.ls.order.message.PayResultMsg;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: 订单支付管理
 */
@Slf4j
@Singleton
@Log
public class OrderPayManager {
    @Inject
    OrderPayService orderPayService;

    @Inject
    OrderService orderService;

    @Inject
    PushRemote pushRemote;

    @Inject
    OrderEventService orderEventService;

    @Inject
    ConfigServiceRemote configServiceRemote;

    @Inject
    public OrderPayManager() {
    }

    /**
     * 接收支付结果
     */
    public OnlinePayResp acceptPayResult(PayResultMsg payResultMsg) throws SQLException {
        String payTypeName = configServiceRemote.getPayTypeName(payResultMsg.getPayType());
        // The receive flag is read for the message's own pay type.
        int canRealReceive = configServiceRemote.getCanRealReceive(payResultMsg.getPayType());
        // Must come before buildOnlinePay, which receives the message with its name already set.
        payResultMsg.setPayTypeName(payTypeName);
        OnlinePayTO onlinePayTO = OrderPayHelper.buildOnlinePay(payResultMsg, canRealReceive);

        // 添加线上支付记录（由事务切面包裹）
        OnlinePayResp pay = orderPayService.addOnlinePay(onlinePayTO, 0);

        // 查询订单信息
        Order order = orderService.queryOrderById(payResultMsg.getOutOrderId(), false);

        // 广播支付结果信息
        int deviceId = NumberUtils.getIntValueFromString(payResultMsg.getDeviceId(), 0);
        // The result broadcast carries the raw message and the loaded order's base, while
        // ORDER_PAY_CHANGED is keyed by the built record's orderId. Both go to the same deviceId;
        // 0 is passed to NumberUtils as the fallback.
        pushRemote.broadcastPayResultMessage(MessageEnum.ORDER_PAY_C_SCAN_B_RESULT, payResultMsg, order.getBase(), deviceId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, onlinePayTO.getOrderId(), deviceId);
        // 发送订单事件
        orderEventService.post(onlinePayTO.getOrderId());
        // The caller gets the response from addOnlinePay; the order query, pushes and event do not
        // change it.
        return pay;
    }
}
