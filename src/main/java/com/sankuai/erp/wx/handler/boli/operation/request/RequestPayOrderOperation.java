/*
 * Asks for a table's bill. The table id at position 0 of the raw text is passed to
 * requestPayOrder, and its response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestPayOrderOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.PrePrintRequsestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);

        logger.info("after handle  {} ", tableId);
        // The second argument is always true for requests arriving through this class.
        return messageProcessor.requestPayOrder(tableId, true);
    }
}
