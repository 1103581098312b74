/*
 * Lists sold-out items. The request body is not read, and the processor's listSoldOut response is
 * returned directly.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;

public class ListSoldOutOperation extends RequestOperation {
    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        return messageProcessor.listSoldOut();
    }
}
