/*
 * Forwards a checked-out order to the book data service. collectOrderData takes the order id from
 * the checkout event, reloads the full order detail, works out the order source, and passes base,
 * source, logs, payments and sub-orders on. The source starts from device-based detection and
 * becomes DC when any settled log has creator 0. Every Exception is logged and swallowed, so none
 * escapes to the caller.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.book.interfaces.IBookDataService;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.common.OrderLogConstant;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.db.dao.OrderLogDao;
import com.sankuai.sjst.rms.ls.order.event.CheckoutEvent;
import com.sankuai.sjst.rms.ls.order.helper.OrderHelper;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class BookRemote {

    @Inject
    OrderManageService orderManageService;

    @Inject
    OrderLogDao orderLogDao;

    @Inject
    IBookDataService bookDataService;


    @Inject
    public BookRemote() {
    }

    public void collectOrderData(CheckoutEvent checkoutEvent) {
        String orderId = "";
        BaseParam baseParam = null;
        try {
            // A null anywhere along the event, order or detail chain throws, and the catch below
            // logs it, so nothing reaches the book service in that case.
            orderId = checkoutEvent.getOrderTO().getOrder().getOrderId();
            baseParam = checkoutEvent.getBaseParam();

            log.info("结账调用收支中心接口，orderId -> {}, baseParam -> {}", orderId, baseParam);
            OrderDetailTO orderDetailTO = this.orderManageService.queryOrderDetailById(orderId);
            // getOrderSource sorts orderDetailTO.getLogs() in place, so the book service below
            // receives that same list ordered newest first.
            OrderSourceEnum orderSourceEnum = this.getOrderSource(baseParam, orderDetailTO.getLogs());
            this.bookDataService.collectOrderData(orderDetailTO.getBase(), orderSourceEnum, orderDetailTO.getLogs(), orderDetailTO.getPays(), orderDetailTO.getSubOrders());
        } catch (Exception e) {
            log.error("结账调用收支中心接口失败！msg -> {}", e.getMessage(), e);
        }
    }

    private OrderSourceEnum getOrderSource(BaseParam baseParam, List<OrderLog> logs) {
        // A null device type counts as POS.
        OrderSourceEnum orderSourceEnum = OrderHelper.detectOrderSource(baseParam);

        // Sorts the caller's list in place, newest first; the times are compared as longs so far
        // apart values keep their order.
        Collections.sort(logs, new Comparator<OrderLog>() {
            @Override
            public int compare(OrderLog p1, OrderLog p2) {
                return Long.compare(p2.getCreatedTime(), p1.getCreatedTime());
            }
        });
        // Any settled entry with creator 0 switches the source to DC, whatever its position; the
        // newest-first order only decides which match ends the loop, so settled logs by creators
        // 12 and 0 still give DC.
        for (OrderLog orderLog : logs) {
            // 自助点餐
            if (orderLog.getType() == OrderLogConstant.OrderLogTypeEnum.ORDER_SETTLED.getCode()
                    && this.isSystemOperate(orderLog)) {
                orderSourceEnum = OrderSourceEnum.DC;
                break;
            }
        }

        return orderSourceEnum;
    }

    private boolean isSystemOperate(OrderLog orderLog) {
        boolean isSystemOperate = false;
        // Creator id 0 is what this code treats as a system-made entry.
        if (orderLog.getCreator() == 0) {
            isSystemOperate = true;
        }
        return isSystemOperate;
    }
}
