/*
 * Reads a four-character table number and a two-character person count from the payload, then
 * routes by type. Type 5 calls openTable, type 7 calls modifyTableInfo and type 17 calls
 * openPreTable; any other type gets an empty response.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.CommonUtils;

public class OpenTableHandler implements MessageHandler {

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message) {
        BaseTeResponse response;
        byte[] data = message.getData();
        String tableNo = CommonUtils.getStringFromByteArray(data, 0, 4);
        // The count text occupies offsets 4 and 5, right after the table number. It is parsed
        // before the type is checked, so all three processor calls share it.
        int pCount = CommonUtils.str2Int(CommonUtils.getStringFromByteArray(data, 4, 2));
        switch (message.getType()) {
            case 5:
                response = messageProcessor.openTable(tableNo, pCount);
                break;
            case 7:
                response = messageProcessor.modifyTableInfo(tableNo, pCount);
                break;
            case 17:
                response = messageProcessor.openPreTable(tableNo, pCount);
                break;
            default:
                response = new BaseTeResponse();
        }
        return response;
    }
}
