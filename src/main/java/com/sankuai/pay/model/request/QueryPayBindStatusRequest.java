/*
 * Builds a "quickpay" RPC call that carries one user id and whose reply is read as a
 * QueryPayBindStatusResult.
 */
package com.sankuai.pay.model.request;

import com.sankuai.model.rpc.RpcCall;
import com.sankuai.model.rpc.RpcRequest;
import com.sankuai.pay.model.bean.QueryPayBindStatusResult;

public class QueryPayBindStatusRequest extends RpcRequest<QueryPayBindStatusResult> {

    private long userId;

    public QueryPayBindStatusRequest(long userId) {
        this.userId = userId;
    }

    @Override
    protected RpcCall createRpcCall() {
        RpcCall request = new RpcCall("quickpay");
        // The id goes out under the key "userid", boxed as a Long so that addParam receives an
        // object.
        request.addParam("userid", Long.valueOf(userId));
        return request;
    }
}
