package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.common.context.thrift.Context;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import org.apache.thrift.TException;

/**
 * 点餐(扫码点餐)订单的交易服务: the local server's trade side of the online dine-in orders (ODC) as a
 * Thrift service. Iface is what the server implements (DcOrderServiceImpl) and what the ODC
 * module calls to check, accept and check out an order.
 */
public class DcOrderService {

    public interface Iface {

        /**
         * 校验订单能否接单: throws when the trade side would refuse this order for this action.
         */
        void checkDcAccept(int poiId, int orderAction, Order order, String businessOrderId, String dinnerSplit,
                Context context) throws TException;

        /**
         * 接单: places the order (a new order or an addition to the table's order) and returns the
         * stored order.
         */
        Order dcAccept(int poiId, int orderAction, Order order, String businessOrderBatchId, String dinnerSplit,
                Context context) throws TException;

        /**
         * 正餐自动结账
         */
        void dcDinnerCheckout(int poiId, String orderId, Context context) throws TException;
    }
}
