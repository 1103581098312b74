/*
 * Opens a table. The table id at position 0 and the person count at position 5, converted to an
 * int with str2Int, are passed to openTable, and its response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenTableOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.OpenTableRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        String tableId = CommonUtils.getGbkSubstring(originalData, 0, 4);
        // The count sits between the table id and the field at position 8. This layout differs
        // from ModifyTableInfoOperation, which reads its count at 8.
        int persons = CommonUtils.str2Int(CommonUtils.getGbkSubstring(originalData, 5, 2));
        String posNo = CommonUtils.getGbkSubstring(originalData, 8, 5);
        String printerNo = CommonUtils.getGbkSubstring(originalData, 14, 7);
        String waiter = CommonUtils.getGbkSubstring(originalData, 22, 8);

        logger.info("after handle  {} {}", tableId, persons);
        return messageProcessor.openTable(tableId,persons);
    }
}
