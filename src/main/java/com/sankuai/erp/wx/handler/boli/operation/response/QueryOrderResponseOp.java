/*
 * Renders an order query reply. With result code 0, it formats the customer count, the queried
 * dishes and the sum through DcbMessageCoder. Otherwise it returns the result info. An exception
 * while formatting is logged and leaves the empty string.
 */
package com.sankuai.erp.wx.handler.boli.operation.response;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.QueryOrderResponse;
import com.sankuai.erp.wx.util.DcbMessageCoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryOrderResponseOp extends CommonResponseOp {
    private static final Logger LOGGER4 = LoggerFactory.getLogger("dcb.QueryOrderResponseOp");


    @Override
    public String formatResponse(BaseTeResponse response) {
        // The cast is outside the try, so a response of another type throws to the caller instead
        // of being logged.
        QueryOrderResponse msgBody = (QueryOrderResponse)response;
        String info = "";
        try {
            if(msgBody.getResultCode() == 0) {
                info = DcbMessageCoder.formatOrderQuery(
                        msgBody.getCustomerCount(),
                    msgBody.getQueryDishesBeans(),
                    msgBody.getSum());
            } else{
                info = msgBody.getResultInfo();
            }
        }catch (Exception e){
            LOGGER4.error("getInfo error", e);
        }
        return info;
    }
}
