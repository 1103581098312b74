/*
 * Asks the processor for the sold-out list and substitutes an empty SoldOutResponse when it
 * returns null, so this handler never returns null.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.SoldOutResponse;
import com.sankuai.erp.wx.listener.IMessageProcessor;

public class ListSoldOutHandler implements MessageHandler {


    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        SoldOutResponse response = messageProcessor.listSoldOut();
        if (response == null) {
            response = new SoldOutResponse();
        }
        return response;
    }
}
