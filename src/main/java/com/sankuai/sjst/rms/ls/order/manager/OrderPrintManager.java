/*
 * Looks up an order and, if it exists, passes a pre-bill print request to TradeEventService as a
 * PrintBillEvent carrying the order, its id, the print type and the caller's BaseParam. Both
 * services arrive by field injection after the empty constructor runs.
 */
package com.sankuai.sjst.rms.ls.order.manager;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.PrintTypeEnum;
import com.sankuai.sjst.rms.ls.order.event.PrintBillEvent;
import com.sankuai.sjst.rms.ls.order.event.service.TradeEventService;
import com.sankuai.sjst.rms.ls.order.service.OrderService;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class OrderPrintManager {

    @Inject
    OrderService orderService;

    @Inject
    TradeEventService tradeEventService;

    @Inject
    public OrderPrintManager() {
    }

    public boolean printPreBill(String orderId, Integer printType, BaseParam baseParam) throws SQLException {
        // A null or empty orderId fails here with ORDER_ID_IS_NULL before any lookup.
        AssertUtil.assertTrue(!StringUtils.isEmpty(orderId), ExceptionCode.ORDER_ID_IS_NULL);
        boolean result = false;
        // A null printType falls back to the ORDER_CHECKOUT type code, so callers may omit it.
        if (printType == null) {
            printType = PrintTypeEnum.ORDER_CHECKOUT.getType();
        }
        Order order = orderService.queryOrderById(orderId, true);
        // A missing order is only logged; no event is sent, nothing is thrown and the method
        // returns false.
        if (order == null) {
            log.info(" print 订单未找到，orderId: {}, printType:{}", orderId, printType);
        } else {
            //构造PrintBillEvent
            final PrintBillEvent printBillEvent = PrintBillEvent.builder()
                    .orderId(orderId)
                    .printType(PrintTypeEnum.getByType(printType))
                    .baseParam(baseParam)
                    .order(order)
                    .build();
            tradeEventService.prebill(printBillEvent);
            // true only reports that prebill returned without throwing; an exception from prebill
            // propagates instead of giving false.
            result = true;
        }
        return result;
    }

}
