/*
 * Builds the closebind call that drops a user's binding to one bank type.
 */
package com.sankuai.pay.model.request;

import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.model.rpc.RpcRequest;
import com.sankuai.pay.model.bean.ClosePayBindResult;

/**
 * Extends RpcRequest directly rather than PayBaseRequest, so none of the common channel, os or
 * version parameters are appended; only userid and banktype go out.
 */
public class ClosePayBindRequest extends RpcRequest<ClosePayBindResult> {
    private long userId;
    private String bankType;

    public ClosePayBindRequest(long userId,String bankType) {
        this.userId = userId;
        this.bankType = bankType;
    }

    @Override
    protected RpcMethod createRequest() {
        final RpcMethod request = new RpcMethod("closebind");
        request.addParam("userid", userId);
        request.addParam("banktype", bankType);
        return request;
    }
}
