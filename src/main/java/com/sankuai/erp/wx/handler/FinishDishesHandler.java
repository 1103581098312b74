/*
 * Decodes a length-prefixed number from the message payload and passes it to the processor's
 * finishDishes call, using -1 when there is no payload.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;

public class FinishDishesHandler implements MessageHandler {


    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {

        byte[] data = message.getData();
        int dataNo = -1;
        if (data != null && data.length >= 1) {
            // The unsigned first byte (0 to 255, so 0xC8 gives 200, not -56) is the length of the
            // number field, which starts at index 1.
            dataNo = CommonUtils.parseIntFromBytes(data, 1, data[0] & 0xFF);
        }
        return messageProcessor.finishDishes(dataNo);
    }
}
