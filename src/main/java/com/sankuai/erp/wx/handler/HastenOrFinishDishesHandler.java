/*
 * Handles table-scoped dish actions. Each payload starts with a four-character table number,
 * followed by a dish number or packed type numbers depending on the message type. Types 28 and 30
 * read five characters and call hastenDishes or finishSingleDishes. Types 29 and 147 read four
 * characters, pass them through CommonUtils.splitFixed with width 2, and call hastenDishesByType
 * or finishDishesByType. Every path ends with one summary log line.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HastenOrFinishDishesHandler implements MessageHandler {


    private static final Logger logger = LoggerFactory.getLogger("dcb.TableAndDishesNoHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        BaseTeResponse response;
        byte[] data = message.getData();
        String tableNo = CommonUtils.getStringFromByteArray(data, 0, 4);
        // Preset so that an unlisted type returns an empty response rather than null.
        response = new BaseTeResponse();
        String dataNo;
        switch (message.getType()) {
            case 28:
                // The dish number for types 28 and 30 starts right after the table number, at
                // offset 4.
                dataNo = CommonUtils.getStringFromByteArray(data, 4, 5);
                response = messageProcessor.hastenDishes(tableNo, dataNo);
                break;
            case 30:
                dataNo = CommonUtils.getStringFromByteArray(data, 4, 5);
                response = messageProcessor.finishSingleDishes(tableNo, dataNo);
                break;
            case 147:
                dataNo = CommonUtils.getStringFromByteArray(data, 4, 4);
                String[] finishTypeNos = CommonUtils.splitFixed(dataNo, 2);
                logger.info("{} handle tableNo:{}  finishTypeNos:{}", message.getMessageTypeEnum().getInfo(), tableNo, finishTypeNos);
                response = messageProcessor.finishDishesByType(tableNo, finishTypeNos);
                break;
            case 29:
                dataNo = CommonUtils.getStringFromByteArray(data, 4, 4);
                String[] hastenTypeNos = CommonUtils.splitFixed(dataNo, 2);
                logger.info("{} handle tableNo:{}  typeNos:{}", message.getMessageTypeEnum().getInfo(), tableNo, hastenTypeNos);
                response = messageProcessor.hastenDishesByType(tableNo,hastenTypeNos);
                break;
            // Unknown types set dataNo to null so the final log line has a value, and they never
            // reach the processor.
            default:
                dataNo = null;
                break;

        }
        // This runs for every type, including unknown ones, after the processor call has finished.
        logger.info("{}  after handle tableNo:{}  dataNo:{}", message.getMessageTypeEnum().getInfo(), tableNo, dataNo);
        return response;
    }
}
