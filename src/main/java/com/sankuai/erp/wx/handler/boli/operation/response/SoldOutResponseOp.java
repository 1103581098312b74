/*
 * Renders a sold-out reply by passing the response's bean list to
 * DcbMessageCoder.formatSoldOutDishes. A response of another type makes the cast throw.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.SoldOutResponse;
import com.sankuai.erp.wx.util.DcbMessageCoder;

public class SoldOutResponseOp extends CommonResponseOp {
    @Override
    public String formatResponse(BaseTeResponse response) {
        SoldOutResponse msgBody = (SoldOutResponse)response;
        String info = DcbMessageCoder.formatSoldOutDishes(msgBody.getBeanList());
        return info;
    }
}
