/*
 * Handles a download-data request. The message body is ignored and the processor's
 * requestDownloadData response is returned directly.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;

public class DownloadDataOperation extends RequestOperation {

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, String originalData) {
        return messageProcessor.requestDownloadData();
    }
}
