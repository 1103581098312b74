/*
 * Fetches all tables from the processor and returns an empty QueryTableResponse in place of null,
 * so the caller always gets a reply object.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.QueryTableResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;

public class QueryAllTableHandler implements MessageHandler {

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        QueryTableResponse queryTableResponse = messageProcessor.queryAllTable();
        if (queryTableResponse == null) {
            queryTableResponse = new QueryTableResponse();
        }
        return queryTableResponse;
    }


}
