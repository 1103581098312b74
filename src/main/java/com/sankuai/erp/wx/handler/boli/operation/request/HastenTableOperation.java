/*
 * Hastens a whole table by reading only the table id from the start of the raw text and passing it
 * to hastenTable.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HastenTableOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.HastenTableRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);
        logger.info("after handle  {}", tableId);
        // No check for a blank id is made here, so the processor receives whatever the slice
        // yields.
        return messageProcessor.hastenTable(tableId);
    }
}
