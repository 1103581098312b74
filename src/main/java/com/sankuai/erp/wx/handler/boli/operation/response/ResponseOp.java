/*
 * Contract for response renderers: formatResponse renders a response body, and formatMessage
 * renders a whole message.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;

public abstract class ResponseOp {
    public abstract String formatResponse(BaseTeResponse response);
    public abstract String formatMessage(Message rspMsg);
}
