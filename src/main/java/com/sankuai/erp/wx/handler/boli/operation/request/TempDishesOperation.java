/*
 * Adds a temporary dish. BoliCoder.parseSingleDishes turns the raw text into a SingleDishes bean,
 * which is logged and passed to tempFood, and that response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.handler.boli.BoliCoder;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TempDishesOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.TempDishesRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // Parse errors are not caught here and propagate to the caller.
        SingleDishes singleDishes = BoliCoder.parseSingleDishes(originalData);
        logger.info("after handle  {} ", singleDishes);
        return messageProcessor.tempFood(singleDishes);
    }
}
