/*
 * Sends the checkmobile call for one order and reads back only a plain BaseResult.
 */
package com.sankuai.pay.model.request;

import com.sankuai.model.rpc.BaseResult;
import com.sankuai.model.rpc.RpcMethod;

/**
 * 判断手机号请求
 */
public class CheckMobileRequest extends PayBaseRequest<BaseResult> {

    private long orderId;

    public CheckMobileRequest(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void addRequestParams(RpcMethod request) {
        // orderid is always sent, with no positivity check, so an id of 0 goes out as 0.
        request.addParam("orderid", orderId);
    }

    @Override
    protected String getApiName() {
        return "checkmobile";
    }
}
