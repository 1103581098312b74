/*
 * Handles a gift-dishes request. The raw text goes through BoliCoder.parseDishesOperationLite
 * rather than the full parser used for cancellations, and the resulting bean is logged and handed
 * to giftDishes.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.handler.boli.BoliCoder;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GiftDishesOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.GiftDishesRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // Parse errors from BoliCoder are not caught here and reach the caller.
        DishesOperationBean dishesOperationBean = BoliCoder.parseDishesOperationLite(originalData);
        logger.info("after handle  {} ", dishesOperationBean);

        return messageProcessor.giftDishes(dishesOperationBean);
    }
}
