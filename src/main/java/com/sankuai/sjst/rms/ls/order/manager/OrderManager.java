/*
 * Coordinates three order operations: striking an order, dinner checkout and placing an order.
 * Each delegates the stored change to OrderService and only then posts a trade event through
 * TradeEventService, a push broadcast through PushRemote, or both. If the service throws
 * SQLException, the exception propagates and no event or push is sent for that call. The fields
 * are empty after the no-arg constructor and are filled by OrderManager_MembersInjector, so these
 * methods must not run before injection.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.local.server.utils.CloneUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.event.CheckoutEvent;
import com.sankuai.sjst.rms.ls.order.event.OrderingEvent;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: 订单管理
 */
@Slf4j
@Singleton
@Log
public class OrderManager {
    /**
     * Package-private so the injector in this package can assign it directly.
     */
    @Inject
    OrderService orderService;

    @Inject
    PushRemote pushRemote;

    @Inject
    public OrderManageService orderManageService;

    @Inject
    TradeEventService tradeEventService;

    /**
     * Left empty; OrderManager_Factory calls it and then runs the members injector on the new
     * object.
     */
    @Inject
    public OrderManager() {
    }

    /**
     * 订单打击
     */
    public Integer strikeOrder(OrderOperateParam operateParam, BaseParam baseParam) throws SQLException {
        // 校验打击原因是否为空
        AssertUtil.assertTrue(!StringUtils.isEmpty(operateParam.getReason()), ExceptionCode.ORDER_INFO_ILLEGAL);

        // 订单打击
        Integer status = orderService.strikeOrder(operateParam, baseParam);

        // 推送订单打击消息
        pushRemote.broadcastMessage(MessageEnum.ORDER_STRIKE, operateParam.getOrderId(), operateParam.getDeviceId());

        // The push runs only after the service returns. An empty reason fails the assertion above,
        // so neither the service nor the push runs.
        return status;
    }

    /**
     * 校验打击参数
     */
    public boolean strikeOrderValidate(OrderOperateParam operateParam) throws SQLException {
        // Pure delegation; no push or event is sent for a validation.
        return orderService.strikeOrderValidate(operateParam);
    }

    /**
     * 正餐结账
     */
    public boolean dinnerCheckout(OrderTO orderTO, BaseParam baseParam) throws SQLException {
        // Only the Order goes to the service, while the checkout event below carries the whole
        // OrderTO with baseParam.
        orderService.dinnerCheckout(orderTO.getOrder(), baseParam);

        // 发送结账事件
        tradeEventService.post(CheckoutEvent.builder().orderTO(orderTO).baseParam(baseParam).build());
        // Always true; a failure shows up as an exception, not as false.
        return true;
    }

    /**
     * 下单
     */
    public OrderTO ordering(OrderTO orderTO, BaseParam baseParam) throws SQLException {
        // 只保留新增的商品
        List<OrderGoods> newGoodsList = OrderHelper.filterStorageGoods(orderTO.getOrder().getGoods());
        // This writes into the caller's OrderTO, so after the call the caller's goods list holds
        // only the filtered goods, and the same list is sent with the event.
        orderTO.getOrder().setGoods(newGoodsList);

        // The order returned by the service replaces the one on orderTO, so the event carries the
        // saved order, not the input.
        Order order = orderService.ordering(orderTO.getOrder(), baseParam);
        orderTO.setOrder(order);
        // The copy taken here, not the object that travels with the event, is what the
        // business-type check reads and what the caller gets back.
        Order cloneOrder = CloneUtil.deepClone(order);
        // 下单成功后事件处理
        tradeEventService.post(OrderingEvent.builder().orderTO(orderTO).newGoodsList(newGoodsList).baseParam(baseParam).build());
        // 正餐下单成功后消息广播
        if (cloneOrder.getBase().getBusinessType() == OrderBusinessTypeEnum.DINNER.getType()) {
            // Only dinner orders trigger this broadcast; any other business type skips it.
            pushRemote.broadcastGoodsReduceMessage(baseParam);
        }
        // The result is a fresh OrderTO holding only the copied order; other fields of the input
        // orderTO are not carried over.
        return new OrderTO().setOrder(cloneOrder);
    }
}
