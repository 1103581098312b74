/*
 * Decodes a weight-modification payload with DcbMessageCoder, logs the decoded bean under the
 * message type's description, and hands it to the processor's confirmWeight.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModifyDishesWeightHandler implements MessageHandler {


    private static final Logger logger = LoggerFactory.getLogger("dcb.ModifyDishesWeightHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        WeightModifyBean weightModifyBean = DcbMessageCoder.parseWeightModify(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), weightModifyBean);
        // There is no null check here, unlike the list handlers, so a null from confirmWeight
        // reaches the caller.
        return messageProcessor.confirmWeight(weightModifyBean);
    }
}
