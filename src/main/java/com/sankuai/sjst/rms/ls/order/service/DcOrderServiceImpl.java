package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.DcOrderAcceptReq;
import com.sankuai.sjst.rms.ls.trade.interfaces.TradeInterface;

import java.sql.SQLException;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 点餐订单交易服务: the ODC module's entry to the trade side. Packs the call's arguments into a
 * DcOrderAcceptReq and hands it to TradeInterface; database errors come back as TException,
 * RmsExceptions (e.g. ORDER_DC_RECEIVED) pass through unchanged so the callers can read their codes.
 */
@Slf4j
@Singleton
public class DcOrderServiceImpl implements DcOrderService.Iface {

    @Inject
    TradeInterface tradeInterface;

    @Inject
    public DcOrderServiceImpl() {
    }

    @Override
    public void checkDcAccept(int poiId, int orderAction, Order order, String businessOrderId, String dinnerSplit,
            Context context) throws TException {
        DcOrderAcceptReq req = buildAcceptReq(orderAction, order, dinnerSplit, context)
                .setBusinessOrderId(businessOrderId);
        try {
            tradeInterface.checkDcAccept(poiId, req);
        } catch (SQLException e) {
            log.error("checkDcAccept fail, poiId: {}, businessOrderId: {}", poiId, businessOrderId, e);
            throw new TException(e);
        }
    }

    @Override
    public Order dcAccept(int poiId, int orderAction, Order order, String businessOrderBatchId, String dinnerSplit,
            Context context) throws TException {
        DcOrderAcceptReq req = buildAcceptReq(orderAction, order, dinnerSplit, context)
                .setBusinessOrderBatchId(businessOrderBatchId);
        try {
            return tradeInterface.dcAccept(poiId, req);
        } catch (SQLException e) {
            log.error("dcAccept fail, poiId: {}, businessOrderBatchId: {}", poiId, businessOrderBatchId, e);
            throw new TException(e);
        }
    }

    @Override
    public void dcDinnerCheckout(int poiId, String orderId, Context context) throws TException {
        try {
            // The order is paid online already: no pay account of the store takes part.
            tradeInterface.dcDinnerCheckout(poiId, orderId, context, Collections.<Integer>emptyList());
        } catch (SQLException e) {
            log.error("dcDinnerCheckout fail, poiId: {}, orderId: {}", poiId, orderId, e);
            throw new TException(e);
        }
    }

    private DcOrderAcceptReq buildAcceptReq(int orderAction, Order order, String dinnerSplit, Context context) {
        return new DcOrderAcceptReq()
                .setOrderAction(orderAction)
                .setOrder(order)
                .setDinnerSplit(dinnerSplit)
                .setContext(context);
    }
}
