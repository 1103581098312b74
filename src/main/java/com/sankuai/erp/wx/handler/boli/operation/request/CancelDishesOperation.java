/*
 * Handles a cancel-dishes request. BoliCoder decodes the raw message text into a
 * DishesOperationBean, which is logged and passed to the message processor, and the processor's
 * response is returned unchanged.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.handler.boli.BoliCoder;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CancelDishesOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.CancelDishesRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // This uses the full parser, whereas gift requests go through parseDishesOperationLite.
        DishesOperationBean dishesOperationBean = BoliCoder.parseDishesOperation(originalData);
        logger.info("after handle  {}", dishesOperationBean);

        return messageProcessor.cancelDishes(dishesOperationBean);
    }
}
