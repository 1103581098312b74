/*
 * Moves an order from one table to another. The source id at position 0 and the target id at
 * position 8 are read from the raw text and passed to switchTable in that order.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwitchTableOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.PrePrintRequsestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // This uses the same field layout as MergeTableOperation.
        String org = CommonUtils.getGbkSubstring(originalData, 0, 7);
        String target = CommonUtils.getGbkSubstring(originalData, 8, 7);

        logger.info("after handle  {} {}", org, target);

        return messageProcessor.switchTable(org,target);
    }
}
