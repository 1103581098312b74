/*
 * Hastens one dish. The table id at position 0 and the serial number at position 8 of the raw text
 * are handed to hastenDishes, and its response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HastenDishesByFoodOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.HastenDishesByFoodRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);
        // These are the same positions FinishDishesOperation uses, but nothing is read past the
        // serial number.
        String serialNum = CommonUtils.getGbkSubstring(originalData, 8, 5);
        logger.info("after handle  {} {}", tableId, serialNum);
        return messageProcessor.hastenDishes(tableId, serialNum);
    }
}
