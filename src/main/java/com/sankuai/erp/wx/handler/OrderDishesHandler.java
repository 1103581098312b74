/*
 * Decodes a fixed-layout order payload through DcbMessageCoder.parseOrder, logs it and passes the
 * resulting OrderBean to orderDishes.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderDishesHandler implements MessageHandler {

    private static final Logger logger = LoggerFactory.getLogger("dcb.OrderDishesInfoHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        // The variable-spec handler decodes with VarSpecCoder instead but feeds the same
        // orderDishes call.
        OrderBean orderBean = DcbMessageCoder.parseOrder(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), orderBean);
        return messageProcessor.orderDishes(orderBean);
    }


}
