/*
 * Runs the quick-order checkout on top of the inherited order manager. snackCheckout places the
 * order through the inherited ordering step and puts the caller's pay list back on the result. It
 * then records any offline pays through orderPayService, checks out through dinnerCheckout and
 * broadcasts stock changes. snackCheckoutV2 skips the ordering step: it records offline pays on
 * the incoming order, filters its goods, passes the order to orderService.snackCheckout, then
 * posts an ordering event followed by a checkout event. In both paths the order version returned
 * by the offline-pay call replaces the old one before checkout.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.event.CheckoutEvent;
import com.sankuai.sjst.rms.ls.order.event.OrderingEvent;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.helper.OrderPayHelper;
import com.sankuai.sjst.rms.ls.order.service.OrderPayService;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 轻点单订单入口管理
 */
@Singleton
@Log
@Slf4j
public class SnackOrderManager extends OrderManager {

    /**
     * Empty constructor; orderPayService and the inherited services are written into fields after
     * construction by the members injector.
     */
    @Inject
    public SnackOrderManager() {
    }

    /**
     * Used only for the offline-pay accounting call in both checkout methods.
     */
    @Inject
    public OrderPayService orderPayService;

    /**
     * 先下单并保留原支付信息，如果有线下分账信息则调用accounting处理，然后结账
     *
     * @param orderTO       订单信息
     * @param baseParam     基础参数
     */
    public void snackCheckout(OrderTO orderTO,BaseParam baseParam) throws RmsException, SQLException {
        // Captured before ordering so the original pays can be put back on the ordered result,
        // whatever pays ordering returned.
        List<OrderPay> orderPays = orderTO.getOrder().getPays();
        //下单
        OrderTO orderedTO = ordering(orderTO, baseParam);

        // The same list object is kept, so the offline pays picked from it below match what
        // dinnerCheckout sees.
        orderedTO.getOrder().setPays(orderPays);

        // If no offline pays are found, accounting is skipped and checkout runs with the version
        // that ordering produced.
        List<OrderPay> offlinePays = OrderPayHelper.getOfflinePays(orderPays);
        if(CollectionUtils.isNotEmpty(offlinePays)){
            // The request uses the id and version from the ordered result, not from the input
            // order.
            AccountingPayReq accountingPayReq = new AccountingPayReq(orderedTO.getOrder().getOrderId(),orderedTO.getOrder().getOrderVersion(),offlinePays);
            AccountingPayResp accountingPayResp = orderPayService.offlinePay(accountingPayReq);
            // The order and its base each hold a version; both are set to the one accounting
            // returned so they agree for the checkout that follows.
            orderedTO.getOrder().setOrderVersion(accountingPayResp.getOrderVersion());
            orderedTO.getOrder().getBase().setOrderVersion(accountingPayResp.getOrderVersion());
        }

        //结账，打印标记取自传入的订单
        dinnerCheckout(orderedTO.setPrintCheckout(orderTO.isPrintCheckout()),baseParam);
        //广播库存信息
        pushRemote.broadcastGoodsReduceMessage(baseParam);
    }

    /**
     * Unlike snackCheckout there is no ordering call first, so the incoming order's own id and
     * version are sent to accounting as they stand.
     */
    public void snackCheckoutV2(OrderTO orderTO,BaseParam baseParam) throws RmsException, SQLException {
        //做一次线下分账
        List<OrderPay> offlinePays = OrderPayHelper.getOfflinePays(orderTO.getOrder().getPays());
        if(CollectionUtils.isNotEmpty(offlinePays)){
            AccountingPayReq accountingPayReq = new AccountingPayReq(orderTO.getOrder().getOrderId(),orderTO.getOrder().getOrderVersion(),offlinePays);
            AccountingPayResp accountingPayResp = orderPayService.offlinePay(accountingPayReq);
            orderTO.getOrder().setOrderVersion(accountingPayResp.getOrderVersion());
            orderTO.getOrder().getBase().setOrderVersion(accountingPayResp.getOrderVersion());
        }
        //过滤商品列表
        List<OrderGoods> newGoodsList = OrderHelper.filterStorageGoods(orderTO.getOrder().getGoods());
        // The filtered list replaces the goods before checkout and is also passed as newGoodsList
        // in the ordering event.
        orderTO.getOrder().setGoods(newGoodsList);
        //透传订单明细
        orderTO.setOrder(orderService.snackCheckout(orderTO.getOrder(), baseParam));
        //投递事件
        tradeEventService.post(OrderingEvent.builder().orderTO(orderTO).newGoodsList(newGoodsList).baseParam(baseParam).build());
        // Posted after the ordering event; both events carry the order returned by
        // orderService.snackCheckout, not the input order.
        tradeEventService.post(CheckoutEvent.builder().orderTO(orderTO).baseParam(baseParam).build());
        //广播库存信息
        pushRemote.broadcastGoodsReduceMessage(baseParam);
    }
}
