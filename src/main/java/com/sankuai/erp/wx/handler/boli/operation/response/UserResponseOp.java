/*
 * Builds a short user reply: a one-digit status flag, a separator, then the result info in a text
 * field of width 8. The flag is 1 only when a response is present and its result code is 0.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.io.FixedWidthBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserResponseOp extends CommonResponseOp {
    private static final Logger LOGGER5 = LoggerFactory.getLogger("dcb.UserResponseOp");

    @Override
    public String formatMessage(Message rspMsg) {
        BaseTeResponse response = rspMsg.getResponse();
        FixedWidthBuilder buffer = new FixedWidthBuilder();
        String info = "";
        int flag = CommonResponseOp.FLAG_OFF;
        // With a null response the flag stays 0 and the info stays "", so the reply still carries
        // both fields.
        if(response != null) {
            if(response.getResultCode() == 0){
                flag = CommonResponseOp.FLAG_ON;
            }
            // This uses the inherited formatResponse, so the text is the response's result info.
            info = formatResponse(response);
        }
        buffer.appendInt(flag, 1);
        buffer.appendSeparator();
        buffer.appendText(info, 8);
        return buffer.toString();
    }
}
