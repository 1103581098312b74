/*
 * Changes a table's guest count. The table id is read at position 0, and the slice at position 8
 * is converted to an int with str2Int; both are passed to modifyTableInfo.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModifyTableInfoOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.ModifyTableInfoRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 7);
        // Unlike OpenTableOperation, the count here is read at position 8, after a table id sliced
        // with 7 rather than 4.
        int persons = CommonUtils.str2Int(CommonUtils.getGbkSubstring(originalData, 8, 2));

        logger.info("after handle  {} {}", tableId, persons);
        return messageProcessor.modifyTableInfo(tableId, persons);
    }
}
