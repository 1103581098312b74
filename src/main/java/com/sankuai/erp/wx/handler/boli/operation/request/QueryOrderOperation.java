/*
 * Queries a table's order. The table id is read from position 0 of the raw text, logged, and
 * passed to queryOrder, whose response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryOrderOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.PrePrintRequsestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // Errors from the slicing helper are not caught here and reach the caller.
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);

        logger.info("after handle  {} ", tableId);
        return messageProcessor.queryOrder(tableId);
    }
}
