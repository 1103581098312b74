/*
 * Decodes the payload into one dish-operation bean and logs it. It then picks the processor call
 * by message type: type 19 goes to cancelDishes and type 31 goes to giftDishes, and both get the
 * same bean.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GiftAndRetreatDishHandler implements MessageHandler {


    private static final Logger logger = LoggerFactory.getLogger("dcb.GiftAndRetreatDishHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {

        BaseTeResponse response;
        DishesOperationBean dishesOperationBean = DcbMessageCoder.parseDishesOperation(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), dishesOperationBean);
        switch (message.getType()) {
            case 19:
                response = messageProcessor.cancelDishes(dishesOperationBean);
                break;
            case 31:
                response = messageProcessor.giftDishes(dishesOperationBean);
                break;
            // Any other type still decodes and logs the payload, but it returns an empty
            // BaseTeResponse without calling the processor.
            default:
                response = new BaseTeResponse();

        }
        return response;
    }
}
