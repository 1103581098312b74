/*
 * Decodes a single dish from the payload with DcbMessageCoder.parseSingleDishes, logs it and
 * returns the result of the processor's tempFood call.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TempDishesHandler implements MessageHandler {

    private static final Logger logger = LoggerFactory.getLogger("dcb.TempDishesInfoHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        SingleDishes singleDishes = DcbMessageCoder.parseSingleDishes(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), singleDishes);
        // The response is passed through as is, so a null from tempFood reaches the caller.
        return messageProcessor.tempFood(singleDishes);
    }


}
