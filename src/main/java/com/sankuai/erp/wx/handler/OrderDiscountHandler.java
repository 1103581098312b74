/*
 * Decodes an order-discount payload, logs the bean under the message type's description, and
 * returns whatever the processor's orderDiscount produces.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.OrderDiscountBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderDiscountHandler implements MessageHandler {

    /**
     * This logger name is the same as the one in OrderDishesHandler, so both handlers log under
     * one category.
     */
    private static final Logger logger = LoggerFactory.getLogger("dcb.OrderDishesInfoHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        OrderDiscountBean orderDiscountBean = DcbMessageCoder.parseOrderDiscount(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), orderDiscountBean);
        return messageProcessor.orderDiscount(orderDiscountBean);
    }


}
