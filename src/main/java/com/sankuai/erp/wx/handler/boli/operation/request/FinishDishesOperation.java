/*
 * Marks a single dish as finished. The table id and serial number are cut from fixed positions in
 * the raw text and passed to finishSingleDishes, whose response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinishDishesOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.FinishDishesRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // The fields sit at positions shared with HastenDishesByFoodOperation (0 and 8), so a
        // change to the layout affects both classes.
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);
        String serialNum = CommonUtils.getGbkSubstring(originalData, 8, 5);
        String printerNo = CommonUtils.getGbkSubstring(originalData, 14, 7);
        logger.info("after handle  {} {}", tableId, serialNum);

        return messageProcessor.finishSingleDishes(tableId, serialNum);
    }
}
