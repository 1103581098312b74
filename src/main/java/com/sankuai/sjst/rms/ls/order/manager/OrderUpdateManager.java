/*
 * Updates an order's discount or oddment through OrderUpdateService and then tells other parties
 * about the change. Each public method delegates the write to orderUpdateService, returns the
 * version number it gives back, and afterwards broadcasts a message through pushRemote. Three of
 * the six methods also post the order id to orderEventService before broadcasting. The three
 * service fields are filled by field injection after the no-arg constructor runs, so every method
 * relies on injection having happened first.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.event.service.OrderEventService;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderUpdateService;
import com.sankuai.sjst.rms.ls.order.to.DiscountUpdateReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
@Log
public class OrderUpdateManager {

    @Inject
    OrderUpdateService orderUpdateService;

    @Inject
    PushRemote pushRemote;

    @Inject
    OrderEventService orderEventService;

    @Inject
    public OrderUpdateManager() {
    }

    /**
     * Checks the request, its order id, its order version and its discount, in that order, and the
     * first null fails. The request and the discount share ORDER_CAMPAIGN_IS_NULL. baseParam must
     * be non-null, because the broadcast reads its device id.
     */
    public int updateSplitDiscount(DiscountUpdateReq discountUpdateReq, BaseParam baseParam) throws SQLException {
        AssertUtil.assertNotNull(discountUpdateReq, ExceptionCode.ORDER_CAMPAIGN_IS_NULL);
        AssertUtil.assertNotNull(discountUpdateReq.getOrderId(), ExceptionCode.ORDER_ID_IS_NULL);
        AssertUtil.assertNotNull(discountUpdateReq.getOrderVersion(), ExceptionCode.ORDER_VERSION_IS_NULL);
        AssertUtil.assertNotNull(discountUpdateReq.getDiscount(), ExceptionCode.ORDER_CAMPAIGN_IS_NULL);
        // The broadcast follows the update, so an SQLException or a failed check sends no message.
        int version = orderUpdateService.updateSplitDiscount(discountUpdateReq, baseParam);
        pushRemote.broadcastMessage(MessageEnum.ORDER_DISCOUNT_CHANGED, discountUpdateReq.getOrderId(), baseParam.getDeviceId());
        return version;
    }

    /**
     * Passes only the account id from baseParam to the service. The broadcast's device id comes
     * from RequestContext, and no order event is posted.
     */
    public int doReduce(Order order, BaseParam baseParam){
        AssertUtil.assertNotNull(order, ExceptionCode.ORDER_NOT_EXIST);
        int version = orderUpdateService.doReduce(order, baseParam.getAccountId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_DISCOUNT_CHANGED, order.getOrderId(), RequestContext.getDeviceId());
        return version;
    }

    public int updateOrderDiscount(Order order, BaseParam baseParam) throws SQLException {
        AssertUtil.assertNotNull(order, ExceptionCode.ORDER_NOT_EXIST);

        int version = orderUpdateService.updateOrderDiscount(order, baseParam.getAccountId());

        // The event is posted before the broadcast, so an exception from post stops the broadcast.
        orderEventService.post(order.getOrderId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_DISCOUNT_CHANGED, order.getOrderId(), RequestContext.getDeviceId());
        return version;
    }

    /**
     * 仅仅更新订单的折扣
     */
    public int updateDiscountSimple(String orderId, int discountRate, BaseParam baseParam) throws SQLException {
        // orderId is not checked here. The same id is used for the update, the event and the
        // broadcast.
        int version = orderUpdateService.updateDiscountSimple(orderId, discountRate, baseParam);
        orderEventService.post(orderId);
        pushRemote.broadcastMessage(MessageEnum.ORDER_DISCOUNT_CHANGED, orderId, RequestContext.getDeviceId());
        return version;
    }

    /**
     * order is not checked for null here, and the whole baseParam goes to the service.
     */
    public int updateOrderDiscountAndGoods(Order order, BaseParam baseParam) throws SQLException {
        int version = orderUpdateService.updateDiscountAndGoods(order, baseParam);
        orderEventService.post(order.getOrderId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_DISCOUNT_CHANGED, order.getOrderId(), RequestContext.getDeviceId());
        return version;
    }

    /**
     * Sends ORDER_TABLE_CHANGED rather than ORDER_DISCOUNT_CHANGED, gives the service only the
     * order, and takes the device id from baseParam.
     */
    public int updateAutoOddment(Order order, BaseParam baseParam) throws SQLException {
        int version = orderUpdateService.updateAutoOddment(order);
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_CHANGED, order.getOrderId(), baseParam.getDeviceId());
        return version;
    }
}
