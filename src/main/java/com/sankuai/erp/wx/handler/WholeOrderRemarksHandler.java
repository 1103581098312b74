/*
 * Decodes an order-wide remarks payload into a WholeOrderRemarksBean, logs it and returns the
 * processor's wholeOrderRemarks response unchanged.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.WholeOrderRemarksBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WholeOrderRemarksHandler implements MessageHandler {


    /**
     * This logger name is the same as the one in HastenOrFinishDishesHandler, so both handlers log
     * under one category.
     */
    private static final Logger logger = LoggerFactory.getLogger("dcb.TableAndDishesNoHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {

        WholeOrderRemarksBean wholeOrderRemarksBean = DcbMessageCoder.parseWholeOrderRemarks(message.getData());
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), wholeOrderRemarksBean);
        return messageProcessor.wholeOrderRemarks(wholeOrderRemarksBean);
    }
}
