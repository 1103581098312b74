/*
 * Places an order. BoliCoder.parseOrder turns the raw text into an OrderBean, which is logged and
 * passed to orderDishes, and that response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.handler.boli.BoliCoder;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description 点单
 */
public class OrderDishesOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.OrderDishesRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        OrderBean orderBean = BoliCoder.parseOrder(originalData);
        // The order is logged before the processor runs, so it is recorded even if orderDishes
        // throws.
        logger.info("orderDishes  {}", orderBean);
        return messageProcessor.orderDishes(orderBean);
    }
}
