/*
 * Renders a table query reply by passing the response's area list to
 * DcbMessageCoder.formatIdleTables. The response must be a QueryTableResponse or the cast throws.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.QueryTableResponse;
import com.sankuai.erp.wx.util.DcbMessageCoder;

public class QueryTableResponseOp extends CommonResponseOp {
    @Override
    public String formatResponse(BaseTeResponse response) {
        QueryTableResponse msgBody = (QueryTableResponse)response;
        String info = DcbMessageCoder.formatIdleTables(msgBody.getAreaList());
        return info;
    }
}
