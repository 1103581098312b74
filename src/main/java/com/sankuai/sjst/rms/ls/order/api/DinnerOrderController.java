package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderManager;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 正餐订单接口: 下单、结账、修改订单(桌台备注、就餐人数).
 */
@Singleton
@RestController
public class DinnerOrderController extends BaseController {

    @Inject
    OrderManager orderManager;

    @Inject
    OrderService orderService;

    @Inject
    PushRemote pushRemote;

    @Inject
    public DinnerOrderController() {
    }

    /**
     * 正餐下单 (/api/v1/orders/dinner/ordering): the new goods of the order are placed; returns the
     * stored order.
     */
    public OrderTO ordering(OrderTO orderTO) throws SQLException {
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(orderTO.getOrder(), ExceptionCode.ORDER_INFO_ILLEGAL);
        return orderManager.ordering(orderTO, fromRequest());
    }

    /**
     * 正餐结账 (/api/v1/orders/dinner/checkout). Returns true, or throws.
     */
    public Boolean checkout(OrderTO orderTO) throws SQLException {
        AssertUtil.assertNotNull(orderTO, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(orderTO.getOrder(), ExceptionCode.ORDER_INFO_ILLEGAL);
        return orderManager.dinnerCheckout(orderTO, fromRequest());
    }

    /**
     * 修改正餐订单 (/api/v1/orders/dinner/update): table comment and customer count; a change of
     * the customer count reprices a per-customer service fee. Other devices are told the table's
     * order changed.
     */
    public Boolean update(UpdateDinnerOrderReq updateDinnerOrderReq) throws SQLException {
        AssertUtil.assertNotNull(updateDinnerOrderReq, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(updateDinnerOrderReq.getOrderId(), ExceptionCode.ORDER_INFO_ILLEGAL);
        BaseParam baseParam = fromRequest();
        orderService.updateDinner(updateDinnerOrderReq, baseParam);
        pushRemote.broadcastMessage(MessageEnum.ORDER_TABLE_CHANGED, updateDinnerOrderReq.getOrderId(),
                RequestContext.getDeviceId());
        return Boolean.TRUE;
    }

    /**
     * 修改就餐人数 (/api/v1/orders/dinner/customer/count/update): the update above with only the
     * customer count set.
     */
    public Boolean updateCustomerCount(String orderId, Integer customerCount) throws SQLException {
        AssertUtil.assertNotNull(orderId, ExceptionCode.ORDER_INFO_ILLEGAL);
        AssertUtil.assertNotNull(customerCount, ExceptionCode.ORDER_INFO_ILLEGAL);
        UpdateDinnerOrderReq req = new UpdateDinnerOrderReq();
        req.setOrderId(orderId);
        req.setCustomerCount(customerCount);
        return update(req);
    }
}
