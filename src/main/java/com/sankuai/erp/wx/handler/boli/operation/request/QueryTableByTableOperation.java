/*
 * Looks up one table by id. The id read from the start of the raw text is logged and passed to
 * queryTableByTable, and that response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryTableByTableOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.PrePrintRequsestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);

        logger.info("after handle  {} ", tableId);
        // The id is used exactly as sliced; no trimming or validation happens in this method.
        return messageProcessor.queryTableByTable(tableId);
    }
}
