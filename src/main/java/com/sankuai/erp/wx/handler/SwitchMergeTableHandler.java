/*
 * Reads an origin table number and a destination table number, four characters each and back to
 * back in the payload, and logs them. It then routes by type: 9 calls mergeTable and 8 calls
 * switchTable, both with the origin first.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 转台、并台处理
 */
public class SwitchMergeTableHandler implements MessageHandler {

    private static final Logger logger = LoggerFactory.getLogger("dcb.OriTableNoAndDestHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        BaseTeResponse response;
        byte[] data = message.getData();
        String oriTableNo = CommonUtils.getStringFromByteArray(data, 0, 4);
        String destTableNo = CommonUtils.getStringFromByteArray(data, 4, 4);
        logger.info("{}  after handle oriTable:{}  destTable:{}", message.getMessageTypeEnum().getInfo(), oriTableNo, destTableNo);
        switch (message.getType()) {
            case 9:
                response = messageProcessor.mergeTable(oriTableNo, destTableNo);
                break;
            case 8:
                response = messageProcessor.switchTable(oriTableNo, destTableNo);
                break;
            // Any other type returns an empty BaseTeResponse without calling the processor.
            default:
                response = new BaseTeResponse();
        }
        return response;
    }
}
