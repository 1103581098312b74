/*
 * Turns a response message into reply text: formatMessage takes the response out of the message,
 * lets formatResponse render it (subclasses override it), and returns that text.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.io.FixedWidthBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonResponseOp extends ResponseOp {
    /**
     * These flag values are written by UserResponseOp as the first digit of its reply: FLAG_ON
     * when the result code is 0, and FLAG_OFF otherwise.
     */
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    private static final Logger LOGGER = LoggerFactory.getLogger("dcb.CommonResponseOp");


    @Override
    public String formatMessage(Message rspMsg) {
        BaseTeResponse response = rspMsg.getResponse();
        FixedWidthBuilder buffer = new FixedWidthBuilder();
        String info = "";
        if(response != null) {
            info = formatResponse(response);
        }
        // The null check matters because DownloadDataResponseOp.formatResponse returns null. A
        // missing response or a null rendering both give "".
        buffer.append(info == null ? "" : info);
        return buffer.toString();
    }

    @Override
    public String formatResponse(BaseTeResponse response) {
        return response.getResultInfo();
    }
}
