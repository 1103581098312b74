/*
 * Decodes an order whose specs are variable-length using VarSpecCoder, then logs it. It submits
 * the order through the same orderDishes call as the fixed-layout order handler.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.VarSpecCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 规格变长与单品不同，单独做一个handler
 */
public class OrderVarSpecDishesHandler implements MessageHandler{



    private static final Logger logger = LoggerFactory.getLogger("dcb.OrderVarSpecDishesInfoHandler");
    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        // Both decoders produce an OrderBean, so the processor receives the same type whichever
        // wire layout the order arrived in.
        OrderBean orderBean = VarSpecCoder.parseOrder(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), orderBean);
        return messageProcessor.orderDishes(orderBean);
    }
}
